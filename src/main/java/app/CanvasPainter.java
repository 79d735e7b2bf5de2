/*
 * Draws a subclass-supplied node into a render stack after syncing a cached paint with the
 * requested scale, filter and layout direction. draw pushes scale and filter through setScale and
 * setFilter, which update a lazily created PaintState and the filterSet flag, then offsets the
 * canvas, draws through drawNode and reverses the offset. When filterSet is true the drawing goes
 * into a saved layer using that paint. Otherwise it goes straight to the canvas. Subclasses can
 * take over changes by overriding the on...Changed hooks.
 */
package app;

public abstract class CanvasPainter {
    /**
     * Invoking it casts the argument to RenderStack and forwards it to drawNode, returning the
     * DrawResult.INSTANCE singleton; a null argument fails the not-null check before drawNode
     * runs.
     */
    private final Drawer<RenderStack, DrawResult> drawAction;
    private PaintState paint;
    private FilterState filter;
    /**
     * Selects the layered path in draw.
     */
    private boolean filterSet;
    private float scale = 1.0f;
    private Direction direction = Direction.Ltr;

    public abstract long id();

    public CanvasPainter() {
        final class DrawAction extends BaseFunction implements Drawer {
            @Override
            public Object invoke(Object obj) {
                drawStack((RenderStack) obj);
                return DrawResult.INSTANCE;
            }

            public final void drawStack( RenderStack renderStack) {
                Checks.checkNotNull(renderStack, "");
                CanvasPainter.this.drawNode(renderStack);
            }

            DrawAction() {
                super(1);
            }
        }
        this.drawAction = (Drawer) new DrawAction();
    }

    /**
     * Creates the PaintState on first need and reuses it afterwards; the reset branches of
     * setFilter and setScale read the field directly, so clearing never allocates one.
     */
    private final PaintState paintState() {
        PaintState paintState = this.paint;
        if (paintState == null) {
            paintState = PaintFactory.create();
            this.paint = paintState;
        }
        return paintState;
    }

    private final void setFilter(FilterState filterState) {
        if (!Checks.areEqual(this.filter, filterState)) {
            // A true return means the subclass applied the filter itself, so paint and filterSet
            // are left alone; the new filter is recorded either way.
            if (!onFilterChanged(filterState)) {
                if (filterState == null) {
                    PaintState paintState = this.paint;
                    if (paintState != null) {
                        paintState.setFilter(null);
                    }
                    this.filterSet = false;
                } else {
                    paintState().setFilter(filterState);
                    this.filterSet = true;
                }
            }
            this.filter = filterState;
        }
    }

    /**
     * A scale of 1.0 needs no layer by itself. filterSet is written here and in setFilter; returning
     * to a scale of 1.0 keeps the layer while a filter is still set.
     */
    private final void setScale(float f) {
        if (this.scale != f) {
            if (!onScaleChanged(f)) {
                if (f == 1.0f) {
                    PaintState paintState = this.paint;
                    if (paintState != null) {
                        paintState.setAlpha(f);
                    }
                    this.filterSet = this.filter != null;
                } else {
                    paintState().setAlpha(f);
                    this.filterSet = true;
                }
            }
            this.scale = f;
        }
    }

    private final void setDirection(Direction layoutDirection) {
        if (this.direction != layoutDirection) {
            onDirectionChanged(layoutDirection);
            this.direction = layoutDirection;
        }
    }

    public final void draw( RenderStack renderStack,  long j, float f,  FilterState filterState) {
        Checks.checkNotNull(renderStack, "");
        // State is synced before drawing so the filterSet check below reflects this call's scale
        // and filter.
        setScale(f);
        setFilter(filterState);
        setDirection(renderStack.layoutDirection());
        // Example: a stack size of 100x80 and j of 60x50 give width 40 and height 30; the call
        // after drawing applies -40 and -30, so the canvas leaves draw as it entered.
        float width = SizeUtils. width(renderStack.size()) - SizeUtils. width(j);
        float height = SizeUtils. height(renderStack.size()) - SizeUtils. height(j);
        renderStack.transform().canvas().translate(0.0f, 0.0f, width, height);
        // A scale of zero or less, or a j with no width or height, skips drawing, but the offset
        // is still undone below.
        if (f > 0.0f && SizeUtils. width(j) > 0.0f && SizeUtils. height(j) > 0.0f) {
            if (this.filterSet) {
                Bounds bounds = RectFactory.create(Constants.DEFAULT_BOUNDS.get(), Dimensions.of(SizeUtils. width(j), SizeUtils. height(j)));
                Layer layer = renderStack.transform().layer();
                PaintState paintState = paintState();
                // The finally block closes the layer even if drawNode throws.
                try {
                    layer.saveLayer(bounds, paintState);
                    drawNode(renderStack);
                } finally {
                    layer.close();
                }
            } else {
                drawNode(renderStack);
            }
        }
        renderStack.transform().canvas().translate(0.0f, 0.0f, -width, -height);
    }

    /**
     * Return true to say the override handled the change; false lets the base class update its
     * paint.
     */
    protected boolean onFilterChanged( FilterState filterState) {
        return false;
    }

    protected boolean onScaleChanged(float f) {
        return false;
    }

    protected boolean onDirectionChanged(Direction layoutDirection) {
        Checks.checkNotNull(layoutDirection, "");
        return false;
    }

    /**
     * Called by draw and by the drawAction wrapper.
     */
    protected abstract void drawNode( RenderStack renderStack);
}
