package com.jalvivio.client.android.json;

import java.math.BigDecimal;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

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

    public static Double optDouble(JSONObject object, String name) {
        if (object == null || object.isNull(name)) {
            return null;
        }
        return object.optDouble(name);
    }

    /**
     * An amount given as a JSON number or text; null when absent or not a number.
     */
    public static BigDecimal optBigDecimal(JSONObject object, String name) {
        String value = optString(object, name);
        if (value == null) {
            return null;
        }
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A date as the server writes it, yyyy-MM-dd (any time after it is not read); null when
     * absent or not a date.
     */
    public static java.sql.Date optDate(JSONObject object, String name) {
        String value = optString(object, name);
        if (value == null) {
            return null;
        }
        java.util.Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(value, new ParsePosition(0));
        return date == null ? null : new java.sql.Date(date.getTime());
    }
}
