package com.jalvivio.client.android.json;

import org.json.JSONObject;

import o.CardNumbers;

/**
 * Reads one card of an account ("primaryCard", "additionalCards").
 */
public class CardNumbersJSON {

    public static CardNumbers fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        CardNumbers card = new CardNumbers();
        card.setPrintedCardNumber(JSONUtil.optString(json, "printedCardNumber"));
        card.setMaskedCardNumber(JSONUtil.optString(json, "maskedCardNumber"));
        return card;
    }
}
