/*
 * Lets callers register and unregister listeners that take setStatusBarForeground values when
 * multi-window mode changes.
 */
package o;

public interface OnMultiWindowModeChangedProvider {
    void addOnMultiWindowModeChangedListener(setCheckedIconEnabledResource<setStatusBarForeground> listener);

    void removeOnMultiWindowModeChangedListener(setCheckedIconEnabledResource<setStatusBarForeground> listener);
}
