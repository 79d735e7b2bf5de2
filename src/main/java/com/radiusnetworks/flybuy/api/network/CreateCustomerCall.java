/*
 * Keeps a prepared customer request. Each invoke turns it into an unexecuted POST Call through
 * ApiService and the shared Retrofit instance.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.CreateCustomerRequest;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class CreateCustomerCall extends setProgressDrawableTiled implements getImageMatrix {
    public final CreateCustomerRequest customerData;

    @Override
    public final Object invoke() {
        // ApiClient.initialize must have stored the instance before this runs.
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // Unlike the order wrappers, this one sends the request object as given, without wrapping
        // it.
        return retrofit.create(ApiService.class).createCustomer(this.customerData);
    }

    public CreateCustomerCall(CreateCustomerRequest createCustomerRequest) {
        super(0);
        this.customerData = createCustomerRequest;
    }
}
