package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegionParser
{
    /**
     * Null input gives null, not an empty response.
     */
    public static GeoRegionResponse parse(final JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        final GeoRegionResponse response = new GeoRegionResponse();
        response.setRegionEventAccessToken(JsonFields.getStringOrNull(jsonObject, "regionEventAccessToken"));
        final JSONArray optJSONArray = jsonObject.optJSONArray("geoRegions");
        // geoRegions stays unset when the key is absent. When present, the list is attached before
        // it is filled.
        if (optJSONArray != null) {
            final List<GeoRegion> geoRegions = new ArrayList<GeoRegion>();
            response.setGeoRegions(geoRegions);
            for (int i = 0; i < optJSONArray.length(); ++i) {
                // optJSONObject yields null for non-object entries, and the element parser
                // receives that null.
                geoRegions.add(GeoRegionParser.parse(optJSONArray.optJSONObject(i)));
            }
        }
        return response;
    }
}
