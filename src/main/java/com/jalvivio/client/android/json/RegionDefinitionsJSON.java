/*
 * Builds RegionDefinitions from JSON by copying the region event access token and converting each
 * geoRegions element through GeoRegionsJSON. A null object yields null.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.GeoRegions;
import com.jalvivio.client.android.api.RegionDefinitions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegionDefinitionsJSON
{
    public static RegionDefinitions fromJSON(final JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        final RegionDefinitions response = new RegionDefinitions();
        response.setRegionEventAccessToken(JSONUtil.optString(jsonObject, "regionEventAccessToken"));
        final JSONArray optJSONArray = jsonObject.optJSONArray("geoRegions");
        // When "geoRegions" is absent or not an array, setGeoRegions is never called, so the list
        // stays unset rather than empty.
        if (optJSONArray != null) {
            final List<GeoRegions> geoRegions = new ArrayList<GeoRegions>();
            // The list is attached before it is filled, so the response holds the same list that
            // the loop adds to.
            response.setGeoRegions(geoRegions);
            for (int i = 0; i < optJSONArray.length(); ++i) {
                // optJSONObject returns null for an element that is not an object, and that null
                // is passed on to GeoRegionsJSON.fromJSON.
                geoRegions.add(GeoRegionsJSON.fromJSON(optJSONArray.optJSONObject(i)));
            }
        }
        return response;
    }
}
