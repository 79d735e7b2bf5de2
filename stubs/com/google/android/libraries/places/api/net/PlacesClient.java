package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google's Places client (not served by any registry here): the Places web service
 * cannot be reached from this host, so every request's task fails.
 */
public final class PlacesClient {
    public PlacesClient() {
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.forException(new java.io.IOException("The Places service is not reachable from this host"));
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.forException(new java.io.IOException("The Places service is not reachable from this host"));
    }
}
