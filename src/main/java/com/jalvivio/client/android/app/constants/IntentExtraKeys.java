package com.jalvivio.client.android.app.constants;

/**
 * Keys of the extras and saved-state entries the loyalty screens pass. PXCONTEXT_EXTRA holds the
 * signed-in JalvivioAPI object across a screen's recreation.
 */
public final class IntentExtraKeys {

    public static final String PXCONTEXT_EXTRA = "com.jalvivio.client.android.app.PXCONTEXT_EXTRA";

    /** An enrolment's subscription (o.AccountSubscriptionResponse), to the subscription screens. */
    public static final String SUBSCRIPTION_ENROLL_DATA = "subscription_enroll_data";

    private IntentExtraKeys() {
    }
}
