/*
 * Turns a settings JSON object into SettingsData by choosing a transform from its settings_version
 * and running it with the shared cache.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsParser {
    private final SettingsCache cache;

    SettingsParser(SettingsCache cache) {
        this.cache = cache;
    }

    public SettingsData parse(JSONObject json) throws JSONException {
        // getInt throws JSONException when settings_version is absent or not numeric.
        return transformFor(json.getInt("settings_version")).transform(this.cache, json);
    }

    private static SettingsTransform transformFor(int settingsVersion) {
        // Only version 3 has a dedicated transform; any other number, such as 2 or 4, logs a
        // warning and falls back to defaults.
        if (settingsVersion != 3) {
            Logger.getInstance().warn("Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.");
            return new DefaultSettingsTransform();
        }
        return new SettingsTransformV3();
    }
}
