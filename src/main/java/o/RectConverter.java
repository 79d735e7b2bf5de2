/*
 * Copies the four integer edges of an Android Rect into a FloatRect as floats.
 */
package o;

import android.graphics.Rect;

public final class RectConverter {

    public static final FloatRect toRectF(Rect rect) {
        NullChecks.checkParameter(rect, "");
        return new FloatRect((float) rect.left, (float) rect.top, (float) rect.right, (float) rect.bottom);
    }
}
