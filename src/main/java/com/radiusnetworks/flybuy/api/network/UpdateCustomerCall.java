/*
 * Holds a customer update. Each invoke builds an unexecuted PATCH Call that returns the customer,
 * through ApiService and the shared Retrofit instance.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.UpdateCustomerRequest;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class UpdateCustomerCall extends setProgressDrawableTiled implements getImageMatrix {
    public final UpdateCustomerRequest customerRequest;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // The request is passed straight through as the body, with no wrapping.
        return retrofit.create(ApiService.class).updateCustomer(this.customerRequest);
    }

    public UpdateCustomerCall(UpdateCustomerRequest updateCustomerRequest) {
        super(0);
        this.customerRequest = updateCustomerRequest;
    }
}
