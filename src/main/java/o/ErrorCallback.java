/*
 * Declares a single callback that receives an Exception reported as an error.
 */
package o;

public interface ErrorCallback {
    void onError(Exception exception);
}
