/*
 * Stores a text query and optional filters. Each invoke builds an unexecuted GET Call on the sites
 * endpoint through ApiService and ApiClient's shared Retrofit instance.
 */
package com.radiusnetworks.flybuy.api.network;

import o.getImageMatrix;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;

import retrofit2.Retrofit;

public final class SearchSitesCall extends setProgressDrawableTiled implements getImageMatrix {
    /**
     * All five fields may be null, and Retrofit drops each null from the query, so a search with
     * only a query sends q alone.
     */
    public final Boolean matchPartnerIdentifier;
    public final String operationalStatus;
    public final Integer page;
    public final Integer perPage;
    public final String query;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            KotlinIntrinsics.valueOf("");
            retrofit = null;
        }
        // The arguments are passed in the interface's order, which differs from the order the
        // fields are declared in.
        return retrofit.create(ApiService.class).searchSites(this.query, this.page, this.perPage, this.operationalStatus, this.matchPartnerIdentifier);
    }

    public SearchSitesCall(String query, Integer page, Integer perPage, String operationalStatus, Boolean matchPartnerIdentifier) {
        super(0);
        this.query = query;
        this.page = page;
        this.perPage = perPage;
        this.operationalStatus = operationalStatus;
        this.matchPartnerIdentifier = matchPartnerIdentifier;
    }
}
