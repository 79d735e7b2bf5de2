/*
 * Stand-in for the FlyBuy pickup SDK's error kinds (not served here): the failures the in-memory
 * managers of this stand-in can give.
 */
package com.radiusnetworks.flybuy.sdk.data.common;

public enum SdkErrorType {
    NOT_CONFIGURED,
    NO_CUSTOMER,
    UNAUTHORIZED,
    NOT_FOUND,
    CONFLICT
}
