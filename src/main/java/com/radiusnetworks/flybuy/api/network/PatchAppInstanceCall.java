/*
 * Keeps an app-instance request. Each invoke turns it into an unexecuted PATCH Call whose response
 * body is ignored, using ApiClient's shared Retrofit instance.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.PatchAppInstanceRequest;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class PatchAppInstanceCall extends setProgressDrawableTiled implements getImageMatrix {
    public final PatchAppInstanceRequest instanceRequest;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // The call type is Call<Void>, so a successful response gives no object back to the
        // caller.
        return retrofit.create(ApiService.class).patchAppInstance(this.instanceRequest);
    }

    public PatchAppInstanceCall(PatchAppInstanceRequest patchAppInstanceRequest) {
        super(0);
        this.instanceRequest = patchAppInstanceRequest;
    }
}
