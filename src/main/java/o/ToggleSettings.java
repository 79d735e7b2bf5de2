/*
 * Serializable holder for two boolean settings, auto-expand and enabled, both false until set and
 * package-visible besides the accessors.
 */
package o;

import java.io.Serializable;

public class ToggleSettings implements Serializable {
    boolean isAutoExpand;
    boolean isEnabled;

    public boolean isAutoExpand() {
        return isAutoExpand;
    }

    public void setAutoExpand(boolean autoExpand) {
        isAutoExpand = autoExpand;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
}
