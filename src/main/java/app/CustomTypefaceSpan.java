/*
 * Text span that applies one given Typeface both when drawing and when measuring, so measured
 * widths match the drawn text, and fakes any bold or italic the paint asks for but the typeface
 * lacks.
 */
package app;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/** Sets the typeface and style in a single call. */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        typeface = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyStyledTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyStyledTypeface(paint, typeface);
    }

    /**
     * paintWeight stays 0, so the wanted style is the paint's current one. For example, a
     * bold-italic paint (3) with a bold typeface (1) gives 3 & ~1 = 2, so only italic is faked, by
     * skewing.
     */
    private static void applyStyledTypeface(Paint paint, Typeface tf) {
        int paintWeight = 0;
        int paintStyle = 0;

        if (paint.getTypeface() != null) {
            paintStyle = paint.getTypeface().getStyle();
        }

        final int weight = paintWeight | paintStyle;
        int typefaceStyle = weight & ~tf.getStyle();
        if ((typefaceStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((typefaceStyle & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
