/*
 * Holds a process-wide map from account ID type to ID string and turns it into a JSON array of
 * one-key objects. The array is built while holding the AccountIDs class lock.
 */
package app;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountIDs {
    /**
     * Public and mutable; the lock in getAllIDs excludes only code that also synchronizes on
     * AccountIDs.class.
     */
    public static final HashMap<AccountIdType, String> ids = new HashMap<>();

    public static JSONArray getAllIDs() {
        JSONArray array;
        synchronized (AccountIDs.class) {
            array = new JSONArray();
            try {
                for (Map.Entry<AccountIdType, String> entry : ids.entrySet()) {
                    JSONObject object = new JSONObject();
                    try {
                        // A key whose toString is "Foo" with value "1" becomes {"foo":"1"};
                        // Locale.ROOT keeps the lowercasing independent of the default locale.
                        object.put(entry.getKey().toString().toLowerCase(Locale.ROOT), entry.getValue());
                        array.put(object);
                    } catch (Exception ignored) {
                        // an entry that cannot be converted is skipped
                    }
                }
            } catch (Exception e) {
                // After a failure during iteration, the array built so far is still returned.
                AppLogger.instance.log("AccountIDs::getAllIDs() -> got exception: " + e.getMessage());
            }
        }
        return array;
    }
}
