/*
 * Single-method callback that is handed one boolean value per notification.
 */
package o;

public interface ChangeListener {
    void onChanged(boolean value);
}
