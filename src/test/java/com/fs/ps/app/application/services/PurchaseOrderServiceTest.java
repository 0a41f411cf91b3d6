/*
 * Tests the in-memory purchase order service through its interface, blocking on each publisher to
 * check results in order. JUnit 4 makes a new test instance per method, so each test gets a fresh
 * service whose ids start at 1.
 */
package com.fs.ps.app.application.services;

import com.fs.ps.app.application.services.port.IPurchaseOrderService;
import com.fs.ps.app.application.services.request.project.PurchaseOrderRequest;
import com.fs.ps.app.application.services.response.project.PurchaseOrderResponse;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

import static org.junit.Assert.*;

public class PurchaseOrderServiceTest {
    /**
     * Base date for every order; helpers shift it by whole days.
     */
    private static final LocalDateTime DAY = LocalDateTime.of(2026, 3, 1, 9, 0);
    private final IPurchaseOrderService service = new PurchaseOrderService();

    /**
     * Creates an order for the project, dated `day` days after the base, and returns its new id.
     */
    private Long create(final Long idProject, final int day) {
        return service.create(new PurchaseOrderRequest(null, idProject, "PO", BigDecimal.TEN, DAY.plusDays(day))).block().getId();
    }

    private List<Long> ids(final List<Long> idProjects, final LocalDateTime start, final LocalDateTime end) {
        return service.list(idProjects, start, end).map(PurchaseOrderResponse::getId).collectList().block();
    }

    @Test
    public void createGivesNewIdsAndInfoFailsForUnknownId() {
        create(7L, 0);
        // The first create took id 1, so this one gets 2. Id 3 was never created, so the lookup
        // fails.
        assertEquals(new PurchaseOrderResponse(2L, 7L, "PO", BigDecimal.TEN, DAY, null, false), service.info(create(7L, 0)).block());
        assertThrows(NoSuchElementException.class, () -> service.info(3L).block());
    }

    @Test
    public void updateKeepsStatusAndArchived() {
        Long id = create(7L, 0);
        service.statusUpdate(id, "OPEN").block();
        service.archive(id, true).block();
        // Status "OPEN" and archived true, set before the update, must survive it.
        service.update(new PurchaseOrderRequest(id, 8L, "PO-2", BigDecimal.ONE, DAY)).block();
        assertEquals(new PurchaseOrderResponse(id, 8L, "PO-2", BigDecimal.ONE, DAY, "OPEN", true), service.info(id).block());
    }

    @Test
    public void listFiltersByProjectAndInclusiveDates() {
        create(1L, 0);
        create(2L, 1);
        create(3L, 2);
        // Orders 1, 2 and 3 belong to projects 1, 2 and 3, so asking for projects 1 and 3 yields
        // ids 1 and 3.
        assertEquals(List.of(1L, 3L), ids(List.of(1L, 3L), null, null));
        // Dates are day 0, 1 and 2, so the inclusive window from day 0 to day 1 keeps ids 1 and 2.
        assertEquals(List.of(1L, 2L), ids(null, DAY, DAY.plusDays(1)));
    }

    @Test
    public void deleteNeedsArchivedOrForcedAndArchiveWithNullRestores() {
        Long restored = create(7L, 0), archived = create(7L, 0), forced = create(7L, 0);
        service.archive(archived, true).block();
        service.archive(restored, true).block();
        // Archiving with null restores the order, so the unforced delete below fails.
        assertTrue(service.archive(restored, null).block().success());
        assertFalse(service.delete(restored, null).block().success());
        assertTrue(service.delete(archived, null).block().success());
        assertTrue(service.delete(forced, true).block().success());
        // `remove` forces deletion of the restored order, leaving the store empty.
        assertTrue(service.remove(restored).block().success());
        assertEquals(List.of(), ids(null, null, null));
    }
}
