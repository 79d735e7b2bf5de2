/*
 * Touch listener that reports no touch as handled, so the view's normal touch handling still runs.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

class PassThroughTouchListener implements View.OnTouchListener {
    final ProfileActivity values;

    PassThroughTouchListener(ProfileActivity activity) {
        this.values = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
