/*
 * Static helpers read one key from a possibly null JSONObject as a trimmed String, Boolean, Double
 * or Long, returning null instead of throwing when the object is null or the text cannot be
 * parsed. The Long reader falls back to the Double reader for text that is not a whole number.
 */
package o;

import org.json.JSONObject;

public class JsonFields {
    public static String values(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        // optString gives an empty string for a missing key, so the blank check also turns an
        // absent key into null.
        String optString = json.optString(key);
        return (optString == null || optString.trim().length() == 0) ? null : optString.trim();
    }

    public static Boolean invokeSuspend(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        // opt is null only for an absent key; a present value other than true or the text "true"
        // comes back as false.
        if (json.opt(key) == null) {
            return null;
        }
        return Boolean.valueOf(json.optBoolean(key));
    }

    public static Double invoke(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        String optString = json.optString(key);
        if (optString == null || optString.trim().length() == 0) {
            return null;
        }
        try {
            // Parsing the trimmed text means " 2.5 " yields 2.5, while "abc" throws and is mapped
            // to null.
            return Double.valueOf(Double.parseDouble(optString.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Blank values yield -1; non-integer numbers fall back to their truncated double value.
    public static Long valueOf(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        String optString = json.optString(key);
        if (optString == null || optString.trim().length() == 0) {
            return -1L;
        }
        try {
            return Long.valueOf(Long.parseLong(optString.trim()));
        } catch (NumberFormatException e) {
            // Example: "3.9" fails Long.parseLong, becomes Double 3.9, and longValue gives 3.
            Double number = invoke(json, key);
            if (number != null) {
                return Long.valueOf(number.longValue());
            }
            return null;
        }
    }
}
