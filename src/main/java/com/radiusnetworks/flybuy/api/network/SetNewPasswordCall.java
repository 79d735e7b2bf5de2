/*
 * Holds a new-password request. Each invoke builds an unexecuted PATCH Call for it, expecting a
 * customer in the response, through the shared Retrofit instance.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.SetNewPasswordRequest;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class SetNewPasswordCall extends setProgressDrawableTiled implements getImageMatrix {
    public final SetNewPasswordRequest newPasswordRequest;

    @Override
    public final Object invoke() {
        // Needs ApiClient.initialize to have run, because the instance is read here.
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // The request is sent as given, without any wrapper object.
        return retrofit.create(ApiService.class).setNewPassword(this.newPasswordRequest);
    }

    public SetNewPasswordCall(SetNewPasswordRequest setNewPasswordRequest) {
        super(0);
        this.newPasswordRequest = setNewPasswordRequest;
    }
}
