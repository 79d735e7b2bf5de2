package o;

import org.json.JSONException;
import org.json.JSONObject;

public class concatMapEager {

	public static OrderDao_Impl8 invoke(JSONObject jsonObject,
			Long version) throws JSONException {

		OrderDao_Impl8 pinValidator = new OrderDao_Impl8();
		if (jsonObject != null) {
			pinValidator.invoke(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(jsonObject,
					"type"));
			if (blockingSubscribe.create(jsonObject, "minimumLowercase") != null)
				pinValidator.valueOf(blockingSubscribe.create(jsonObject,
						"minimumLowercase").intValue());
			else
				pinValidator.valueOf(0);
			if (blockingSubscribe.create(jsonObject, "minimumUppercase") != null)
				pinValidator.values(blockingSubscribe.create(jsonObject,
						"minimumUppercase").intValue());
			else
				pinValidator.values(0);
			if (blockingSubscribe.create(jsonObject, "minimumNumbers") != null)
				pinValidator.invoke(blockingSubscribe.create(jsonObject,
						"minimumNumbers").intValue());
			else
				pinValidator.invoke(0);
			if (blockingSubscribe.create(jsonObject, "minimumSpecialCharacters") != null)
				pinValidator.create(blockingSubscribe
						.create(jsonObject, "minimumSpecialCharacters").intValue());
			else
				pinValidator.create(0);
		}
		pinValidator.invokeSuspend(version);
		return pinValidator;
	}
}
