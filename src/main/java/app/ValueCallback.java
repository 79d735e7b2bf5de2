/*
 * Interface that adds no members to BaseCallback for its type T.
 */
package app;

public interface ValueCallback<T> extends BaseCallback<T> {
}
