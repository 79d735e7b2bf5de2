/*
 * Wraps the parameters that MenuItemParamsParser builds from a JSON object in a new OrderMenuItem.
 * A null object returns null without calling the parser.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuItemParser {

    public static OrderMenuItem create(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        OrderMenuItem menuItem = new OrderMenuItem();
        menuItem.setMenuItemParams(MenuItemParamsParser.create(jSONObject));
        return menuItem;
    }
}
