/*
 * Holds an order code. Each invoke builds an unexecuted GET Call that fetches that order's edit
 * view through ApiService.
 */
package com.radiusnetworks.flybuy.api.network;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class GetOrderForEditCall extends setProgressDrawableTiled implements getImageMatrix {
    public final String orderCode;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // The code must not be null, because Retrofit rejects a null path value.
        return retrofit.create(ApiService.class).getOrderForEdit(this.orderCode);
    }

    public GetOrderForEditCall(String orderCode) {
        super(0);
        this.orderCode = orderCode;
    }
}
