/*
 * Callback telling whether moving to the next step is allowed.
 */
package o;

public interface NextEnabledListener {
    void setNextEnabled(boolean enabled);
}
