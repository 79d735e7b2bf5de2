package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.Modifiers;

import org.json.JSONObject;

/**
 * Reads a product's modifiers: its option groups, combo item slots and alcohol flag.
 * A plain reader: the answer's keys are the model's field names in any case (the obfuscated copy looks its
 * keys up by number through empty tables).
 */
public class ModifiersJSON {

    public static Modifiers fromJSON(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        return ModelJSON.read(jsonObject.toString(), Modifiers.class);
    }
}
