/*
 * Maps a JSON object to a SizeOption with opt* lookups, so absent keys give an empty name, price
 * or size and false flags.
 */
package o;

import org.json.JSONObject;

public class SizeOptionParser {
    public static SizeOption create(JSONObject json) {
        SizeOption option = new SizeOption();
        option.setName(json.optString("name"));
        option.setDefault(json.optBoolean("is_default"));
        option.setDisabled(json.optBoolean("is_disabled"));
        option.setPrice(json.optString("price"));
        option.setSize(json.optString("size"));
        return option;
    }
}
