package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;

import org.json.JSONObject;

/**
 * Reads one value of a sign-up selection field.
 */
public class EnrollmentConfigSelectionFieldValuesJSON {

    public static EnrollmentConfigSelectionFieldValues fromJSON(JSONObject json) {
        EnrollmentConfigSelectionFieldValues value = new EnrollmentConfigSelectionFieldValues();
        value.setCode(JSONUtil.optString(json, "code"));
        value.setLabel(JSONUtil.optString(json, "label"));
        return value;
    }
}
