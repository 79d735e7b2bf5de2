/*
 * Builds a draw cache by handing the shared CacheDrawScope to a builder function, then draws by
 * running the block that builder recorded. onBuildCache must complete before draw, because draw
 * reads the result that the build left in the scope.
 */
package o;

final class DrawContentCacheModifier implements DrawCacheHandler {
    private final CacheDrawScope network;
    private final UnaryFunction<CacheDrawScope, DrawResult> onBuildDrawCache;

    public DrawContentCacheModifier(CacheDrawScope network, UnaryFunction<? super CacheDrawScope, DrawResult> onBuildDrawCache) {
        Preconditions.checkNotNullParameter(network, "");
        Preconditions.checkNotNullParameter(onBuildDrawCache, "");
        this.network = network;
        this.onBuildDrawCache = (UnaryFunction<CacheDrawScope, DrawResult>) onBuildDrawCache;
    }

    @Override // o.DrawCacheHandler
    public void onBuildCache(DrawCacheParams params) {
        Preconditions.checkNotNullParameter(params, "");
        // Sets the new parameters before the builder runs so that its size and density reads see
        // them. The previous result is cleared so a stale one from an earlier build cannot pass
        // the check below.
        CacheDrawScope network = this.network;
        network.setDrawScope(params);
        network.setDrawResult(null);
        this.onBuildDrawCache.invoke(network);
        // The builder must call record on the scope; otherwise no result exists and the build
        // fails here.
        if (network.getDrawResult() == null) {
            throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?".toString());
        }
    }

    @Override // o.DrawCacheHandler
    public void draw(ContentDrawScope contentDrawScope) {
        Preconditions.checkNotNullParameter(contentDrawScope, "");
        DrawResult drawResult = this.network.getDrawResult();
        // Fails when no successful build has stored a result yet.
        Preconditions.checkNotNull(drawResult);
        drawResult.getBlock().invoke(contentDrawScope);
    }

    /**
     * Two instances are equal only when both the scope and the builder function are equal,
     * matching the fields hashCode combines.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawContentCacheModifier)) {
            return false;
        }
        DrawContentCacheModifier networkResponse = (DrawContentCacheModifier) other;
        if (!Preconditions.areEqual(this.network, networkResponse.network)) {
            return false;
        }
        if (!Preconditions.areEqual(this.onBuildDrawCache, networkResponse.onBuildDrawCache)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.network.hashCode() * 31) + this.onBuildDrawCache.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "DrawContentCacheModifier(cacheDrawScope=" + this.network + ", onBuildDrawCache=" + this.onBuildDrawCache + ")";
    }
}
