package o;

import android.content.Context;

/** A screen's helper that SubscriptionDetailActivity makes as it sets up its views and keeps. */
public class ActivityHelper {
    public ActivityHelper(Context context) {
    }
}
