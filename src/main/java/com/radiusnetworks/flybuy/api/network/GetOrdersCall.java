/*
 * Produces, on every invoke, a new unexecuted GET Call for the order list, using the shared
 * Retrofit instance set up by ApiClient.
 */
package com.radiusnetworks.flybuy.api.network;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class GetOrdersCall extends setProgressDrawableTiled implements getImageMatrix {
    /**
     * The wrapper takes no arguments, so one shared instance is used.
     */
    public static final GetOrdersCall INSTANCE = new GetOrdersCall();

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        return retrofit.create(ApiService.class).getOrders();
    }

    public GetOrdersCall() {
        super(0);
    }
}
