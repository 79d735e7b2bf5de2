/*
 * Holds the five inputs used to lay out a piece of text together with a long value derived from
 * them, and recomputes that value only when update receives inputs that differ from the stored
 * ones. The constructor and update both check every argument with checkNotNull and store all five
 * before calling computeCacheKey, which reads the stored fields, so the assignments must come
 * first.
 */
package o;

final class CachedLayoutState {
    private long cacheKey;
    private Density density;
    private Object input;
    private LayoutDirection layoutDirection;
    private FontLoader.Resolver resolver;
    private TextStyle shadow;

    public CachedLayoutState(LayoutDirection layoutDirection2, Density density2, FontLoader.Resolver resolver, TextStyle style, Object obj) {
        Checks.checkNotNull(layoutDirection2, "");
        Checks.checkNotNull(density2, "");
        Checks.checkNotNull(resolver, "");
        Checks.checkNotNull(style, "");
        Checks.checkNotNull(obj, "");
        this.layoutDirection = layoutDirection2;
        this.density = density2;
        this.resolver = resolver;
        this.shadow = style;
        this.input = obj;
        this.cacheKey = computeCacheKey();
    }

    public final long getCacheKey() {
        return this.cacheKey;
    }

    public final void update(LayoutDirection layoutDirection2, Density density2, FontLoader.Resolver resolver, TextStyle style, Object obj) {
        Checks.checkNotNull(layoutDirection2, "");
        Checks.checkNotNull(density2, "");
        Checks.checkNotNull(resolver, "");
        Checks.checkNotNull(style, "");
        Checks.checkNotNull(obj, "");
        // Layout direction is compared by identity and the other four with Checks.areEqual; if all
        // five match, the fields and the cached value stay as they are, so repeated calls with
        // equal inputs do no recomputation.
        if (!(layoutDirection2 == this.layoutDirection && Checks.areEqual(density2, this.density) && Checks.areEqual(resolver, this.resolver) && Checks.areEqual(style, this.shadow) && Checks.areEqual(obj, this.input))) {
            this.layoutDirection = layoutDirection2;
            this.density = density2;
            this.resolver = resolver;
            this.shadow = style;
            this.input = obj;
            this.cacheKey = computeCacheKey();
        }
    }

    /**
     * Reads only the stored style, density and resolver; the remaining arguments to
     * TextSizes.computeDefaultSize are fixed.
     */
    private final long computeCacheKey() {
        return TextSizes.computeDefaultSize(this.shadow, this.density, this.resolver, null, 0, 24, null);
    }
}
