package o;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Passes touches that land outside the dialog's content area on to the dialog as outside touches.
 */
public class DialogTouchListener implements View.OnTouchListener {
    private final Dialog dialog;
    private final int left;
    private final int top;
    private final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        // The content view's bounds are relative to the window, so they are shifted by the rect's
        // left and top. Touches inside return false and reach the content normally.
        RectF rectF = new RectF((float) (this.left + contentView.getLeft()), (float) (this.top + contentView.getTop()), (float) ((this.left + contentView.getLeft()) + contentView.getWidth()), (float) ((this.top + contentView.getTop()) + contentView.getHeight()));
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent copy = MotionEvent.obtain(motionEvent);
        // An ACTION_UP outside the content is re-labelled ACTION_OUTSIDE on the copy. The caller's
        // event is left unchanged.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(4);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Older platforms: report a down event just beyond the touch slop so the dialog sees it as outside.
            copy.setAction(0);
            int i = -this.touchSlop;
            // With a slop of 16 this places the down at (-17, -17).
            copy.setLocation((float) (i - 1), (float) (i - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(copy);
    }
}
