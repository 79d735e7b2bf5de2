/*
 * Returns, on each invoke, a new unexecuted GET Call for the current customer, built from
 * ApiClient's shared Retrofit instance.
 */
package com.radiusnetworks.flybuy.api.network;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class GetCustomerCall extends setProgressDrawableTiled implements getImageMatrix {
    /**
     * With no fields to vary, a single shared instance is enough.
     */
    public static final GetCustomerCall INSTANCE = new GetCustomerCall();

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        return retrofit.create(ApiService.class).getCustomer();
    }

    public GetCustomerCall() {
        super(0);
    }
}
