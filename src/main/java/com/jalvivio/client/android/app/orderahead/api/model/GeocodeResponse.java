package app;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodeResponse {
    /**
     * Gson fills these fields from the matching JSON keys. A key that is absent leaves its field
     * null.
     */
    @SerializedName("results")
    private List<GeocodeResult> results;
    @SerializedName("status")
    private String status;

    /**
     * May return null when the response has no results key.
     */
    public List<GeocodeResult> getResults() {
        return this.results;
    }

    @Override
    public String toString() {
        return "GeocodeResponse{results = '" + this.results + "',status = '" + this.status + "'}";
    }
}
