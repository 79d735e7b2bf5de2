/*
 * Text span that puts one Typeface on the paint both when text is measured and when it is drawn,
 * so size and rendering use the same face.
 */
package o;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceMetricSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public TypefaceMetricSpan(Typeface typeface2) {
        KotlinIntrinsics.values(typeface2, "");
        this.typeface = typeface2;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        KotlinIntrinsics.values(textPaint, "");
        applyTypeface(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        KotlinIntrinsics.values(textPaint, "");
        applyTypeface(textPaint);
    }

    /**
     * Only the typeface changes; every other paint setting is left as it was.
     */
    private final void applyTypeface(Paint paint) {
        paint.setTypeface(this.typeface);
    }
}
