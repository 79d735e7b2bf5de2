package o;

import org.json.JSONObject;

public class CustomerParser {

    /**
     * Utility method to get an instance of CustomerDao from json
     *
     * @param json that represents a customer
     * @return a CustomerDao instance
     */
    public static CustomerDao parse(JSONObject json) {
        CustomerDao user = new CustomerDao();
        user.setCode(JsonUtils.readString(json, "code"));
        // Label is only overwritten when present, so a missing key keeps the default from
        // CustomerDao.
        if(JsonUtils.optValue(json, "label") != null)
            user.setLabel(JsonUtils.optValue(json, "label"));
        // Unlike label, value is set even when the key is absent.
        user.setValue(JsonUtils.optValue(json, "value"));

        return user;
    }

}
