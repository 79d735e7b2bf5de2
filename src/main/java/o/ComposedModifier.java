/*
 * Passes a transform to the appendCauses superclass and keeps a four-argument setMediaPlayer
 * function, which invokeSuspend returns unchanged.
 */
package o;

class ComposedModifier extends appendCauses implements getCurrentRetryCount.invoke {
    private final setMediaPlayer<getCurrentRetryCount, release, Integer, getCurrentRetryCount> create;

    public final setMediaPlayer<getCurrentRetryCount, release, Integer, getCurrentRetryCount> invokeSuspend() {
        return this.create;
    }

    /**
     * Both arguments go through KotlinIntrinsics.values before the transform
     * reaches the superclass.
     */
    public ComposedModifier(animateTransform<? super getMultiplier, setCertificate> transform, setMediaPlayer<? super getCurrentRetryCount, ? super release, ? super Integer, ? extends getCurrentRetryCount> function) {
        // Both arguments are checked inside the super(...) argument, because Java allows no
        // statements before the superclass constructor call.
        super(valuesBeforeSuper(transform, function));
        // The unchecked cast narrows the wildcard function type to the exact type the field
        // stores.
        this.create = (setMediaPlayer<getCurrentRetryCount, release, Integer, getCurrentRetryCount>) function;
    }

    private static <T> T valuesBeforeSuper(T transform, Object function) {
        KotlinIntrinsics.values(transform, "");
        KotlinIntrinsics.values(function, "");
        // The transform is returned unchanged so it can feed super directly.
        return transform;
    }
}
