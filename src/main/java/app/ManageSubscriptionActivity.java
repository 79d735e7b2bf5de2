package app;

import android.app.Activity;

/**
 * Where a subscription's card is managed (SubscriptionActivity starts it with the subscriptions and
 * the plan's code, "strcode"); no file holds what it shows.
 */
public class ManageSubscriptionActivity extends Activity {
}
