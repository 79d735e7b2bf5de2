package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Coordinates;
import com.jalvivio.client.android.api.GeoRegions;

import app.JsonUtils;

import org.json.JSONObject;

/**
 * Reads one geofence region of the region definitions: the store it belongs to, its centre, its
 * radius and its type.
 */
public class GeoRegionsJSON {

    public static GeoRegions fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        GeoRegions region = new GeoRegions();
        region.setStoreCode(JSONUtil.optString(json, "storeCode"));
        JSONObject point = json.optJSONObject("coordinates");
        if (point != null) {
            Coordinates coordinates = new Coordinates();
            coordinates.setLatitude(JsonUtils.getDouble(point, "latitude"));
            coordinates.setLongitude(JsonUtils.getDouble(point, "longitude"));
            region.setCoordinates(coordinates);
        }
        region.setRadius(JSONUtil.optLong(json, "radius"));
        region.setRegionType(JSONUtil.optString(json, "regionType"));
        return region;
    }
}
