/*
 * Holds an order code and update data. Each invoke builds a new unexecuted PUT Call that replaces
 * that order through ApiService and ApiClient's shared Retrofit instance.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.UpdateOrderRequest;
import com.radiusnetworks.flybuy.api.model.UpdateOrderRequestData;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class UpdateOrderCall extends setProgressDrawableTiled implements getImageMatrix {
    public final UpdateOrderRequestData orderData;
    public final String orderCode;

    @Override
    public final Object invoke() {
        // The instance is read when the Call is built, so initialization has to happen first.
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // The code goes into the path and the data is wrapped in a new UpdateOrderRequest each
        // time. A null code is rejected by Retrofit.
        return retrofit.create(ApiService.class).updateOrder(this.orderCode, new UpdateOrderRequest(this.orderData));
    }

    public UpdateOrderCall(String orderCode, UpdateOrderRequestData updateOrderRequestData) {
        super(0);
        this.orderCode = orderCode;
        this.orderData = updateOrderRequestData;
    }
}
