package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.GuestAuthenticationFields;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the fields a guest signs in with (the ones that are set) for a fieldset token request.
 */
public class GuestAuthenticationFieldsJSON {

    public static JSONObject toJSON(GuestAuthenticationFields fields) throws JSONException {
        if (fields == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.putOpt("username", fields.getUsername());
        json.putOpt("password", fields.getPassword());
        json.putOpt("printedCardNumber", fields.getPrintedCardNumber());
        json.putOpt("registrationCode", fields.getRegistrationCode());
        json.putOpt("externalIdentifier", fields.getExternalIdentifier());
        json.putOpt("externalAccountCode", fields.getExternalAccountCode());
        json.putOpt("externalAccessToken", fields.getExternalAccessToken());
        return json;
    }
}
