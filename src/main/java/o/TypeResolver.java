/*
 * Looks up the value provider for a given class, typed to that class.
 */
package o;

interface TypeResolver {
    <T> ValueProvider<T> resolve(Class<T> cls);
}
