/*
 * Tests two items for a match; resolve returns null unless overridden.
 */
package o;

public interface Resolver<T> {
    boolean matches(T t, T t2);

    default T resolve(T itemA, T itemB, T relationships) {
        return null;
    }
}
