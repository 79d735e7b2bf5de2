/*
 * Parses a geocoding JSON response into a GeoCodingCitySearchStatus that carries a status string
 * and a Location. A location is produced only when the top-level "status" is "OK" and a "results"
 * array is present. Any other status, malformed JSON, a missing key or an unparsable coordinate is
 * reported as "ZERO_RESULTS" with a null location. The stored context is not read by the parsing
 * method.
 */
package com.jalvivio.client.android.json;

import android.location.Location;

import com.jalvivio.client.android.api.GeoCodingCitySearchStatus;

import org.json.JSONArray;
import org.json.JSONObject;

public class CitySearchDataParser {
    private android.content.Context context;

    public CitySearchDataParser(android.content.Context context2) {
        this.context = context2;
    }

    /**
     * Every result writes into the same Location, so with several results the last one wins:
     * results at (1,2) and then (3,4) return (3,4). An empty results array never calls either
     * setter on the returned object.
     */
    public GeoCodingCitySearchStatus getCityLocation(String str) {
        GeoCodingCitySearchStatus searchStatus = new GeoCodingCitySearchStatus();
        // Location with an empty provider name; this one instance is reused on every loop pass.
        Location location = new Location("");
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("status");
            if (string.equals("OK")) {
                JSONArray jSONArray = jSONObject.getJSONArray("results");
                if (jSONArray != null) {
                    for (int i = 0; i < jSONArray.length(); i++) {
                        // A missing "geometry" or "location" key throws here and lands in the
                        // catch. org.json's getString gives the text form of numeric lat/lng
                        // values, which parseDouble then converts.
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i).getJSONObject("geometry").getJSONObject("location");
                        String string2 = jSONObject2.getString("lat");
                        String string3 = jSONObject2.getString("lng");
                        location.setLatitude(Double.parseDouble(string2));
                        location.setLongitude(Double.parseDouble(string3));
                        searchStatus.setCityLocation(location);
                        searchStatus.setCitySearchStatus(string);
                    }
                } else {
                    searchStatus.setCitySearchStatus("ZERO_RESULTS");
                    searchStatus.setCityLocation(null);
                }
            } else {
                searchStatus.setCitySearchStatus("ZERO_RESULTS");
                searchStatus.setCityLocation(null);
            }
        } catch (Exception unused) {
            searchStatus.setCitySearchStatus("ZERO_RESULTS");
            searchStatus.setCityLocation(null);
        }
        return searchStatus;
    }
}
