package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.UserFields;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a member's fields (fromJSON: the "fields" of a user information answer) and writes them:
 * create in the "strings" style, toJSON as the "setUserFields" object of a registration or edit
 * (the fields that are set, dates as yyyy-MM-dd, custom questions as customQuestion1, ...).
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

    /**
     * A null object yields null, not an empty UserFields, so callers must check the result.
     */
    public static UserFields fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        UserFields contactInfo = new UserFields();
        contactInfo.setOptIn(JSONUtil.optBoolean(json, "optIn"));
        // The key textCampaignOptIn feeds the smsoptIn property; create writes the same key, so
        // both spellings must change together.
        contactInfo.setSmsoptIn(JSONUtil.optBoolean(json, "textCampaignOptIn"));
        contactInfo.setSalutation(JSONUtil.optString(json, "salutation"));
        contactInfo.setFirstName(JSONUtil.optString(json, "firstName"));
        contactInfo.setLastName(JSONUtil.optString(json, "lastName"));
        contactInfo.setCompanyName(JSONUtil.optString(json, "companyName"));
        contactInfo.setEmail(JSONUtil.optString(json, "email"));
        contactInfo.setAddress1(JSONUtil.optString(json, "address1"));
        contactInfo.setAddress2(JSONUtil.optString(json, "address2"));
        contactInfo.setCity(JSONUtil.optString(json, "city"));
        contactInfo.setStateProvince(JSONUtil.optString(json, "stateProvince"));
        contactInfo.setPostalCode(JSONUtil.optString(json, "postalCode"));
        contactInfo.setPhone(JSONUtil.optString(json, "phone"));
        contactInfo.setFax(JSONUtil.optString(json, "fax"));
        contactInfo.setMobilePhone(JSONUtil.optString(json, "mobilePhone"));
        contactInfo.setDateOfBirth(JsonUtils.getDate(json, "dateOfBirth"));
        contactInfo.setAnniversaryDate(JsonUtils.getDate(json, "anniversaryDate"));
        contactInfo.setCountry(JSONUtil.optString(json, "country"));
        contactInfo.setPasswordHintQuestion(JSONUtil.optString(json, "passwordHintQuestion"));
        contactInfo.setPasswordHintAnswer(JSONUtil.optString(json, "passwordHintAnswer"));
        contactInfo.setCustom1(JSONUtil.optString(json, "custom1"));
        contactInfo.setCustom2(JSONUtil.optString(json, "custom2"));
        contactInfo.setCustom3(JSONUtil.optString(json, "custom3"));
        contactInfo.setCustom4(JSONUtil.optString(json, "custom4"));
        contactInfo.setCustom5(JSONUtil.optString(json, "custom5"));
        contactInfo.setCustom6(JSONUtil.optString(json, "custom6"));
        contactInfo.setUsername(JSONUtil.optString(json, "username"));
        contactInfo.setPassword(JSONUtil.optString(json, "password"));
        contactInfo.setEmailVerified(JSONUtil.optBoolean(json, "emailVerified"));
        return contactInfo;
    }

    /**
     * entry must not be null, since its getters are called without a check. putOpt drops null
     * values, so unset properties leave their keys out entirely.
     */
    public static JSONObject create(UserFields entry) throws JSONException {
        String json;
        JSONObject json2 = new JSONObject();
        // Written unconditionally, so even an all-null entry produces a one-key object.
        json2.put("style", "strings");
        String str = "optIn";
        // Booleans go out as "true" or "false" text to match the strings style, not as JSON
        // booleans.
        json2.putOpt(str, entry.getOptIn() == null ? null : entry.getOptIn().toString());
        str = "textCampaignOptIn";
        json2.putOpt(str, entry.getSmsoptIn() == null ? null : entry.getSmsoptIn().toString());
        json2.putOpt("salutation", entry.getSalutation());
        json2.putOpt("firstName", entry.getFirstName());
        json2.putOpt("lastName", entry.getLastName());
        json2.putOpt("companyName", entry.getCompanyName());
        json2.putOpt("email", entry.getEmail());
        json2.putOpt("address1", entry.getAddress1());
        json2.putOpt("address2", entry.getAddress2());
        json2.putOpt("city", entry.getCity());
        json2.putOpt("stateProvince", entry.getStateProvince());
        json2.putOpt("postalCode", entry.getPostalCode());
        str = "phone";
        json2.putOpt(str, entry.getPhone());
        str = "fax";
        json2.putOpt(str, entry.getFax());
        str = "mobilePhone";
        json2.putOpt(str, entry.getMobilePhone());
        str = "dateOfBirth";
        // Dates go out as their toString text; a round trip through fromJSON relies on
        // JsonUtils.getDate reading that form back.
        json2.putOpt(str, entry.getDateOfBirth() == null ? null : entry.getDateOfBirth().toString());
        String str2 = "anniversaryDate";
        if (entry.getAnniversaryDate() == null) {
            json = null;
        } else {
            json = entry.getAnniversaryDate().toString();
        }
        json2.putOpt(str2, json);
        json2.putOpt("country", entry.getCountry());
        json2.putOpt("passwordHintQuestion", entry.getPasswordHintQuestion());
        json2.putOpt("passwordHintAnswer", entry.getPasswordHintAnswer());
        json2.putOpt("custom1", entry.getCustom1());
        json2.putOpt("custom2", entry.getCustom2());
        json2.putOpt("custom3", entry.getCustom3());
        json2.putOpt("custom4", entry.getCustom4());
        json2.putOpt("custom5", entry.getCustom5());
        json2.putOpt("custom6", entry.getCustom6());
        json2.putOpt("username", entry.getUsername());
        json2.putOpt("password", entry.getPassword());
        return json2;
    }

    private static String date(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }
}
