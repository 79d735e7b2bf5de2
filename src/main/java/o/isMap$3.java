package o;

final class isMap$3 extends setProgressDrawableTiled<Boolean> implements animateTransform<Object, Boolean> {
    final getBlockingQueue $parentRegistry;

    isMap$3(getBlockingQueue parentRegistry) {
        super(1);
        this.$parentRegistry = parentRegistry;
    }

    @Override
    public final Boolean invoke(Object value) {
        KotlinIntrinsics.values(value, "");
        getBlockingQueue parentRegistry = this.$parentRegistry;
        // With no parent registry, every value is accepted.
        return Boolean.valueOf(parentRegistry != null ? parentRegistry.valueOf(value) : true);
    }
}
