/*
 * Static helpers that read one field from a JSONObject as a Double, Long, int, Boolean or String
 * without throwing on a null object, a missing key or unparsable text. Numbers and strings are
 * read through optString and trimmed, so a JSON number and its quoted form give the same result.
 * Failures yield null, or 0 for getInt.
 */
package o;

import org.json.JSONObject;

public class SafeJsonFieldReader {

    public static Double getDouble(JSONObject modelObject, String modelKey) {
        if (modelObject == null)
            return null;

        String str = modelObject.optString(modelKey);
        str = str != null ? str.trim() : null;
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            return Double.valueOf(str);
        } catch (NumberFormatException ignore) {
            // ignore instead of crash
            return null;
        }
    }

    /**
     * Whole-number parsing is tried first, then getDouble with truncation, so "12.9" gives 12 and
     * "abc" gives null.
     */
    public static Long getLong(JSONObject modelObject, String modelKey) {
        if (modelObject == null)
            return null;

        String str = modelObject.optString(modelKey);
        str = str != null ? str.trim() : null;
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            return Long.valueOf(str);
        } catch (NumberFormatException ignore) {
            // ignore instead of crash
        }
        Double d = getDouble(modelObject, modelKey);
        if (d != null) {
            return d.longValue();
        }
        return null;
    }

    /**
     * Returns 0 both for absent values and for a real zero. There is no decimal fallback as in
     * getLong, so "3.5" yields 0.
     */
    public static int getInt(JSONObject modelObject, String modelKey) {
        if (modelObject == null)
            return 0;
        String str = modelObject.optString(modelKey);
        str = str != null ? str.trim() : null;
        if (str == null || str.length() == 0) {
            return 0;
        }
        try {
            return Integer.valueOf(str).intValue();
        } catch (NumberFormatException ignore) {
            // ignore instead of crash

        }
        return 0;
    }

    public static Boolean getBoolean(JSONObject jSONObject, String str) {
        if (jSONObject == null)
            return null;
        // opt gives null only for a missing key. optBoolean then accepts true or "true" ignoring
        // case and gives false for any other value.
        if (jSONObject.opt(str) == null)
            return null;
        else
            return jSONObject.optBoolean(str);
    }

    public static String getString(JSONObject jSONObject, String str) {
        if(jSONObject == null)
            return null;
        String optString = jSONObject.optString(str);
        // Whitespace-only text counts as absent, and returned text is always trimmed.
        if(optString == null || optString.trim().length() == 0)
            return null;
        else
            return optString.trim();
    }
}
