/*
 * Wraps one fixed value as a javax.inject Provider whose get returns the same reference on every
 * call. of rejects null through Dagger's Preconditions, so only nullInstance holds null.
 */
package common;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InstanceHolder<T> implements Provider<T> {
    private static final InstanceHolder<Object> nullInstance = new InstanceHolder<>(null);
    private final T value;

    public static <T> Provider<T> of(T instance) {
        return new InstanceHolder<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    private InstanceHolder(T instance) {
        this.value = instance;
    }

    @Override
    public T get() {
        return this.value;
    }
}
