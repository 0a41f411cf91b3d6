/*
 * Declares an empty report response class with no fields or methods.
 */
package com.fs.ps.app.application.services.response.report;

public class ReportResponse {
}
