/*
 * Keeps order data. Each invoke wraps it in a CreateOrderRequest and returns an unexecuted POST
 * Call to the orders endpoint, built from ApiClient's shared Retrofit instance.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.CreateOrderRequest;
import com.radiusnetworks.flybuy.api.model.CreateOrderRequestData;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class CreateOrderCall extends setProgressDrawableTiled implements getImageMatrix {
    public final CreateOrderRequestData orderData;

    @Override
    public final Object invoke() {
        // The instance is looked up at invoke time, so it must already be set.
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // A new CreateOrderRequest wraps the same data on every invoke.
        return retrofit.create(ApiService.class).createOrder(new CreateOrderRequest(this.orderData));
    }

    public CreateOrderCall(CreateOrderRequestData createOrderRequestData) {
        super(0);
        this.orderData = createOrderRequestData;
    }
}
