package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.CardTypeEntry;

import org.json.JSONObject;

/**
 * Reads one accepted card type (code and label) of a payment or sale configuration.
 */
public class CardTypeEntryJSON {

    public static CardTypeEntry fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        CardTypeEntry entry = new CardTypeEntry();
        entry.setCode(JSONUtil.optString(json, "code"));
        entry.setLabel(JSONUtil.optString(json, "label"));
        return entry;
    }
}
