package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Style;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Reads one entry of a reward item's "styles" array (RewardItemConfigJSON); a missing entry gives
 * an empty Style.
 */
public class StylesJSON {

    public static Style fromJSON(JSONObject jsonObject) {
        Style style = new Style();
        if (jsonObject != null) {
            for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
                String name = keys.next();
                style.setAttribute(name, JSONUtil.optString(jsonObject, name));
            }
        }
        return style;
    }
}
