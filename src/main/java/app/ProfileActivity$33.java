/*
 * Touch listener that returns false for every event, so the view's own touch handling still runs.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

class ProfileActivity$33 implements View.OnTouchListener {
    final ProfileActivity this$0;

    ProfileActivity$33(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
