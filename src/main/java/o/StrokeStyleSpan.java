/*
 * Text span that applies a fill or stroke style to the TextPaint drawing its characters.
 * updateDrawState inspects the held style. The fill singleton sets FILL; a stroke style sets
 * STROKE and copies width, miter, join, cap and path effect onto the paint; any other style leaves
 * the paint untouched. Join and cap ints are translated by the two private helpers.
 */
package o;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    private final SpanDrawStyle style;

    public StrokeStyleSpan(SpanDrawStyle strokeStyle) {
        super();
        Checks.checkNotNullParameter(strokeStyle, "");
        this.style = strokeStyle;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // A null paint is ignored.
        if (paint != null) {
            if (Checks.areEqual(this.style, FillStyle.INSTANCE)) {
                paint.setStyle(Paint.Style.FILL);
            } else {
                if (this.style instanceof StrokeStyle) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(((StrokeStyle) this.style).getWidth());
                    paint.setStrokeMiter(((StrokeStyle) this.style).getMiter());
                    paint.setStrokeJoin(toStrokeJoin(((StrokeStyle) this.style).getJoin()));
                    paint.setStrokeCap(toStrokeCap(((StrokeStyle) this.style).getCap()));
                    PathEffectStyle pathEffect = ((StrokeStyle) this.style).getPathEffect();
                    // A null path effect clears any effect already on the paint instead of keeping
                    // it.
                    paint.setPathEffect(pathEffect != null ? PathEffectConverter.toAndroidPathEffect(pathEffect) : null);
                }
                return;
            }
        }
    }

    private final Paint.Join toStrokeJoin(int join) {
        // Join values that match none of the three known constants fall back to MITER.
        return StrokeJoinValue.matches(join, StrokeJoinValue.Companion.getMiter()) ? Paint.Join.MITER : StrokeJoinValue.matches(join, StrokeJoinValue.Companion.getRound()) ? Paint.Join.ROUND : StrokeJoinValue.matches(join, StrokeJoinValue.Companion.getBevel()) ? Paint.Join.BEVEL : Paint.Join.MITER;
    }

    private final Paint.Cap toStrokeCap(int cap) {
        // Cap values that match none of the three known constants fall back to BUTT.
        return StrokeCapValue.matches(cap, StrokeCapValue.Companion.getButt()) ? Paint.Cap.BUTT : StrokeCapValue.matches(cap, StrokeCapValue.Companion.getRound()) ? Paint.Cap.ROUND : StrokeCapValue.matches(cap, StrokeCapValue.Companion.getSquare()) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
    }
}
