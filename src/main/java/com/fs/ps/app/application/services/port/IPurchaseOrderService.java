/*
 * Declares the reactive port for purchase orders, with the same create, update, archive, remove,
 * list, info, delete and statusUpdate operations as the project port.
 */
package com.fs.ps.app.application.services.port;

import com.fs.ps.app.application.services.request.project.PurchaseOrderRequest;
import com.fs.ps.app.application.services.response.GeneralResponse;
import com.fs.ps.app.application.services.response.project.PurchaseOrderResponse;

import java.time.LocalDateTime;
import java.util.List;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface IPurchaseOrderService {
    Mono<PurchaseOrderResponse> create(final PurchaseOrderRequest request);
    Mono<PurchaseOrderResponse> update(final PurchaseOrderRequest request);
    Mono<GeneralResponse> archive(final Long idPurchaseOrder, final Boolean state);
    Mono<GeneralResponse> remove(final Long idPurchaseOrder);
    /**
     * Lists purchase orders for a set of project ids within an estimate start and end window,
     * returned as a Flux.
     */
    Flux<PurchaseOrderResponse> list(final List<Long> idProjects, final LocalDateTime estimateStart, final LocalDateTime estimateEnd);
    Mono<PurchaseOrderResponse> info(final Long idPurchaseOrder);
    Mono<GeneralResponse> delete(final Long idPurchaseOrder, final Boolean isForced);
    /**
     * The status is passed as a plain String, and the Mono yields a PurchaseOrderResponse.
     */
    Mono<PurchaseOrderResponse> statusUpdate(final Long idPurchaseOrder, final String status);
}
