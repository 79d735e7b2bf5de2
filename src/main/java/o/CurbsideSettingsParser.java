/*
 * Fills a new setCvcNumberTextWatcher from a JSON object, reading six string fields and three
 * boolean flags through SafeJsonFieldReader.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class CurbsideSettingsParser {
    public static setCvcNumberTextWatcher invokeSuspend(JSONObject json) throws JSONException {
        // A null object yields null rather than an empty result.
        if (json == null) {
            return null;
        }
        setCvcNumberTextWatcher result = new setCvcNumberTextWatcher();
        result.invoke(SafeJsonFieldReader.valueOf(json, "call_button_label"));
        result.create(SafeJsonFieldReader.valueOf(json, "check_in_button_text"));
        result.valueOf(SafeJsonFieldReader.valueOf(json, "check_in_receiving_number"));
        result.values(SafeJsonFieldReader.valueOf(json, "label_help_text"));
        result.invokeSuspend(SafeJsonFieldReader.valueOf(json, "label_text"));
        result.RemoteActionCompatParcelizer(SafeJsonFieldReader.valueOf(json, "pick_up_instructions"));
        // check_in_enabled is applied only when the reader returns non-null, because unboxing a
        // null Boolean would throw.
        if (SafeJsonFieldReader.invoke(json, "check_in_enabled") != null) {
            result.invoke(SafeJsonFieldReader.invoke(json, "check_in_enabled").booleanValue());
        }
        result.values(SafeJsonFieldReader.invoke(json, "").booleanValue());
        result.invokeSuspend(SafeJsonFieldReader.invoke(json, "show_call_button").booleanValue());
        return result;
    }
}
