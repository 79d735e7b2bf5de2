/*
 * Forwards measuring, intrinsic sizing and drawing to a replaceable Strategy. Measuring with
 * create(long) runs the strategy with this node as scope and asReporter() as snapshot, stores the
 * result, notifies an optional size observer and then calls onMeasured. invoke(RequestFuture)
 * builds the delegate wrapper: an ExtendedWrapper when the strategy passes the flag-512 check,
 * else a PlainWrapper. onChanged repeats that check and swaps the existing delegate for one of the
 * matching kind. The inner wrappers read the strategy and the wrapped reporter through the
 * enclosing instance, so both fields are shared with them.
 */
package o;

import java.util.Map;

public final class DelegatingReporter extends BaseReporter {
    /**
     * Built through the public marker constructor, since Token's no-argument constructor is
     * private.
     */
    public static final Token EMPTY = new Token(null);
    /**
     * Built once in the static block and used only for the bounds overlay in invoke(Response).
     */
    private static final PaintState INITIAL_STATE;
    private Strategy strategy;
    private ExtendedStrategy extendedStrategy;

    static {
        // One paint state is set up with the default paint, full opacity (alpha 1.0) and the
        // default style, then shared by every instance.
        final PaintState mAlpha = PaintStates.create();
        mAlpha.setPaint(ResponseListener.Default.get());
        mAlpha.setAlpha(1.0f);
        mAlpha.setStyle(PaintStyle.Default.values());
        INITIAL_STATE = mAlpha;
    }

    public DelegatingReporter(final Host host, final Strategy strategy) {
        super(host);
        this.strategy = strategy;
        // Only strategies whose capabilities carry flag 512 are used as extended strategies.
        this.extendedStrategy = (strategy.capabilities().getFlags() & Flags.of(512)) != 0 && strategy instanceof ExtendedStrategy ? (ExtendedStrategy)strategy : null;
    }

    public final Strategy getStrategy() {
        return this.strategy;
    }

    /**
     * Replaces only the strategy; extendedStrategy keeps its value until the next onChanged, so
     * invoke(RequestFuture) still picks the wrapper kind for the old strategy until then.
     */
    public final void setStrategy(final Strategy strategy) {
        this.strategy = strategy;
    }

    /**
     * Read from the current strategy on every call, so the result follows setStrategy at once.
     */
    @Override
    public Feature.Capabilities getCapabilities() {
        return this.strategy.capabilities();
    }

    /**
     * The wrapped reporter serves as the snapshot argument in every strategy call in this class.
     */
    public final BaseReporter asReporter() {
        final BaseReporter wrapped = this.getWrapped();
        return wrapped;
    }

    @Override
    public Wrapper invoke(final RequestFuture requestFuture) {
        // The field is read once, so the null check and the constructor argument see the same
        // value.
        final ExtendedStrategy extendedStrategy = this.extendedStrategy;
        return (Wrapper)((extendedStrategy != null) ? new ExtendedWrapper(requestFuture, extendedStrategy) : new PlainWrapper(requestFuture));
    }

    @Override
    public Result create(final long n) {
        BaseReporter.create(this, n);
        this.values(this.strategy.invokeSuspend((Scope)this, (Snapshot)this.asReporter(), n));
        final Result plugin = (Result)this;
        final SizeObserver sizeObserver = this.getSizeObserver();
        if (sizeObserver != null) {
            sizeObserver.invokeSuspend(BaseReporter.valueOf(this));
        }
        this.onMeasured();
        return plugin;
    }

    /**
     * Each of the four int sizing methods forwards n to one strategy method, with this as scope
     * and asReporter() as snapshot. The names do not match: values goes to invoke, create to
     * create, invokeSuspend to valueOf and invoke to invokeSuspend. Keep this pairing when
     * editing, and keep it the same in PlainWrapper.
     */
    @Override
    public int values(final int n) {
        return this.strategy.invoke((SizingScope)this, (SizingSnapshot)this.asReporter(), n);
    }

    @Override
    public int create(final int n) {
        return this.strategy.create((SizingScope)this, (SizingSnapshot)this.asReporter(), n);
    }

    @Override
    public int invokeSuspend(final int n) {
        return this.strategy.valueOf((SizingScope)this, (SizingSnapshot)this.asReporter(), n);
    }

    @Override
    public int invoke(final int n) {
        return this.strategy.invokeSuspend((SizingScope)this, (SizingSnapshot)this.asReporter(), n);
    }

