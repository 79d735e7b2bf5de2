/*
 * A coroutine whose body does not start on construction. The constructor passes false to the
 * parent constructor and wraps block into a continuation through
 * setChildIndicatorBoundsRelative.create, with this as both receiver and completion. The stored
 * continuation is started only when the overridden hook calls setVolatile.valueOf on it.
 */
package o;

final class LazyDeferredCoroutine<T> extends isJavaIdentifierPart<T> {
    private final setOnDateChangedListener<setCertificate> deferredBlock;

    public LazyDeferredCoroutine(setOnGroupClickListener parent, setOverscrollHeader<? super isTitleCase, ? super setOnDateChangedListener<? super T>, ? extends Object> block) {
        super(parent, false);
        this.deferredBlock = setChildIndicatorBoundsRelative.create(block, this, (setOnDateChangedListener) this);
    }

    @Override
    protected void MediaSessionCompatResultReceiverWrapper() {
        setVolatile.valueOf(this.deferredBlock, (setOnDateChangedListener) this);
    }
}
