/*
 * Singleton context element that is also its own key; fold, get, minusKey and plus each pass this
 * instance to the shared element defaults.
 */
package o;

final class EmptyContext implements ContextSet.Element, ContextSet.Key<EmptyContext> {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public final <R> R fold(R r, PairFunction<? super R, ? super ContextSet.Element, ? extends R> operation) {
        return ContextSet.Element.Defaults.fold(this, r, operation);
    }

    @Override
    public final <E extends ContextSet.Element> E get(ContextSet.Key<E> key) {
        return ContextSet.Element.Defaults.get(this, key);
    }

    @Override
    public final ContextSet minusKey(ContextSet.Key<?> key) {
        return ContextSet.Element.Defaults.minusKey(this, key);
    }

    @Override
    public final ContextSet plus(ContextSet context) {
        return ContextSet.Element.Defaults.plus(this, context);
    }

    /**
     * Returning this makes INSTANCE both the element and the key it is stored under, so the key
     * can be passed to get and minusKey.
     */
    @Override
    public final ContextSet.Key<?> getKey() {
        return this;
    }
}
