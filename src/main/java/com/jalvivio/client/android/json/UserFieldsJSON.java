package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.UserFields;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes UserFields as the "setUserFields" object of a registration or edit: the fields that are
 * set, dates as yyyy-MM-dd, custom questions as customQuestion1, customQuestion2 ...
 */
public class UserFieldsJSON {

    public static JSONObject toJSON(UserFields fields) throws JSONException {
        if (fields == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.putOpt("username", fields.getUsername());
        json.putOpt("password", fields.getPassword());
        json.putOpt("passwordHintQuestion", fields.getPasswordHintQuestion());
        json.putOpt("passwordHintAnswer", fields.getPasswordHintAnswer());
        json.putOpt("salutation", fields.getSalutation());
        json.putOpt("firstName", fields.getFirstName());
        json.putOpt("lastName", fields.getLastName());
        json.putOpt("email", fields.getEmail());
        json.putOpt("phone", fields.getPhone());
        json.putOpt("mobilePhone", fields.getMobilePhone());
        json.putOpt("fax", fields.getFax());
        json.putOpt("companyName", fields.getCompanyName());
        json.putOpt("address1", fields.getAddress1());
        json.putOpt("address2", fields.getAddress2());
        json.putOpt("city", fields.getCity());
        json.putOpt("stateProvince", fields.getStateProvince());
        json.putOpt("postalCode", fields.getPostalCode());
        json.putOpt("country", fields.getCountry());
        json.putOpt("dateOfBirth", date(fields.getDateOfBirth()));
        json.putOpt("anniversaryDate", date(fields.getAnniversaryDate()));
        json.putOpt("optIn", fields.getOptIn());
        for (Map.Entry<Integer, String> question : fields.getCustomQuestions().entrySet()) {
            json.putOpt("customQuestion" + question.getKey(), question.getValue());
        }
        return json;
    }

    private static String date(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }
}
