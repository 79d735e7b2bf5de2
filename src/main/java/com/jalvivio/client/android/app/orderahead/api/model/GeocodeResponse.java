/*
 * Gson-mapped geocoding response holding a results list and a status string; status has no getter
 * and is shown only by toString.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodeResponse {
    @SerializedName("results")
    private List<ResultsItem> results;
    @SerializedName("status")
    private String status;

    public List<ResultsItem> getResults() {
        return this.results;
    }

    @Override
    public String toString() {
        return "GeocodeResponse{results = '" + this.results + "',status = '" + this.status + "'}";
    }
}
