/*
 * Stand-in for the FlyBuy pickup SDK's successful API call (not served here): its mapped body.
 */
package com.radiusnetworks.flybuy.api.network.common;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {

    private final T body;

    public ApiSuccessResponse(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }
}
