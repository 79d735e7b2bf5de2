package o;

import org.json.JSONException;
import org.json.JSONObject;

public class getMessageVersion {
    public static setCvcNumberTextWatcher invokeSuspend(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        setCvcNumberTextWatcher result = new setCvcNumberTextWatcher();
        result.invoke(sanitize3ds2sdk_release.valueOf(json, "call_button_label"));
        result.create(sanitize3ds2sdk_release.valueOf(json, "check_in_button_text"));
        result.valueOf(sanitize3ds2sdk_release.valueOf(json, "check_in_receiving_number"));
        result.values(sanitize3ds2sdk_release.valueOf(json, "label_help_text"));
        result.invokeSuspend(sanitize3ds2sdk_release.valueOf(json, "label_text"));
        result.RemoteActionCompatParcelizer(sanitize3ds2sdk_release.valueOf(json, "pick_up_instructions"));
        if (sanitize3ds2sdk_release.invoke(json, "check_in_enabled") != null) {
            result.invoke(sanitize3ds2sdk_release.invoke(json, "check_in_enabled").booleanValue());
        }
        result.values(sanitize3ds2sdk_release.invoke(json, "").booleanValue());
        result.invokeSuspend(sanitize3ds2sdk_release.invoke(json, "show_call_button").booleanValue());
        return result;
    }
}
