/*
 * Holds order event data. Each invoke wraps it in an OrderEventRequest and builds an unexecuted
 * POST Call to the events endpoint, whose response body is ignored.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.OrderEventRequest;
import com.radiusnetworks.flybuy.api.model.OrderEventRequestData;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class SendOrderEventCall extends setProgressDrawableTiled implements getImageMatrix {
    public final OrderEventRequestData orderEventData;

    @Override
    public final Object invoke() {
        // ApiClient.retrofit is read when invoke runs, not when the wrapper is constructed.
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // The same data gets a fresh OrderEventRequest wrapper each time a Call is built.
        return retrofit.create(ApiService.class).sendOrderEvent(new OrderEventRequest(this.orderEventData));
    }

    public SendOrderEventCall(OrderEventRequestData orderEventRequestData) {
        super(0);
        this.orderEventData = orderEventRequestData;
    }
}
