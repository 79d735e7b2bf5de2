/*
 * Wraps EdgeEffect calls so that any Throwable from the attribute-aware constructor,
 * onPullDistance or getDistance falls back to an older call or a zero result, through a shared
 * singleton.
 */
package o;

import android.util.AttributeSet;
import android.widget.EdgeEffect;

final class EdgeEffectSupport {
    public static final EdgeEffectSupport INSTANCE = new EdgeEffectSupport();

    private EdgeEffectSupport() {
    }

    public final EdgeEffect createEdgeEffect(android.content.Context context, AttributeSet attributeSet) {
        KotlinIntrinsics.values(context, "");
        try {
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public final float onPullSafe(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        KotlinIntrinsics.values(edgeEffect, "");
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable unused) {
            // The pull is still applied through the older onPull, but 0 is reported as the
            // distance consumed.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    public final float getDistanceSafe(EdgeEffect edgeEffect) {
        KotlinIntrinsics.values(edgeEffect, "");
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }
}
