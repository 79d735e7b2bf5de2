package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.PasswordComplexity;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordComplexityJSON {

	public static PasswordComplexity fromJSON(JSONObject jsonObject,
			Long version) throws JSONException {

		PasswordComplexity pinValidator = new PasswordComplexity();
		if (jsonObject != null) {
			pinValidator.setType(JSONUtil.optString(jsonObject,
					"type"));
			if (JSONUtil.optInt(jsonObject, "minimumLowercase") != null)
				pinValidator.setMinimumLowercase(JSONUtil.optInt(jsonObject,
						"minimumLowercase").intValue());
			else
				pinValidator.setMinimumLowercase(0);
			if (JSONUtil.optInt(jsonObject, "minimumUppercase") != null)
				pinValidator.setMinimumUppercase(JSONUtil.optInt(jsonObject,
						"minimumUppercase").intValue());
			else
				pinValidator.setMinimumUppercase(0);
			if (JSONUtil.optInt(jsonObject, "minimumNumbers") != null)
				pinValidator.setMinimumNumbers(JSONUtil.optInt(jsonObject,
						"minimumNumbers").intValue());
			else
				pinValidator.setMinimumNumbers(0);
			if (JSONUtil.optInt(jsonObject, "minimumSpecialCharacters") != null)
				pinValidator.setMinimumSpecialCharacters(JSONUtil
						.optInt(jsonObject, "minimumSpecialCharacters").intValue());
			else
				pinValidator.setMinimumSpecialCharacters(0);
		}
		pinValidator.setMinimumLength(version);
		return pinValidator;
	}
}
