/*
 * Starts the polling screen for a StripeIntent through an activity-result launcher. The
 * create(caller, callback) overload must run first to register the launcher with PollingContract.
 * invokeSuspend then builds Args from the intent's client secret and the host's status bar color
 * and hands them to the launcher, and the no-argument create releases and clears it. Calls made
 * before registration or after clearing launch nothing but still return setCertificate.values.
 */
package o;

import com.stripe.android.model.StripeIntent;

@setOnCapturedPointerListener
public final class PollingAuthenticator extends stringConverter {
    private onRetainCustomNonConfigurationInstance<PollingContract.Args> launcher;

    @Override
    public Object create(getGregorianMonth host, Object intent, getActions.valueOf options, setOnDateChangedListener completion) {
        return invokeSuspend(host, (StripeIntent) intent, options, completion);
    }

    protected Object invokeSuspend(getGregorianMonth host, StripeIntent stripeIntent, getActions.valueOf options, setOnDateChangedListener<? super setCertificate> completion) {
        String clientSecret = stripeIntent.invokeSuspend();
        if (clientSecret != null) {
            Integer statusBarColor = host.values();
            // Per the Args parameters: a 300 second time limit, a 5 second initial delay and at
            // most 12 attempts.
            PollingContract.Args args = new PollingContract.Args(clientSecret, statusBarColor, 300, 5, 12);
            onRetainCustomNonConfigurationInstance<PollingContract.Args> currentLauncher = this.launcher;
            if (currentLauncher != null) {
                currentLauncher.invokeSuspend(args);
            }
            return setCertificate.values;
        }
        // An intent without a client secret cannot be polled, so it fails with
        // IllegalArgumentException.
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public void create(onRetainNonConfigurationInstance caller, onSaveInstanceState callback) {
        KotlinIntrinsics.values(caller, "");
        KotlinIntrinsics.values(callback, "");
        this.launcher = caller.registerForActivityResult(new PollingContract(), callback);
    }

    @Override
    public void create() {
        onRetainCustomNonConfigurationInstance<PollingContract.Args> currentLauncher = this.launcher;
        if (currentLauncher != null) {
            currentLauncher.invokeSuspend();
        }
        this.launcher = null;
    }
}
