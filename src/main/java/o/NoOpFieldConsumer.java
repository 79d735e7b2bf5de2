/*
 * A function object of arity one that passes its getWrappedField argument to
 * KotlinIntrinsics.values, does nothing else and returns setCertificate.values. The code uses one
 * shared instance.
 */
package o;

final class NoOpFieldConsumer extends setProgressDrawableTiled implements animateTransform {
    public static final NoOpFieldConsumer INSTANCE = new NoOpFieldConsumer();

    public final void invoke(getWrappedField shippingMethod) {
        KotlinIntrinsics.values(shippingMethod, "");
    }

    NoOpFieldConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((getWrappedField) obj);
        return setCertificate.values;
    }
}
