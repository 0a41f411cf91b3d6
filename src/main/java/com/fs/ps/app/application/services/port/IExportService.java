/*
 * Declares the reactive export port that builds a spreadsheet byte stream or report data for a
 * mode, a time window and project ids.
 */
package com.fs.ps.app.application.services.port;

import com.fs.ps.app.application.services.response.report.ReportResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.List;

import reactor.core.publisher.Mono;

public interface IExportService {
    /**
     * Unlike getReportData, this declares IOException, so a failure can surface at call time
     * rather than only through the Mono.
     */
    Mono<ByteArrayInputStream> exportXLS(String mode, LocalDateTime startOfDay, LocalDateTime endOfDay, List<Long> idsProject) throws IOException;
    Mono<ReportResponse> getReportData(String mode, LocalDateTime startOfDay, LocalDateTime endOfDay, List<Long> idsProject);
}
