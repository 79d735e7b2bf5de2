package app;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactInfoJson {
    /**
     * A null object yields null, not an empty ContactInfo, so callers must check the result.
     */
    public static ContactInfo valueOf(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.setOptIn(JsonHelper.optBoolean(json, "optIn"));
        // The key textCampaignOptIn feeds the smsoptIn property; create writes the same key, so
        // both spellings must change together.
        contactInfo.setSmsoptIn(JsonHelper.optBoolean(json, "textCampaignOptIn"));
        contactInfo.setSalutation(JsonHelper.optString(json, "salutation"));
        contactInfo.setFirstName(JsonHelper.optString(json, "firstName"));
        contactInfo.setLastName(JsonHelper.optString(json, "lastName"));
        contactInfo.setCompanyName(JsonHelper.optString(json, "companyName"));
        contactInfo.setEmail(JsonHelper.optString(json, "email"));
        contactInfo.setAddress1(JsonHelper.optString(json, "address1"));
        contactInfo.setAddress2(JsonHelper.optString(json, "address2"));
        contactInfo.setCity(JsonHelper.optString(json, "city"));
        contactInfo.setStateProvince(JsonHelper.optString(json, "stateProvince"));
        contactInfo.setPostalCode(JsonHelper.optString(json, "postalCode"));
        contactInfo.setPhone(JsonHelper.optString(json, "phone"));
        contactInfo.setFax(JsonHelper.optString(json, "fax"));
        contactInfo.setMobilePhone(JsonHelper.optString(json, "mobilePhone"));
        contactInfo.setDateOfBirth(JsonHelper.optDate(json, "dateOfBirth"));
        contactInfo.setAnniversaryDate(JsonHelper.optDate(json, "anniversaryDate"));
        contactInfo.setCountry(JsonHelper.optString(json, "country"));
        contactInfo.setPasswordHintQuestion(JsonHelper.optString(json, "passwordHintQuestion"));
        contactInfo.setPasswordHintAnswer(JsonHelper.optString(json, "passwordHintAnswer"));
        contactInfo.setCustom1(JsonHelper.optString(json, "custom1"));
        contactInfo.setCustom2(JsonHelper.optString(json, "custom2"));
        contactInfo.setCustom3(JsonHelper.optString(json, "custom3"));
        contactInfo.setCustom4(JsonHelper.optString(json, "custom4"));
        contactInfo.setCustom5(JsonHelper.optString(json, "custom5"));
        contactInfo.setCustom6(JsonHelper.optString(json, "custom6"));
        contactInfo.setUsername(JsonHelper.optString(json, "username"));
        contactInfo.setPassword(JsonHelper.optString(json, "password"));
        contactInfo.setEmailVerified(JsonHelper.optBoolean(json, "emailVerified"));
        return contactInfo;
    }

    /**
     * entry must not be null, since its getters are called without a check. putOpt drops null
     * values, so unset properties leave their keys out entirely.
     */
    public static JSONObject create(ContactInfo entry) throws JSONException {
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
        // Dates go out as their toString text; a round trip through valueOf relies on
        // JsonHelper.optDate reading that form back.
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
}
