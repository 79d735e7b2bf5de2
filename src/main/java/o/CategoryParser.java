package o;

import org.json.JSONObject;

/**
 * Reads one entry of an open check item's "categories" (no fields of it are read yet).
 */
public class CategoryParser {

    public static Category create(JSONObject json) {
        return json == null ? null : new Category();
    }
}
