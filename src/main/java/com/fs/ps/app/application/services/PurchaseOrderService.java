/*
 * Keeps purchase orders in an in-memory map keyed by ids from a counter, and offers create,
 * lookup, update, archive, status, list and delete as Reactor publishers that do their work only
 * when subscribed. The lookup method `info` is the shared entry point for the other single-order
 * operations. It turns a null or unknown id into a NoSuchElementException, and otherwise yields
 * the stored object, which the caller then changes in place. Delete refuses an order that is not
 * archived unless forced, and `remove` always forces.
 */
package com.fs.ps.app.application.services;

import com.fs.ps.app.application.services.port.IPurchaseOrderService;
import com.fs.ps.app.application.services.request.project.PurchaseOrderRequest;
import com.fs.ps.app.application.services.response.GeneralResponse;
import com.fs.ps.app.application.services.response.project.PurchaseOrderResponse;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class PurchaseOrderService implements IPurchaseOrderService {
    private final Map<Long, PurchaseOrderResponse> orders = new ConcurrentHashMap<>();
    /**
     * Starts at zero, so the first `create` gets id 1 and the second gets 2. Ids are never reused
     * after a delete.
     */
    private final AtomicLong lastId = new AtomicLong();

    @Override
    public Mono<PurchaseOrderResponse> create(final PurchaseOrderRequest request) {
        return Mono.fromSupplier(() -> {
            // The request's own id is ignored here. A new order always starts with a null status
            // and archived set to false.
            PurchaseOrderResponse order = new PurchaseOrderResponse(lastId.incrementAndGet(), request.idProject(),
                    request.number(), request.amount(), request.date(), null, false);
            orders.put(order.getId(), order);
            return order;
        });
    }

    @Override
    public Mono<PurchaseOrderResponse> update(final PurchaseOrderRequest request) {
        // Only the four request fields are copied, so status and archived keep their current
        // values. An unknown id errors before any setter runs.
        return info(request.id()).doOnNext(order -> {
            order.setIdProject(request.idProject());
            order.setNumber(request.number());
            order.setAmount(request.amount());
            order.setDate(request.date());
        });
    }

    @Override
    public Mono<GeneralResponse> archive(final Long idPurchaseOrder, final Boolean state) {
        return info(idPurchaseOrder).map(order -> {
            // Only an explicit true archives. False or null restores the order, as the returned
            // message shows.
            order.setArchived(Boolean.TRUE.equals(state));
            return new GeneralResponse(true, order.isArchived() ? "Purchase order archived" : "Purchase order restored");
        });
    }

    @Override
    public Mono<GeneralResponse> remove(final Long idPurchaseOrder) {
        // Forcing skips the archived check, so any existing order is removed.
        return delete(idPurchaseOrder, true);
    }

    @Override
    public Flux<PurchaseOrderResponse> list(final List<Long> idProjects, final LocalDateTime estimateStart, final LocalDateTime estimateEnd) {
        // A null or empty project list matches every project. Both date bounds are inclusive: with
        // start at day 0 and end at day 1, orders dated exactly on day 0 or day 1 are kept.
        return Flux.fromIterable(orders.values())
                .filter(order -> idProjects == null || idProjects.isEmpty() || idProjects.contains(order.getIdProject()))
                .filter(order -> estimateStart == null || !order.getDate().isBefore(estimateStart))
                .filter(order -> estimateEnd == null || !order.getDate().isAfter(estimateEnd));
    }

    @Override
    public Mono<PurchaseOrderResponse> info(final Long idPurchaseOrder) {
        // A null id gives an empty Mono, and `mapNotNull` turns a missing key into empty too, so
        // both cases end in the same error.
        return Mono.justOrEmpty(idPurchaseOrder).mapNotNull(orders::get)
                .switchIfEmpty(Mono.error(() -> new NoSuchElementException("No purchase order " + idPurchaseOrder)));
    }

    @Override
    public Mono<GeneralResponse> delete(final Long idPurchaseOrder, final Boolean isForced) {
        return info(idPurchaseOrder).map(order -> {
            // For example, an archived order is deleted with isForced null. A non-archived one
            // with isForced null or false only gets a failure response and stays stored.
            if (!order.isArchived() && !Boolean.TRUE.equals(isForced)) {
                return new GeneralResponse(false, "Purchase order is not archived; delete it forced");
            }
            orders.remove(idPurchaseOrder);
            return new GeneralResponse(true, "Purchase order deleted");
        });
    }

    @Override
    public Mono<PurchaseOrderResponse> statusUpdate(final Long idPurchaseOrder, final String status) {
        // Any string, including null, is stored as the status without checks.
        return info(idPurchaseOrder).doOnNext(order -> order.setStatus(status));
    }
}
