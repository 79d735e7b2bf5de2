/*
 * Packages the given block in the constructor as subscription without running it. The overridden
 * hook later hands subscription, together with this object, to setVolatile.valueOf.
 */
package o;

final class LazyStandaloneCoroutine extends getDeclaredConstructor {
    private final setOnDateChangedListener<setCertificate> subscription;

    public LazyStandaloneCoroutine(setOnGroupClickListener state, setOverscrollHeader<? super isTitleCase, ? super setOnDateChangedListener<? super setCertificate>, ? extends Object> block) {
        super(state, false);
        this.subscription = setChildIndicatorBoundsRelative.create(block, this, (setOnDateChangedListener) this);
    }

    @Override
    protected void MediaSessionCompatResultReceiverWrapper() {
        setVolatile.valueOf(this.subscription, (setOnDateChangedListener) this);
    }
}
