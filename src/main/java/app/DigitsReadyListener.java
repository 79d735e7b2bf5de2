/*
 * Single-method callback interface; implementers get an argument-free onDigitsReady call.
 */
package app;

public interface DigitsReadyListener {
    void onDigitsReady();
}
