/*
 * Forwards every activity lifecycle callback to Analytics.INSTANCE.logEvent with its own integer
 * code: created 1, started 2, resumed 3, paused 4, stopped 5, save-state 6, destroyed 7. Only
 * create and save-state pass their Bundle. Resume also reports a screen view to the Tracker
 * singleton.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Analytics.INSTANCE.logEvent(1, activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Analytics.INSTANCE.logEvent(7, activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Analytics.INSTANCE.logEvent(4, activity, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Analytics.INSTANCE.logEvent(3, activity, null);
        // The screen name is the runtime class's fully qualified name, so each subclass reports
        // under its own name.
        Tracker.getInstance().trackScreen(Product.APP, activity.getClass().getName(), null, null, "GENERIC_LS_TRACK");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Analytics.INSTANCE.logEvent(6, activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Analytics.INSTANCE.logEvent(2, activity, null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Analytics.INSTANCE.logEvent(5, activity, null);
    }
}
