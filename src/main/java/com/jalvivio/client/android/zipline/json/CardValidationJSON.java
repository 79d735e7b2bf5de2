package com.jalvivio.client.android.zipline.json;

import com.jalvivio.client.android.zipline.model.CardValidation;

import org.json.JSONObject;

/** Reads Zipline's card validation answer: {"Status": ..., "Message": ...}. */
public class CardValidationJSON {

    public static CardValidation fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        CardValidation cardValidation = new CardValidation();
        cardValidation.setStatus(json.optString("Status", null));
        cardValidation.setMessage(json.optString("Message", null));
        return cardValidation;
    }
}
