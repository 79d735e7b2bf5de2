/*
 * Chooses by Android version for overscroll edge effects: from API 31 it calls through
 * EdgeEffectApi31.valueOf, and before that it falls back to GlowEdgeEffect and plain EdgeEffect
 * calls. It is used through the single INSTANCE.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    public static final EdgeEffectCompat INSTANCE = new EdgeEffectCompat();

    private EdgeEffectCompat() {
    }

    public final EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
        KotlinIntrinsics.values(context, "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.valueOf.createEdgeEffect(context, attributeSet);
        }
        // The attribute set is not passed to the older effect.
        return new GlowEdgeEffect(context);
    }

    public final float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        KotlinIntrinsics.values(edgeEffect, "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.valueOf.onPullSafe(edgeEffect, f, f2);
        }
        edgeEffect.onPull(f, f2);
        // Before API 31 the whole requested delta f is reported as consumed.
        return f;
    }

    public final void onAbsorb(EdgeEffect edgeEffect, int i) {
        KotlinIntrinsics.values(edgeEffect, "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            edgeEffect.onAbsorb(i);
        } else if (edgeEffect.isFinished()) {
            edgeEffect.onAbsorb(i);
        }
    }

    public final void onRelease(EdgeEffect edgeEffect, float f) {
        KotlinIntrinsics.values(edgeEffect, "");
        GlowEdgeEffect glowEffect = edgeEffect instanceof GlowEdgeEffect ? (GlowEdgeEffect) edgeEffect : null;
        if (glowEffect != null) {
            // A GlowEdgeEffect receives f through values(f); any other effect gets onRelease() and
            // f is ignored.
            glowEffect.values(f);
        } else {
            edgeEffect.onRelease();
        }
    }

    public final float getDistance(EdgeEffect edgeEffect) {
        KotlinIntrinsics.values(edgeEffect, "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.valueOf.getDistanceSafe(edgeEffect);
        }
        // Before API 31 the distance is always reported as zero.
        return 0.0f;
    }
}
