package o;

import android.app.Activity;

/**
 * Enrolment in a subscription, which SubscriptionDetailActivity starts (and is told by
 * EXTRA_FROM_SUBSCRIPTION_REGISTRATION that it came from it); no file holds what it shows.
 */
public class SubscriptionEnrollActivity extends Activity {
    public static final String EXTRA_FROM_SUBSCRIPTION_REGISTRATION = "isFromSubscriptionRegistration";
}
