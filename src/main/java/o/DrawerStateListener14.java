/*
 * Holds the drawer activity for an ActivityCallbacks listener and declares no callback methods of
 * its own.
 */
package o;

import app.ActivityCallbacks;

import com.jalvivio.client.android.app.activity.DrawerActivity;

class DrawerStateListener14 implements ActivityCallbacks.Listener {
    final DrawerActivity outer;

    DrawerStateListener14(DrawerActivity activity) {
        this.outer = activity;
    }
}
