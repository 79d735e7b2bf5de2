/*
 * Builds a ServiceError from a JSON object's trimmed code and label, mapping absent or blank
 * values to null.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceErrorParser {
	
	/**
	 * A null jsonObject still yields an error object, since optTrimmedString returns null for it.
	 */
	public static ServiceError fromJson(final JSONObject jsonObject)
			throws JSONException {

		ServiceError error = new ServiceError();

		String code = JsonUtils.optTrimmedString(jsonObject, "code");
		error.setCode(code);

		String label = JsonUtils.optTrimmedString(jsonObject, "label");
		error.setLabel(label);

		error.setAttributes(null);
		
		return error;
	}
}
