package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.ItemizedTotal;

import org.json.JSONObject;

/**
 * Reads one entry of a check's "itemizedTotals" (no fields of it are read yet).
 */
public class ItemizedTotalJSON {

    public static ItemizedTotal fromJSON(JSONObject json) {
        return json == null ? null : new ItemizedTotal();
    }
}
