/*
 * Mutable holder of a string key, a string value and an enabled flag; they stay null, null and
 * false until their setters run.
 */
package o;

public class CardIONativeLibsConfig {

    String value;
    String key;
    boolean enabled;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
