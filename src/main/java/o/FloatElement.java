/*
 * Keeps a float alpha in a MutableState that starts at 1.0 and exposes it through ContextElement's
 * getValue. The four coroutine-context operations are handed to ContextElement.DefaultImpls.
 * setAlpha writes into the state, and getValue reads it back.
 */
package o;

public final class FloatElement implements ContextElement {
    private final MutableState alpha;

    @Override
    public <R> R fold(R r, setOverscrollHeader<? super R, ? super setOnGroupClickListener.invoke, ? extends R> function2) {
        return ContextElement.DefaultImpls.fold(this, r, function2);
    }

    @Override
    public <E extends setOnGroupClickListener.invoke> E get(setOnGroupClickListener.values<E> key) {
        return ContextElement.DefaultImpls.get(this, key);
    }

    @Override
    public setOnGroupClickListener minusKey(setOnGroupClickListener.values<?> key) {
        return ContextElement.DefaultImpls.minusKey(this, key);
    }

    @Override
    public setOnGroupClickListener plus(setOnGroupClickListener coroutineContext) {
        return ContextElement.DefaultImpls.plus(this, coroutineContext);
    }

    public FloatElement() {
        MutableState state;
        state = getAlpha.valueOf(Float.valueOf(1.0f), null, 2, null);
        this.alpha = state;
    }

    public void setAlpha(float f) {
        this.alpha.create(f);
    }

    @Override // o.ContextElement
    public float getValue() {
        // The state is read through a cast to CustomVersionedParcelable, so alpha must hold an
        // instance of that type. The stored value comes back as a Number and is then converted to
        // float.
        return ((Number) ((CustomVersionedParcelable) this.alpha).values()).floatValue();
    }
}
