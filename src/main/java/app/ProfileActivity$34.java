/*
 * Touch listener that returns true for every event, consuming it so the view's own onTouchEvent
 * never runs.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

class ProfileActivity$34 implements View.OnTouchListener {
    final ProfileActivity this$0;

    ProfileActivity$34(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
