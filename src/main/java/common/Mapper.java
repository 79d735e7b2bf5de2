/*
 * Builds a value of type T from a MappingSource.
 */
package common;

public interface Mapper<T> {
    T map(MappingSource source);
}
