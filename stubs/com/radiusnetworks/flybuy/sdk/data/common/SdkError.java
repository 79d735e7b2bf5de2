/*
 * Stand-in for the FlyBuy pickup SDK's error (not served here): its kind and the message shown to
 * the user.
 */
package com.radiusnetworks.flybuy.sdk.data.common;

public final class SdkError {

    private final SdkErrorType type;
    private final String message;

    public SdkError(SdkErrorType type, String message) {
        this.type = type;
        this.message = message;
    }

    public SdkErrorType getType() {
        return type;
    }

    public String userError() {
        return message;
    }

    @Override
    public String toString() {
        return type + ": " + message;
    }
}
