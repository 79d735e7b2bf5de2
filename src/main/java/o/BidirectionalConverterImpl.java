/*
 * Pairs two opposite transforms, one from T to V and one from V back to T, and returns each
 * unchanged from its getter.
 */
package o;

final class BidirectionalConverterImpl<T, V extends VectorValue> implements BidirectionalConverter<T, V> {
    private final animateTransform<T, V> forward;
    private final animateTransform<V, T> backward;

    public BidirectionalConverterImpl(animateTransform<? super T, ? extends V> animatetransform, animateTransform<? super V, ? extends T> animatetransform2) {
        // Both transforms are null-checked before anything is stored.
        KotlinIntrinsics.values(animatetransform, "");
        KotlinIntrinsics.values(animatetransform2, "");
        // The cast through the raw type drops the wildcard bounds, so the getters can return the
        // exact generic types.
        this.forward = (animateTransform<T, V>) (animateTransform) animatetransform;
        this.backward = (animateTransform<V, T>) (animateTransform) animatetransform2;
    }

    @Override
    public animateTransform<T, V> valueOf() {
        return this.forward;
    }

    @Override
    public animateTransform<V, T> invoke() {
        return this.backward;
    }
}
