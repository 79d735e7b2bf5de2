/*
 * View subclass that null-checks its context and canvas but draws nothing itself: dispatchDraw
 * skips the superclass, so child views are never drawn, and the display-list hook is empty.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;

public final class DrawingView extends BaseView {
    public DrawingView(Context context) {
        super(context);
        NullChecks.checkNotNull(context, "");
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        NullChecks.checkNotNull(canvas, "");
    }

    @Override
    protected final void dispatchGetDisplayList() {
    }
}
