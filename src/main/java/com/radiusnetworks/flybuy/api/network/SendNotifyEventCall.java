/*
 * Keeps notify event data. Each invoke wraps it in a NotifyEventRequest and returns an unexecuted
 * POST Call to the campaign events endpoint, whose response body is ignored.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.NotifyEventData;
import com.radiusnetworks.flybuy.api.model.NotifyEventRequest;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class SendNotifyEventCall extends setProgressDrawableTiled implements getImageMatrix {
    public final NotifyEventData notifyEventData;

    @Override
    public final Object invoke() {
        // The shared instance is read on each invoke, so initialization must come first.
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // A new NotifyEventRequest is made on every invoke around the same data.
        return retrofit.create(ApiService.class).sendNotifyEvent(new NotifyEventRequest(this.notifyEventData));
    }

    public SendNotifyEventCall(NotifyEventData notifyEventData) {
        super(0);
        this.notifyEventData = notifyEventData;
    }
}
