package o;

/**
 * Immutable holder of a value, tag, strategy and container; the constructor checks all four
 * arguments before storing them.
 */
final class ValidSpecification<T> extends SpecificationComputer<T> {
    private final T value;
    private final String tag;
    private final SpecificationComputer.values strategy;
    private final CollectionTypeAdapterFactoryAdapter container;

    public ValidSpecification(T value, String string, SpecificationComputer.values strategy, CollectionTypeAdapterFactoryAdapter container) {
        KotlinIntrinsics.values(value, "");
        KotlinIntrinsics.values(string, "");
        KotlinIntrinsics.values(strategy, "");
        KotlinIntrinsics.values(container, "");
        super();
        this.value = value;
        this.tag = string;
        this.strategy = strategy;
        this.container = container;
    }

    @Override
    public T values() {
        return this.value;
    }

    @Override
    public SpecificationComputer<T> create(String string, animateTransform<? super T, Boolean> condition) {
        KotlinIntrinsics.values(string, "");
        KotlinIntrinsics.values(condition, "");
        // If the condition holds for the stored value, this same instance is returned. Otherwise a
        // FailedSpecification is built with the stored tag and the new string.
        return condition.invoke(this.value) != false ? this : new FailedSpecification<T>(this.value, this.tag, string, this.container, this.strategy);
    }
}
