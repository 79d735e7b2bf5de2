/*
 * Makes the held view clickable and enabled each time it runs, so run it on the UI thread.
 */
package o;

import android.view.View;

public class ViewEnablingRunnable implements Runnable {
    private final View view;

    public ViewEnablingRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
        view.setEnabled(true);
    }
}
