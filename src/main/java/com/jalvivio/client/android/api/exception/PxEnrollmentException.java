package com.jalvivio.client.android.api.exception;

/**
 * A registration the server refused as an enrollment failure ("EnrollmentFailure"), with the
 * server's error message.
 */
public class PxEnrollmentException extends Exception {
    private static final long serialVersionUID = 1L;
    private final String errorMessage;

    public PxEnrollmentException(String result, String errorMessage) {
        super(result);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
