/*
 * Holds a sign-in request. Each invoke returns an unexecuted POST Call for it, built from the
 * shared Retrofit instance in ApiClient.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.LoginRequest;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class LoginCall extends setProgressDrawableTiled implements getImageMatrix {
    public final LoginRequest loginRequest;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // The request object is sent as the body exactly as it was given, and a null body is
        // rejected by Retrofit.
        return retrofit.create(ApiService.class).login(this.loginRequest);
    }

    public LoginCall(LoginRequest loginRequest) {
        super(0);
        this.loginRequest = loginRequest;
    }
}
