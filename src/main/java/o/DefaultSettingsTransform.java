/*
 * Builds a fixed set of default settings whose expiry is taken from the supplied clock.
 */
package o;

import org.json.JSONObject;

class DefaultSettingsTransform implements SettingsTransform {
    @Override
    public SettingsData transform(TimeProvider timeProvider, JSONObject json) {
        // The JSON argument is ignored, so any input, including null, yields the same defaults.
        return buildBody(timeProvider);
    }

    // Default values, valid for one hour from now
    static SettingsData buildBody(TimeProvider timeProvider) {
        SettingsData.Limits first = new SettingsData.Limits(8, 4);
        SettingsData.Flags second = new SettingsData.Flags(true, false, false);
        long now = timeProvider.currentTimeMillis();
        return new SettingsData(now + 3600000, first, second, 0, 3600, 10.0d, 1.2d, 60);
    }
}
