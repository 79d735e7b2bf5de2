/*
 * A text span that applies a shadow when text is drawn. updateDrawState copies the stored radius,
 * offsets and color onto the paint's shadow layer.
 */
package o;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    private final float shadowRadius;
    private final float shadowDx;
    private final float shadowDy;


    private final int shadowColor;

    @Override
    public void updateDrawState(TextPaint textPaint) {
        ParamChecks.checkNotNull(textPaint, "");
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    /**
     * The color comes first here, while setShadowLayer takes the radius first and the color last.
     */
    public ShadowSpan(int shadowColor, float shadowDx, float shadowDy, float shadowRadius) {
        super();
        this.shadowColor = shadowColor;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowRadius = shadowRadius;
    }
}
