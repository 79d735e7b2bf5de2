/*
 * Contract for an object tied to an activity's create and destroy that hands an activity and
 * LayoutState to a callback.
 */
package app;

import android.app.Activity;

public interface WindowLayoutSource {
    void setListener(Callback callback);

    void onDestroy(Activity activity);

    void onCreate(Activity activity);

    interface Callback {
        void onChanged(Activity activity, LayoutState state);
    }
}
