/*
 * Declares a single-method interface that exposes one int value.
 */
package o;

public interface CacheEntry {
    int intValue();
}
