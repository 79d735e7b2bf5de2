package app;

import org.json.JSONException;
import org.json.JSONObject;

public class EnrollmentParser{
    /**
     * Amount, threshold, saved card and payment method are read only when "enrolled" is true;
     * otherwise Enrollment keeps its defaults.
     */
    public static Enrollment parse(JSONObject jsonObject) throws JSONException {
        Enrollment enrollmentObject = new Enrollment();

        enrollmentObject.setEnrolled(JsonUtils.getBoolean(jsonObject, "enrolled"));

        if(JsonUtils.getBoolean(jsonObject, "enrolled")) {
            enrollmentObject.setAmount(JsonUtils.getString(jsonObject, "amount"));
            enrollmentObject.setThreshold(JsonUtils.getString(jsonObject, "threshold"));

            // optJSONObject gives null when the key is absent or not an object, and that null is
            // passed on to the parser.
            JSONObject cardObject =  jsonObject.optJSONObject("savedCard");
            enrollmentObject.setSavedCard(SavedCardParser.parse(cardObject));

            JSONObject paymentObj =  jsonObject.optJSONObject("savedPaymentMethod");
            enrollmentObject.setSavedPaymentMethod(SavedPaymentMethodParser.parse(paymentObj));
        }
        return enrollmentObject;
    }
}
