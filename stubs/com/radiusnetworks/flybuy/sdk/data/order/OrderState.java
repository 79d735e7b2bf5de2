/*
 * Stand-in for the FlyBuy pickup SDK's order states (not served here): those the app sets.
 */
package com.radiusnetworks.flybuy.sdk.data.order;

public enum OrderState {
    CREATED,
    READY,
    CANCELLED
}
