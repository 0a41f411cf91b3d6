/*
 * Declares an empty project request class with an empty nested estimate type.
 */
package com.fs.ps.app.application.services.request.project;

public class ProjectRequest {
    public static class ProjectEstimateRequest {
    }
}
