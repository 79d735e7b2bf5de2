/*
 * Holds a name, an enabled flag and a JSONArray of items behind getters; the fields are set by the
 * three-argument constructor or directly from package code.
 */
package o;

import org.json.JSONArray;

public class CardIOActivity {

    String name;
    boolean enabled;
    JSONArray items;

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public JSONArray getItems() {
        return items;
    }

    public CardIOActivity() {

    }

    public CardIOActivity(String name, boolean enabled, JSONArray items) {
        this.name=name;
        this.enabled=enabled;
        this.items=items;
    }
}
