package common;

public final class InstanceHolder<T> implements ValueProvider<T> {
    private static final InstanceHolder<Object> nullInstance = new InstanceHolder<>(null);
    private final T value;

    public static <T> ValueProvider<T> of(T instance) {
        return new InstanceHolder<>(InstanceChecks.notNull(instance, "instance cannot be null"));
    }

    private InstanceHolder(T instance) {
        this.value = instance;
    }

    @Override
    public T get() {
        return this.value;
    }
}
