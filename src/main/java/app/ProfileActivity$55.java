/*
 * Touch listener that acts only on ACTION_UP. On that event it runs access$8200, clicks the
 * RelativeLayout returned by dispatch, and consumes the event.
 */
package app;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class ProfileActivity$55 implements View.OnTouchListener {
    final ProfileActivity this$0;

    ProfileActivity$55(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            // Returning false for down, move and other actions leaves them to the view's normal
            // handling.
            return false;
        }
        ProfileActivity.access$8200(this.this$0);
        ((RelativeLayout) ProfileActivity.dispatch(new Object[]{this.this$0}, -1203527210, 1203527222, (int) System.currentTimeMillis())).performClick();
        return true;
    }
}
