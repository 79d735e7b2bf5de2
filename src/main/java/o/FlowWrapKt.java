/*
 * Wraps a data flow in a DistinctFlow that uses the shared identity key selector and equality
 * predicate. State flows are returned unchanged. An existing DistinctFlow built with the same key
 * selector and predicate instances is returned as is rather than wrapped again, so repeated
 * wrapping does not stack layers.
 */
package o;

final class FlowWrapKt {
    private static final UnaryFunction<Object, Object> IDENTITY_TRANSFORM = (UnaryFunction) IdentityTransform.INSTANCE;
    private static final BinaryFunction<Object, Object, Boolean> EQUALITY_PREDICATE = (BinaryFunction) EqualityPredicate.INSTANCE;

    public static final <T> DataFlow<T> wrap(final DataFlow<? extends T> flow) {
        if (flow instanceof StateDataFlow) {
            return (DataFlow<T>) flow;
        }
        return wrap(flow, (UnaryFunction) FlowWrapKt.IDENTITY_TRANSFORM, (BinaryFunction) FlowWrapKt.EQUALITY_PREDICATE);
    }

    private static final <T> DataFlow<T> wrap(DataFlow<? extends T> flow, UnaryFunction<? super T, ? extends Object> transform, BinaryFunction<Object, Object, Boolean> predicate) {
        if (flow instanceof DistinctFlow) {
            DistinctFlow distinct = (DistinctFlow) flow;
            // This is a reference comparison, so only the very same function objects count as a
            // match; the shared singletons above are what make a second wrap return the first.
            if (distinct.keySelector == transform && distinct.areEquivalent == predicate) {
                return (DataFlow<T>) flow;
            }
        }
        return (DataFlow<T>) (DataFlow) new DistinctFlow<>(flow, transform, predicate);
    }
}
