/*
 * Checked exception that keeps a response string next to its message and returns it unchanged from
 * getResponse.
 */
package com.jalvivio.client.android.api.exception;

public class PxException extends Exception {
    private static final long serialVersionUID = -3858933897016432281L;
    private String response;

    public PxException(String message, String response) {
        super(message);
        this.response = response;
    }

    public String getResponse() {
        return this.response;
    }
}
