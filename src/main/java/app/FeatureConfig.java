/*
 * Holds one feature entry read from a JSON object: its type, priority and parsed key overrides.
 * isEnabled and isNotEnabled pass the priority to FeatureKeys.dispatch and return its Boolean
 * result or its negation.
 */
package app;

import org.json.JSONObject;

public class FeatureConfig {
    public String featureType = null;
    public KeyOverride[] keysOverride = null;
    public String priority = null;

    public boolean isEnabled() {
        Object[] objArr = {this.priority};
        int currentTimeMillis = (int) System.currentTimeMillis();
        return (Boolean) FeatureKeys.dispatch(objArr, 729421512, -729421512, currentTimeMillis);
    }

    public boolean isNotEnabled() {
        Object[] objArr = {this.priority};
        int currentTimeMillis = (int) System.currentTimeMillis();
        return !(Boolean) FeatureKeys.dispatch(objArr, 729421512, -729421512, currentTimeMillis);
    }

    public KeyOverride[] getKeysOverride() {
        return this.keysOverride;
    }

    public String getFeatureType() {
        return this.featureType;
    }

    /**
     * Any missing key or parse error is swallowed, so fields set before the failure keep their
     * values and the rest stay null.
     */
    public FeatureConfig(JSONObject jSONObject) {
        try {
            // The value is dropped, but a missing featureName still throws and stops the parse
            // here.
            jSONObject.getString("featureName");
            this.featureType = jSONObject.getString("featureType");
            this.priority = jSONObject.getString("priority");
            this.keysOverride = FeatureKeys.parseKeys(jSONObject.getJSONObject("keysOverride"));
        } catch (Throwable unused) {
        }
    }
}