    @Override
    public void invoke(final long n, final float n2, final LayerBlock<? super LayerScope, BlockResult> layerBlock) {
        // Base placement runs first, so shouldSkipPlacement sees its outcome, and a skipped node
        // never reaches onPlaced.
        super.invoke(n, n2, layerBlock);
        if (this.shouldSkipPlacement()) {
            return;
        }
        this.onPlaced();
        // Save the current placement state, place the children, then restore it.
        final Result.Helper.Instance helper = Result.Helper.HELPER;
        // The width is taken from this node's size and the direction from this node, so children
        // placed inside see this node's values.
        final int width = RectSize.create(this.getSize());
        final Direction direction = this.invoke();
        // All four helper values are saved before they are overwritten, so they can be put back
        // after the children are placed.
        final Coordinates savedCoordinates = Result.Helper.create();
        final int savedWidth = Result.Helper.Instance.invokeSuspend(Result.Helper.HELPER);
        final Direction savedDirection = Result.Helper.Instance.invoke(Result.Helper.HELPER);
        final PlacementContext savedContext = Result.Helper.values();
        Result.Helper.invokeSuspend(width);
        Result.Helper.invoke(direction);
        final User user = (User)this;
        // The flag returned here goes back to user.values after write(), so the two calls bracket
        // child placement.
        final boolean userState = Result.Helper.Instance.values(helper, user);
        this.getMetrics().write();
        user.values(userState);
        // Without restoring, placement that runs after this call would still see this node's
        // width, direction, coordinates and context.
        Result.Helper.invokeSuspend(savedWidth);
        Result.Helper.invoke(savedDirection);
        Result.Helper.create(savedCoordinates);
        Result.Helper.values(savedContext);
    }

    @Override
    public void onChanged() {
        super.onChanged();
        final Strategy strategy = this.strategy;
        if ((strategy.capabilities().getFlags() & Flags.of(512)) != 0x0 && strategy instanceof ExtendedStrategy) {
            final ExtendedStrategy extendedStrategy = this.extendedStrategy = (ExtendedStrategy)strategy;
            final Wrapper delegate = this.getDelegate();
            if (delegate != null) {
                this.valueOf((Wrapper)new ExtendedWrapper(delegate.getFuture(), extendedStrategy));
            }
        }
        else {
            this.extendedStrategy = null;
            final Wrapper delegate2 = this.getDelegate();
            if (delegate2 != null) {
                this.valueOf((Wrapper)new PlainWrapper(delegate2.getFuture()));
            }
        }
    }

    @Override
    public int create(final Key key) {
        // A delegate wrapper, when present, answers the key lookup; otherwise Lookup runs on this
        // node.
        final Wrapper delegate = this.getDelegate();
        return (delegate != null) ? delegate.invokeSuspend(key) : Lookup.invokeSuspend((User)this, key);
    }

    @Override
    public void invoke(final Response response) {
        // The wrapped reporter draws first, so the bounds overlay drawn with INITIAL_STATE lands
        // on top of it. The overlay is drawn only when the host's setting asks for bounds.
        this.asReporter().values(response);
        if (Strategies.invoke(this.getHost()).shouldDrawBounds()) {
            super.invokeSuspend(response, DelegatingReporter.INITIAL_STATE);
        }
    }

    /**
     * Marker type; the public constructor ignores its argument and calls the private one.
     */
    public static final class Token
    {
        private Token() {
        }

