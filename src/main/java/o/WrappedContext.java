/*
 * Context element that wraps another Scope under the single shared WrappedKey, so it can be found
 * by that key and its delegate read back. fold, get, minusKey and plus all defer to
 * Scope.Element.Defaults.
 */
package o;

public final class WrappedContext implements Scope.Element {
    public static final WrappedKey Key = new WrappedKey(null);
    private final Scope delegate;




    @Override public Scope.Key<?> getKey() {
        return Key;
    }

    /**
     * The delegate is checked for null before it is stored.
     */
    public WrappedContext(Scope delegate) {
        o.Checks.requireParam(delegate, "");
        this.delegate = delegate;
    }

    public final Scope getDelegate() {
        return this.delegate;
    }

    public static final class WrappedKey implements Scope.Key<WrappedContext> {
        private WrappedKey() {
        }

        public WrappedKey(Marker list) {
            this();
        }
    }



    @Override public <R> R fold(R cond, Combiner<? super R, ? super Scope.Element, ? extends R> func) {
        return Scope.Element.Defaults.fold(this, cond, func);
    }

    @Override public <E extends Scope.Element> E get(Scope.Key<E> key) {
        return Scope.Element.Defaults.get(this, key);
    }

    @Override public Scope minusKey(Scope.Key<?> key) {
        return Scope.Element.Defaults.minusKey(this, key);
    }

    @Override public Scope plus(Scope context) {
        return Scope.Element.Defaults.plus(this, context);
    }
}
