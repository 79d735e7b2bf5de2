package o;

public final class FlowUtils {

    /**
     * Reuses the delegate's cached logicalXor only when its read() holds. Otherwise it builds a
     * new one, tagged 1 for plain delegates and 2 for getContextClassLoader ones.
     */
    public static final <T> logicalXor<T> wrap(setOnDateChangedListener<? super T> delegate) {
        if (!(delegate instanceof getContextClassLoader)) {
            return new logicalXor<>(delegate, 1);
        } else {
            logicalXor cached = ((getContextClassLoader) delegate).create();
            logicalXor reusable;
            if (cached != null) {
                reusable = cached;
                if (!cached.read()) {
                    reusable = null;
                }

                if (reusable != null) {
                    return reusable;
                }
            }

            return new logicalXor<>(delegate, 2);
        }
    }

    public static final void subscribe(compareUnsigned<?> target, isSpaceChar handle) {
        // Wraps handle in forDigit and registers the wrapper on target.
        target.create((animateTransform) (parseByte) new forDigit(handle));
    }
}
