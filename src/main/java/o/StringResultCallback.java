/*
 * Single-method callback that takes one string.
 */
package o;

public interface StringResultCallback {
    void create(String text);
}
