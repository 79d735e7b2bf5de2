package app;

import android.view.MotionEvent;
import android.view.View;

/**
 * Listener class for touch events
 */
class FirstTouchListener implements View.OnTouchListener {
    final FormActivity owner;

    /**
     * Constructor class for FirstTouchListener
     */
    FirstTouchListener(FormActivity trustManager) {
        owner = trustManager;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // pass the touched view on to the activity; the touch is not consumed
        FormActivity.dispatch(new Object[]{owner, v}, -1505178187, 1505178219,
                (int) System.currentTimeMillis());
        // Returning false leaves the touch unconsumed, so the view still handles the event itself
        // after the activity has been told about it.
        return false;
    }
}
