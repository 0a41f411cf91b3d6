/*
 * Holds purchase order input fields; `update` uses the id, while `create` ignores it.
 */
package com.fs.ps.app.application.services.request.project;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public record PurchaseOrderRequest(Long id, Long idProject, String number, BigDecimal amount, LocalDateTime date) {
}
