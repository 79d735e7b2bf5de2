package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigField;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the merchant's sign-up form ("config" of the enrollment answer): its "fields", in order.
 */
public class EnrollmentConfigJSON {

    public static EnrollmentConfig fromJSON(JSONObject config) throws JSONException {
        EnrollmentConfig enrollmentConfig = new EnrollmentConfig();
        List<EnrollmentConfigField> fields = new ArrayList<EnrollmentConfigField>();
        JSONArray array = config.optJSONArray("fields");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                fields.add(EnrollmentConfigFieldJSON.fromJSON(array.getJSONObject(i)));
            }
        }
        enrollmentConfig.setConfig(fields);
        return enrollmentConfig;
    }
}
