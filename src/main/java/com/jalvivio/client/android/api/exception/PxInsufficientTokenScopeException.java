/*
 * Checked exception whose only payload is the message passed to its constructor, returned by
 * getMessage.
 */
package com.jalvivio.client.android.api.exception;

public class PxInsufficientTokenScopeException extends Exception {

    private static final long serialVersionUID = -3858933897016432281L;

    public PxInsufficientTokenScopeException(String errorMsg) {
        super(errorMsg);
    }
}
