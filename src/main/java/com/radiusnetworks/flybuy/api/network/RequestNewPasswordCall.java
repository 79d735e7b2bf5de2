/*
 * Holds a password-reset request. Each invoke builds an unexecuted POST Call for it through
 * ApiService, and the response body is ignored.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.RequestNewPasswordRequest;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class RequestNewPasswordCall extends setProgressDrawableTiled implements getImageMatrix {
    public final RequestNewPasswordRequest passwordRequest;

    @Override
    public final Object invoke() {
        // ApiClient.initialize must have stored the instance before invoke is called.
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // Returns Call<Void>, so only the response status carries a result.
        return retrofit.create(ApiService.class).requestNewPassword(this.passwordRequest);
    }

    public RequestNewPasswordCall(RequestNewPasswordRequest requestNewPasswordRequest) {
        super(0);
        this.passwordRequest = requestNewPasswordRequest;
    }
}
