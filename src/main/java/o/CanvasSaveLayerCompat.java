/*
 * Passes a rectangle and an alpha value to Canvas.saveLayerAlpha and returns the save count it
 * gives back.
 */
package o;

import android.graphics.Canvas;

public class CanvasSaveLayerCompat {
    public static int saveLayerAlpha(Canvas canvas, float f, float f2, float f3, float f4, int i) {
        return canvas.saveLayerAlpha(f, f2, f3, f4, i);
    }
}
