/*
 * Stores a point, a radius and optional paging and status filters. Each invoke builds an
 * unexecuted GET Call on the sites endpoint through ApiService and ApiClient's shared Retrofit
 * instance.
 */
package com.radiusnetworks.flybuy.api.network;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class GetSitesNearbyCall extends setProgressDrawableTiled implements getImageMatrix {
    public final double latitude;
    public final double longitude;
    /**
     * page, perPage and operationalStatus may be null; any null value is left out of the query
     * string.
     */
    public final Integer page;
    public final Integer perPage;
    public final float radius;
    public final String operationalStatus;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // Coordinates become text through String.valueOf, so 51.5 stays 51.5 while 0.0005 turns
        // into 5.0E-4. The arguments go out in the interface's order, not the field order.
        return retrofit.create(ApiService.class).getSitesNearby(String.valueOf(this.latitude), String.valueOf(this.longitude), this.radius, this.page, this.perPage, this.operationalStatus);
    }

    public GetSitesNearbyCall(double latitude, double longitude, float radius, Integer page, Integer perPage, String operationalStatus) {
        super(0);
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.page = page;
        this.perPage = perPage;
        this.operationalStatus = operationalStatus;
    }
}
