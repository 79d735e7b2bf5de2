/*
 * Null-tolerant readers that pull typed values out of a JSONObject, plus one writer that wraps a
 * value in a one-element array. Every reader returns null for a null object. The string-based
 * readers also return null for an absent or blank value and trim before parsing. The numeric and
 * date readers turn parse failures into null, except getBigDecimal, which lets
 * NumberFormatException through.
 */
package app;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

	public static String optTrimmedString(final JSONObject jsonObject, final String name) {

		if(jsonObject == null) {
			return null;
		}

		// optString returns an empty string for a missing key, so the blank check also covers
		// absence.
		final String tempValue = jsonObject.optString(name);
		if(tempValue == null || tempValue.trim().length() == 0) {
			return null;
		}

		return tempValue.trim();
	}
	
    public static Boolean getBoolean(final JSONObject jsonObject, final String name) {
		
		if(jsonObject == null) {
			return null;
		}

        // opt returns null for a missing key; any present value is resolved by optBoolean, which
        // gives false when it cannot read a boolean.
        if (jsonObject.opt(name) ==  null) {
            return null;
        }

		return Boolean.valueOf(jsonObject.optBoolean(name));
	}
    
    public static Integer getInteger(final JSONObject jsonObject, final String name) {
		
		if(jsonObject == null) {
			return null;
		}
		
        final String tempValue = jsonObject.optString(name);
		if(tempValue == null || tempValue.trim().length() == 0) {
			return null;
		}

		try {
			// Integer.valueOf accepts only an optional sign and decimal digits, so "12.0" or a
			// value beyond int range fails and yields null.
			return Integer.valueOf(tempValue.trim());
		} catch(NumberFormatException e) {
			return null;
		}
	}

	public static BigDecimal getBigDecimal(final JSONObject jsonObject, final String name) {
		
		if(jsonObject == null) {
			return null;
		}
		
		final String tempValue = jsonObject.optString(name);
		if(tempValue == null || tempValue.trim().length() == 0) {
			return null;
		}

		// BigDecimal keeps the text's scale, so "1.50" stays 1.50 rather than becoming 1.5.
		return new BigDecimal(tempValue.trim());
	}

	public static java.sql.Date getDate(final JSONObject jsonObject, final String name) {
		
		if(jsonObject == null) {
			return null;
		}
		
		final String tempValue = jsonObject.optString(name);
		if(tempValue == null || tempValue.trim().length() == 0) {
			return null;
		}

		try {
			// java.sql.Date.valueOf needs the yyyy-[m]m-[d]d form; any other text gives null.
			return java.sql.Date.valueOf(tempValue.trim());
		} catch(IllegalArgumentException e) {
			return null;
		}
	}
	
	    
        public static Double getDouble(final JSONObject jsonObject, final String name) {
		
		if(jsonObject == null) {
			return null;
		}
		
        final String tempValue = jsonObject.optString(name);
		if(tempValue == null || tempValue.trim().length() == 0) {
			return null;
		}

		try {
			return Double.valueOf(tempValue.trim());
		} catch(NumberFormatException e) {
			return null;
		}
	}


    /**
     * Unlike the readers, this needs a non-null jsonObject; a null value puts nothing and leaves
     * any existing key unchanged.
     */
    public static void putArray(final JSONObject jsonObject, final String name, final Object value) throws JSONException {
		
		if(value == null) {
			return;
		}
		
		JSONArray jsonArray = new JSONArray();
		// value becomes the single element, so a collection passed here is one nested element
		// rather than being spread.
		jsonArray.put(value);
		
		jsonObject.put(name, jsonArray);
	}
        
        public static Long getLong(final JSONObject jsonObject, final String name) {
		
		if(jsonObject == null) {
			return null;
		}
		final String tempValue = jsonObject.optString(name);
		if(tempValue == null || tempValue.trim().length() == 0) {
			return null;
		}

		try {
			return Long.valueOf(tempValue.trim());
		} catch(NumberFormatException e) {
			return null;
		}
	}
}
