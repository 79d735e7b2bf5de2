package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Coordinates;
import com.jalvivio.client.android.api.GeoRegions;

import app.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one geofence region of the region definitions: the store it belongs to, its centre, its
 * radius and its type; writes a region and a point under the same keys (a region event's body).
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

    public static JSONObject toJSON(GeoRegions region) throws JSONException {
        if (region == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.putOpt("storeCode", region.getStoreCode());
        json.putOpt("coordinates", toJSON(region.getCoordinates()));
        json.putOpt("radius", region.getRadius());
        json.putOpt("regionType", region.getRegionType());
        return json;
    }

    public static JSONObject toJSON(Coordinates coordinates) throws JSONException {
        if (coordinates == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.putOpt("latitude", coordinates.getLatitude());
        json.putOpt("longitude", coordinates.getLongitude());
        return json;
    }
}
