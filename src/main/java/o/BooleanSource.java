/*
 * Exposes a boolean as a ValueFlow that callers obtain through getValue.
 */
package o;

public interface BooleanSource {
    ValueFlow<Boolean> getValue();
}
