/*
 * A restore predicate that checks the value with KotlinIntrinsics.values, then accepts it when no
 * parent registry was given, or else returns the parent registry's verdict from valueOf.
 */
package o;

final class LazySaveableStateHolder$3 extends setProgressDrawableTiled<Boolean> implements animateTransform<Object, Boolean> {
    final SaveableStateRegistry $parentRegistry;

    LazySaveableStateHolder$3(SaveableStateRegistry parentRegistry) {
        super(1);
        this.$parentRegistry = parentRegistry;
    }

    @Override
    public final Boolean invoke(Object value) {
        KotlinIntrinsics.values(value, "");
        SaveableStateRegistry parentRegistry = this.$parentRegistry;
        return Boolean.valueOf(parentRegistry != null ? parentRegistry.valueOf(value) : true);
    }
}
