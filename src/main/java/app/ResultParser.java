/*
 * Maps an account-check JSON reply onto an AccountCheckResponse. It reads five optional string
 * fields through JsonFields.getStringOrNull plus a "fields" string array, and returns null for a
 * null input.
 */
package app;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultParser
{
    public static AccountCheckResponse parse(final JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        final AccountCheckResponse response = new AccountCheckResponse();
        response.setResult(JsonFields.getStringOrNull(jsonObject, "result"));
        response.setEmail(JsonFields.getStringOrNull(jsonObject, "email"));
        response.setErrorCode(JsonFields.getStringOrNull(jsonObject, "errorCode"));
        response.setErrorMessage(JsonFields.getStringOrNull(jsonObject, "errorMessage"));
        // A missing or non-array "fields" value falls back to an empty JSONArray, so setFields
        // always receives a list, which is empty in that case.
        final JSONArray jsonArray = jsonObject.optJSONArray("fields") != null ? jsonObject.optJSONArray("fields") : new JSONArray();
        final ArrayList<String> field = new ArrayList<String>();
        // Element order is kept. getString throws JSONException only when an index holds no value.
        for (int i = 0; i < jsonArray.length(); ++i) {
            field.add(jsonArray.getString(i));
        }
        response.setFields(field);
        response.setPasswordHintQuestion(JsonFields.getStringOrNull(jsonObject, "passwordHintQuestion"));
        return response;
    }
}
