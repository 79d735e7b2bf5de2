/*
 * Keeps a sign-up request. Each invoke turns it into an unexecuted PATCH Call that returns a
 * customer, built from ApiClient's shared Retrofit instance.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.SignUpCustomerRequest;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class SignUpCustomerCall extends setProgressDrawableTiled implements getImageMatrix {
    public final SignUpCustomerRequest signUpRequest;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // The request object becomes the body as given, and Retrofit rejects it if it is null.
        return retrofit.create(ApiService.class).signUpCustomer(this.signUpRequest);
    }

    public SignUpCustomerCall(SignUpCustomerRequest signUpCustomerRequest) {
        super(0);
        this.signUpRequest = signUpCustomerRequest;
    }
}
