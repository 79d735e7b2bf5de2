package com.jalvivio.client.android.api.exception;

/**
 * A registration that went through but waits for the member to verify the e-mail address
 * ("emailVerificationRequired", "cardCreatedEmailVerificationRequired").
 */
public class PxEmailVerificationRequiredException extends Exception {
    private static final long serialVersionUID = 1L;
    private final String response;

    public PxEmailVerificationRequiredException(String response) {
        super(response);
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
