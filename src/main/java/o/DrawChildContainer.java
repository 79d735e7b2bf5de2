/*
 * A zero-sized ViewGroup that draws its children without measuring or laying them out, and reports
 * a child count of zero outside its own draw pass. dispatchDraw draws all children in one pass
 * once any child is visible, and drawChildFor draws one child onto the canvas that
 * ResponseConverter makes from a Response.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

public class DrawChildContainer extends ViewGroup {
    /**
     * True only inside dispatchDraw, which is the only time getChildCount reports the real count.
     */
    private boolean drawingChild;

    public DrawChildContainer(final Context context) {
        super(context);
        // Clipping is off so children can draw outside this view's zero size.
        this.setClipChildren(false);
        this.setTag(ViewTagIds.id.holder_view_tag, true);
    }

    public final void drawChildFor(final Response response, final View view, final long n) {
        super.drawChild(ResponseConverter.convert(response), view, n);
    }

    // Children are only reported while they are being drawn.
    @Override
    public int getChildCount() {
        int childCount;
        if (this.drawingChild) {
            childCount = super.getChildCount();
        }
        else {
            childCount = 0;
        }
        return childCount;
    }

    @Override
    protected void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
    }

    @Override
    protected void onMeasure(final int n, final int n2) {
        super.setMeasuredDimension(0, 0);
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        for (int childCount = super.getChildCount(), i = 0; i < childCount; ++i) {
            final View child = this.getChildAt(i);
            // Every child must implement Visibility or this cast throws; because of the break,
            // children are drawn at most once per pass, and not at all when none is visible.
            if (((Visibility)child).isVisible()) {
                this.drawingChild = true;
                try {
                    super.dispatchDraw(canvas);
                    break;
                }
                finally {
                    // Cleared in finally so the count goes back to zero even if drawing throws.
                    this.drawingChild = false;
                }
            }
        }
    }
}
