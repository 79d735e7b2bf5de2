/*
 * Touch listener that reports every touch as handled, so the view it is attached to passes on no
 * touch events.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
    final ProfileActivity values;

    ConsumeTouchListener(ProfileActivity activity) {
        this.values = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
