/*
 * Holds an order code and claim data. Each invoke builds a new unexecuted PATCH Call through
 * ApiService that claims that order.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.ClaimOrderRequest;
import com.radiusnetworks.flybuy.api.model.ClaimOrderRequestData;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class ClaimOrderCall extends setProgressDrawableTiled implements getImageMatrix {
    public final ClaimOrderRequestData claimData;
    public final String orderCode;

    @Override
    public final Object invoke() {
        // The shared instance is read at call time, so ApiClient.initialize must have run before
        // invoke.
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // Each invoke wraps the same claim data in a new ClaimOrderRequest. A null order code is
        // rejected by Retrofit when the request is built.
        return retrofit.create(ApiService.class).claimOrder(this.orderCode, new ClaimOrderRequest(this.claimData));
    }

    public ClaimOrderCall(String orderCode, ClaimOrderRequestData claimOrderRequestData) {
        super(0);
        this.orderCode = orderCode;
        this.claimData = claimOrderRequestData;
    }
}
