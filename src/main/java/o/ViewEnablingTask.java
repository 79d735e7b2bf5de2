/*
 * Sets the stored view clickable and enabled again when run; Android view changes need the UI
 * thread.
 */
package o;

import android.view.View;

public class ViewEnablingTask implements Runnable {
    private final View view;

    public ViewEnablingTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
        view.setEnabled(true);
    }
}
