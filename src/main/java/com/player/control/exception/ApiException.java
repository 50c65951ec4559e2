package com.player.control.exception;

/**
 * An API failure: a status code and the text the screen shows.
 */
public class ApiException extends Exception {
    private final String statusCode;
    private final String statusDesc;

    public ApiException(String statusCode, String statusDesc) {
        // Passing the text up makes getMessage() return the same text as getStatusDesc().
        super(statusDesc);
        this.statusCode = statusCode;
        this.statusDesc = statusDesc;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
