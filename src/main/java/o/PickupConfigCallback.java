/*
 * Single-method callback that delivers one boolean about pickup configuration state.
 */
package o;

public interface PickupConfigCallback {
    void onPickupConfig(boolean isActive);
}
