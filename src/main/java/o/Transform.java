/*
 * Declares a generic interface over an input T and result R with no methods, which MapperAdapter
 * stores.
 */
package o;

public interface Transform<T, R> {
}
