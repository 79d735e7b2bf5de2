package app;

import android.view.MotionEvent;
import android.view.View;

/**
 * Listener class for touch events
 */
class SecondTouchListener implements View.OnTouchListener {

    final FormActivity owner;

    /**
     * Constructor class for SecondTouchListener
     */
    SecondTouchListener(FormActivity trustManager) {
        owner = trustManager;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // pass the touched view on to the activity; the touch is not consumed
        FormActivity.dispatch(new Object[]{owner, v}, -1505178187, 1505178219,
                (int) System.currentTimeMillis());

        // With false returned, the touch is not consumed, and the view's own touch handling still
        // runs after dispatch.
        return false;
    }
}
