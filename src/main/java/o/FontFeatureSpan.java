/*
 * Applies one font feature settings string to the paint for both measuring and drawing, so the
 * measured layout matches the drawn glyphs.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontFeatureSpan extends MetricAffectingSpan {
    private final String settings;

    public FontFeatureSpan(String str) {
        this.settings = str;
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setFontFeatureSettings(this.settings);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setFontFeatureSettings(this.settings);
    }
}
