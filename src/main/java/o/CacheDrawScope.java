/*
 * Draw-cache scope that holds the current draw parameters and the last recorded draw result. Size,
 * layout direction, density and font scale are all read live from whichever parameters were set
 * last.
 */
package o;

public final class CacheDrawScope implements Density {
    private DrawResult drawResult;
    /**
     * Starts with the empty parameter set until a cache build supplies real ones through
     * setDrawScope.
     */
    private DrawCacheParams drawScope = (DrawCacheParams) EmptyDrawCacheParams.INSTANCE;

    public final void setDrawScope(DrawCacheParams drawScope) {
        Preconditions.checkNotNullParameter(drawScope, "");
        this.drawScope = drawScope;
    }

    public final DrawResult getDrawResult() {
        return this.drawResult;
    }

    public final void setDrawResult(DrawResult draw) {
        this.drawResult = draw;
    }

    public final long getSize() {
        return this.drawScope.getSize();
    }

    public final LayoutDirection getLayoutDirection() {
        return this.drawScope.getLayoutDirection();
    }

    /**
     * Wraps the block in a new DrawResult and stores it as the current result, replacing any
     * earlier one, so the last call in a build wins.
     */
    public final DrawResult record(UnaryFunction<? super ContentDrawScope, UnitValue> block) {
        Preconditions.checkNotNullParameter(block, "");
        DrawResult draw = new DrawResult(block);
        this.drawResult = draw;
        return draw;
    }

    @Override // o.Density
    public float getDensity() {
        return this.drawScope.getDensity().getDensity();
    }

    @Override // o.Density
    public float getFontScale() {
        return this.drawScope.getDensity().getFontScale();
    }
}
