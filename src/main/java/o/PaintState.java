/*
 * Paint configuration with getters and setters for alpha, color, blend mode, stroke settings,
 * style, shader and filters, plus access to the native Android Paint.
 */
package o;

import android.graphics.Paint;
import android.graphics.Shader;

public interface PaintState {
    float getAlpha();

    int getBlendMode();

    /**
     * Color is exchanged as a long, not an Android int color.
     */
    long getColor();

    ColorFilterRef getColorFilter();

    PathEffectRef getPathEffect();

    Paint getNativePaint();

    Shader getShader();

    int getStrokeCap();

    int getStrokeJoin();

    float getStrokeMiterLimit();

    float getStrokeWidth();

    int getStyle();

    void setAlpha(float value);

    void setBlendMode(int value);

    void setColor(long value);

    void setColorFilter(ColorFilterRef colorFilter);

    /**
     * Filter quality can be set, but it has no getter here.
     */
    void setFilterQuality(int value);

    void setPathEffect(PathEffectRef pathEffect);

    void setShader(Shader shader);

    void setStrokeCap(int value);

    void setStrokeJoin(int value);

    void setStrokeMiterLimit(float value);

    void setStrokeWidth(float value);

    void setStyle(int value);
}
