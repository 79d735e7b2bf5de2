/*
 * Declares a single callback, call(), that takes no arguments and returns nothing.
 */
package o;

public interface VoidCallback {
    void call();
}
