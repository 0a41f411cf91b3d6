/*
 * Declares an empty summary class with an empty nested estimate response type.
 */
package com.fs.ps.app.application.services.response.project;

public class ProjectResponseSummary {
    public static class ProjectEstimateResponse {
    }
}
