/*
 * Builds an AgeVerification from a JSON object, reading "ageOver21" both as a boolean and as a
 * string, and "expires" as a string.
 */
package o;

import org.json.JSONObject;

public class AgeVerificationParser {
    public static AgeVerification parse(JSONObject jSONObject) {
        AgeVerification ageVerification = new AgeVerification();
        // Any exception, including unboxing a null Boolean, ends parsing early and returns the
        // object with only the fields set so far.
        try {
            ageVerification.setAgeOver21(JsonHelper.getBoolean(jSONObject, "ageOver21").booleanValue());
            ageVerification.setAgeOver21Value(JsonHelper.getString(jSONObject, "ageOver21"));
            ageVerification.setExpires(JsonHelper.getString(jSONObject, "expires"));
            return ageVerification;
        } catch (Exception unused) {
            return ageVerification;
        }
    }
}
