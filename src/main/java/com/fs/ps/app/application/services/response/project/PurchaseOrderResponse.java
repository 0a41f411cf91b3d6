/*
 * Mutable purchase order whose getters, setters, equals and hashCode come from Lombok. The
 * all-argument constructor takes the fields in declaration order, with status and archived last.
 */
package com.fs.ps.app.application.services.response.project;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PurchaseOrderResponse {
    private Long id;
    private Long idProject;
    private String number;
    private BigDecimal amount;
    private LocalDateTime date;
    private String status;
    private boolean archived;
}
