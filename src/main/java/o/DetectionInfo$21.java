/*
 * Touch listener that makes the touched view focusable, also in touch mode, and requests focus;
 * returning false lets the view still handle the event.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public class DetectionInfo$21 implements View.OnTouchListener {
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        return false;
    }
}
