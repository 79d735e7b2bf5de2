/*
 * Receives a string value as it changes and when it is submitted.
 */
package app;

public interface ValueListener {
    void onValueChanged(String newValue);

    void onValueSubmitted(String newValue);
}