        public Token(final DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Used for extended strategies. Measuring first measures the wrapped reporter's delegate, then
     * hands that delegate's width and height, through ZoomLimits, to the strategy. The Counter
     * callback becomes the measured result.
     */
    final class ExtendedWrapper extends Wrapper
    {
        private final ExtendedStrategy strategy;
        /**
         * Created once per wrapper, so its cache map lasts across repeated measurements.
         */
        private final Counter callback;

        public ExtendedWrapper(final RequestFuture requestFuture, final ExtendedStrategy strategy) {
            super((BaseReporter)DelegatingReporter.this, requestFuture);
            this.strategy = strategy;
            this.callback = new Counter();
        }

        @Override
        public Result create(final long n) {
            final ExtendedStrategy strategy = this.strategy;
            Wrapper.values(this, n);
            // The delegate of the wrapped reporter, not this wrapper, is measured with the same
            // constraint n.
            final Wrapper wrapper = DelegatingReporter.this.asReporter().getDelegate();
            wrapper.create(n);
            strategy.invoke(ZoomLimits.invoke(wrapper.getMetrics().getWidth(), wrapper.getMetrics().getHeight()));
            // The Counter is installed as the result, so the reported width and height follow the
            // delegate's current metrics.
            Wrapper.invoke(this, this.callback);
            return (Result)this;
        }

        @Override
        public int create(final Key key) {
            // Each lookup is recorded in the read() map before it is returned; a repeated key
            // overwrites the earlier entry with the latest value.
            final int invokeSuspend = Lookup.invokeSuspend((User)this, key);
            super.read().put(key, invokeSuspend);
            return invokeSuspend;
        }

        /**
         * Callback whose width and height are read live from the delegate on each call, not copied
         * at measure time. Its cache comes from Caches.invokeSuspend() and is only handed out by
         * valueOf.
         */
        final class Counter implements Callback
        {
            private final Map<Key, Integer> cache;

            public Counter() {
                this.cache = Caches.invokeSuspend();
            }

            @Override
            public int getWidth() {
                final Wrapper delegate = DelegatingReporter.this.asReporter().getDelegate();
                return delegate.getMetrics().getWidth();
            }

            @Override
            public int getHeight() {
                final Wrapper delegate = DelegatingReporter.this.asReporter().getDelegate();
                return delegate.getMetrics().getHeight();
            }

            @Override
            public Map<Key, Integer> valueOf() {
                return this.cache;
            }

            @Override
            public void write() {
                final Result.Helper helper = Result.Helper.HELPER;
                // The delegate is resolved afresh on each write, so a replaced delegate is the one
                // placed.
                final Wrapper delegate = DelegatingReporter.this.asReporter().getDelegate();
                Result.Helper.valueOf(helper, (Result)delegate, 0, 0, 0.0f, 4, (Object)null);
            }
        }
    }

    /**
     * Used when the strategy fails the extended check. Every method calls getStrategy() at call
     * time, so setStrategy takes effect here at once. The calls use this wrapper as scope and the
     * wrapped reporter's delegate as snapshot.
     */
    final class PlainWrapper extends Wrapper
    {
        public PlainWrapper(final RequestFuture requestFuture) {
            super((BaseReporter)DelegatingReporter.this, requestFuture);
        }

        @Override
        public Result create(final long n) {
            // Base bookkeeping for n runs before the strategy measures, and Wrapper.invoke then
            // stores the strategy's result.
            Wrapper.values(this, n);
            final Strategy strategy = DelegatingReporter.this.getStrategy();
            final Scope scope = (Scope)this;
            final Wrapper delegate = DelegatingReporter.this.asReporter().getDelegate();
            Wrapper.invoke(this, strategy.invokeSuspend(scope, (Snapshot)delegate, n));
            return (Result)this;
        }

        @Override
        public int create(final Key key) {
            // Same recording rule as ExtendedWrapper: the looked-up value is stored in read()
            // under the key before returning.
            final int invokeSuspend = Lookup.invokeSuspend((User)this, key);
            super.read().put(key, invokeSuspend);
            return invokeSuspend;
        }

        @Override
        public int values(final int n) {
            final Strategy strategy = DelegatingReporter.this.getStrategy();
            final SizingScope scope = (SizingScope)this;
            final Wrapper delegate = DelegatingReporter.this.asReporter().getDelegate();
            return strategy.invoke(scope, (SizingSnapshot)delegate, n);
        }

        @Override
        public int create(final int n) {
            final Strategy strategy = DelegatingReporter.this.getStrategy();
            final SizingScope scope = (SizingScope)this;
            final Wrapper delegate = DelegatingReporter.this.asReporter().getDelegate();
            return strategy.create(scope, (SizingSnapshot)delegate, n);
        }

        @Override
        public int invokeSuspend(final int n) {
            final Strategy strategy = DelegatingReporter.this.getStrategy();
            final SizingScope scope = (SizingScope)this;
            final Wrapper delegate = DelegatingReporter.this.asReporter().getDelegate();
            return strategy.valueOf(scope, (SizingSnapshot)delegate, n);
        }

        @Override
        public int invoke(final int n) {
            final Strategy strategy = DelegatingReporter.this.getStrategy();
            final SizingScope scope = (SizingScope)this;
            final Wrapper delegate = DelegatingReporter.this.asReporter().getDelegate();
            return strategy.invokeSuspend(scope, (SizingSnapshot)delegate, n);
        }
    }
}
