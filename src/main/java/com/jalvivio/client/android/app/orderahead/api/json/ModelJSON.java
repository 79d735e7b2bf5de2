package com.jalvivio.client.android.app.orderahead.api.json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

/**
 * The readers' common part: a model is read field by field from the answer's keys, matched
 * without regard to case (the back ends send "vendorid", "subtotal", "short_id" where the models
 * say vendorId, subTotal, short_id).
 */
class ModelJSON {

    private static final FieldNamingStrategy LOWER_CASE = field -> field.getName().toLowerCase(Locale.ROOT);

    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(LOWER_CASE).create();

    static <T> T read(String json, Type type) {
        return GSON.fromJson(lowerCaseKeys(JsonParser.parseString(json)), type);
    }

    private static JsonElement lowerCaseKeys(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject lower = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                lower.add(entry.getKey().toLowerCase(Locale.ROOT), lowerCaseKeys(entry.getValue()));
            }
            return lower;
        }
        if (element.isJsonArray()) {
            JsonArray lower = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                lower.add(lowerCaseKeys(item));
            }
            return lower;
        }
        return element;
    }
}
