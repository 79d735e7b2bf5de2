package com.jalvivio.client.android.json;

import org.json.JSONObject;

/**
 * Reads optional fields of the loyalty server's JSON answers: a field that is absent or JSON null
 * reads as null (org.json's own optString gives "" and optLong 0 there).
 */
public class JSONUtil {

    public static String optString(JSONObject object, String name) {
        if (object == null || object.isNull(name)) {
            return null;
        }
        return object.optString(name);
    }

    public static Long optLong(JSONObject object, String name) {
        if (object == null || object.isNull(name)) {
            return null;
        }
        return object.optLong(name);
    }

    public static Integer optInt(JSONObject object, String name) {
        if (object == null || object.isNull(name)) {
            return null;
        }
        return object.optInt(name);
    }

    public static Boolean optBoolean(JSONObject object, String name) {
        if (object == null || object.isNull(name)) {
            return null;
        }
        return object.optBoolean(name);
    }
}
