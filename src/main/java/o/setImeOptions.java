/*
 * A single-method contract returning a CharSequence from values().
 */
package o;

public interface setImeOptions {
    CharSequence values();
}
