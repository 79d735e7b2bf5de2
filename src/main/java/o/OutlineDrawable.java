/*
 * Drawable that paints the backgrounds held by a ToolbarContainer. In split mode it paints only
 * the split background; otherwise it paints the main background, plus the stacked background when
 * stacked is set. The outline follows the same choice, taken from the split or main background.
 * Alpha and color filter calls are ignored, and the reported opacity is 0, which is
 * PixelFormat.UNKNOWN.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

class OutlineDrawable extends Drawable {
    /**
     * Shared container state that is read on every draw and outline call, so changes to the
     * container take effect on the next call.
     */
    final ToolbarContainer state;

    public OutlineDrawable(ToolbarContainer container) {
        this.state = container;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.state.splitMode) {
            if (this.state.splitBackground != null) {
                this.state.splitBackground.draw(canvas);
            }
            // Returning here keeps the main and stacked backgrounds from painting in split mode,
            // even when splitBackground is null.
            return;
        }
        if (this.state.background != null) {
            this.state.background.draw(canvas);
        }
        // Painted after the main background, so it appears on top of it.
        if (this.state.stackedBackground != null && this.state.stacked) {
            this.state.stackedBackground.draw(canvas);
        }
    }

    @Override
    public void getOutline(Outline outline) {
        if (this.state.splitMode) {
            if (this.state.splitBackground != null) {
                OutlineApplier.applyOutline(this.state.splitBackground, outline);
            }
            return;
        }
        // The stacked background never contributes to the outline; if background is null, the
        // outline is left unchanged.
        if (this.state.background != null) {
            OutlineApplier.applyOutline(this.state.background, outline);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    /**
     * Forwards the outline request to the chosen drawable, which fills in the Outline.
     */
    static class OutlineApplier {
        public static void applyOutline(Drawable drawable, Outline outline) {
            drawable.getOutline(outline);
        }
    }
}
