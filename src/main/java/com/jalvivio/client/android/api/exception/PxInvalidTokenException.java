/*
 * Checked exception that pairs its message with a response string. It has the same shape as
 * PxException and stores the string as given.
 */
package com.jalvivio.client.android.api.exception;

public class PxInvalidTokenException extends Exception {
    private static final long serialVersionUID = 6459560879064687977L;
    private String response;

    public PxInvalidTokenException(String message, String response) {
        super(message);
        this.response = response;
    }

    public String getResponse() {
        return this.response;
    }
}
