/*
 * Stores a point and a radius. Each invoke turns them into an unexecuted GET Call for
 * notifications through ApiService.
 */
package com.radiusnetworks.flybuy.api.network;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class GetNotificationsCall extends setProgressDrawableTiled implements getImageMatrix {
    /**
     * Kept as doubles and converted to text only when the Call is built.
     */
    public final double latitude;
    public final double longitude;
    public final float radius;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // String.valueOf formats the coordinates, so 40.5 is sent as 40.5 but 0.0001 is sent as
        // 1.0E-4.
        return retrofit.create(ApiService.class).getNotifications(String.valueOf(this.latitude), String.valueOf(this.longitude), this.radius);
    }

    public GetNotificationsCall(double latitude, double longitude, float radius) {
        super(0);
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }
}
