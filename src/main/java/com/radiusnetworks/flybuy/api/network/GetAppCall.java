/*
 * Builds a new unexecuted GET Call for the app resource on each invoke, using the shared Retrofit
 * instance from ApiClient.
 */
package com.radiusnetworks.flybuy.api.network;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class GetAppCall extends setProgressDrawableTiled implements getImageMatrix {
    /**
     * The wrapper holds no state, so one shared instance serves every caller.
     */
    public static final GetAppCall INSTANCE = new GetAppCall();

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        return retrofit.create(ApiService.class).getApp();
    }

    public GetAppCall() {
        super(0);
    }
}
