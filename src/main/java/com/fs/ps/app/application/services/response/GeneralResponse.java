/*
 * Pairs a success flag with a readable message for command-style results.
 */
package com.fs.ps.app.application.services.response;

public record GeneralResponse(boolean success, String message) {
}
