/*
 * Lazily measures a text with a paint and a text direction, and caches each result in the
 * instance. Boring metrics are computed at most once, even when the result is null, using a
 * separate flag. The two widths use NaN to mean not yet computed. The desired width prefers the
 * boring metrics width and otherwise falls back to Layout.getDesiredWidth rounded up.
 */
package o;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class LayoutIntrinsics {
    private final CharSequence text;
    private final TextPaint paint;
    private final int textDirection;
    private boolean boringMetricsComputed;
    private float layoutWidth;
    private BoringLayout.Metrics boringMetrics;
    private float desiredWidth;

    public LayoutIntrinsics(CharSequence charSequence, TextPaint textPaint, int i) {
        KotlinIntrinsics.values(charSequence, "");
        KotlinIntrinsics.values(textPaint, "");
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = i;
        // NaN rather than 0, so a real width of zero is still cached.
        this.layoutWidth = Float.NaN;
        this.desiredWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getBoringMetrics() {
        // A flag is needed because null is a possible cached result, so the field alone cannot
        // signal a miss.
        if (!this.boringMetricsComputed) {
            TextDirectionHeuristic heuristic = TextLayoutKt.ui_(this.textDirection);
            this.boringMetrics = zzc.invoke.tu_(this.text, this.paint, heuristic);
            this.boringMetricsComputed = true;
        }
        return this.boringMetrics;
    }

    public final float create() {
        if (!Float.isNaN(this.layoutWidth)) {
            return this.layoutWidth;
        }
        float width = LayoutIntrinsicsKt.measureMaxLineWidth(this.text, this.paint);
        this.layoutWidth = width;
        return width;
    }

    public final float invoke() {
        if (!Float.isNaN(this.desiredWidth)) {
            return this.desiredWidth;
        }
        BoringLayout.Metrics metrics = getBoringMetrics();
        Float boringWidth = metrics != null ? Float.valueOf((float) metrics.width) : null;
        // Math.ceil rounds the fallback up, so a desired width of 41.2 becomes 42 before the wrap
        // check.
        Float width = boringWidth != null ? boringWidth : Float.valueOf((float) Math.ceil((double) Layout.getDesiredWidth(this.text, 0, this.text.length(), this.paint)));
        float result = width.floatValue();
        // Adds half a pixel when canWrap says so, so 42 becomes 42.5.
        if (LayoutIntrinsicsKt.canWrap(result, this.text, this.paint)) {
            result += 0.5f;
        }
        this.desiredWidth = result;
        return result;
    }
}
