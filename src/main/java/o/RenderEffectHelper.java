/*
 * Applies an optional effect to a RenderNode: a null effect clears it through
 * setRenderEffect(null), otherwise the effect's asAndroidRenderEffect() result is set.
 */
package o;

import android.graphics.RenderNode;

final class RenderEffectHelper {
    public static final RenderEffectHelper INSTANCE = new RenderEffectHelper();

    private RenderEffectHelper() {
    }

    public final void applyRenderEffect(RenderNode renderNode, GraphicsRenderEffect renderEffect) {
        NullChecks.checkNotNullParameter(renderNode, "");
        renderNode.setRenderEffect(renderEffect != null ? renderEffect.asAndroidRenderEffect() : null);
    }
}
