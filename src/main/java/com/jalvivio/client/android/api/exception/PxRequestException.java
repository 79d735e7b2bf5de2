package com.jalvivio.client.android.api.exception;

/**
 * A request that failed on its way or that the server answered with an error status, with the
 * answer's text when there was one.
 */
public class PxRequestException extends Exception {
    private static final long serialVersionUID = 1L;
    private final String response;

    public PxRequestException(String message, String response) {
        super(message);
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
