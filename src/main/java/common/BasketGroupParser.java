/*
 * Converts the "groups" array of a JSON object into a list of BasketGroup objects. Each array
 * entry is handed to GroupItemParser.parse, and the result becomes that group's items.
 */
package common;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BasketGroupParser {
    public static List<BasketGroup> parseGroups(JSONObject json) {
        List<BasketGroup> groups = new ArrayList<>();
        JSONArray groupArray = json.optJSONArray("groups");
        int i = 0;
        // A JSON object without a "groups" array gives an empty list, not null. optJSONObject
        // yields null for an entry that is not an object, and that null is passed straight to
        // GroupItemParser.parse.
        while (groupArray != null && i < groupArray.length()) {
            JSONObject groupJson = groupArray.optJSONObject(i);
            BasketGroup group = new BasketGroup();
            group.setGroupItems(GroupItemParser.parse(groupJson));
            groups.add(group);
            i++;
        }
        return groups;
    }
}
