/*
 * Listens on a local broadcast manager for current-profile-changed intents and passes their old
 * and new profile extras to the subclass's activityResumed. The constructor calls startTracking,
 * so an instance receives broadcasts as soon as it is built, until stopTracking unregisters it.
 * The registered flag makes both calls idempotent: repeated starts do not register the receiver
 * twice, and a stop without a start does nothing.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ProfileChangeTracker {
    private final BroadcastReceiver receiver;
    private boolean registered;
    private final excludeFieldsWithoutExposeAnnotation localBroadcastManager;

    /**
     * Either profile may be null when the broadcast intent lacks the matching extra, since
     * getParcelableExtra returns null for a missing key.
     */
    protected abstract void activityResumed(getCharacterSetECIByValue oldProfile, getCharacterSetECIByValue newProfile);

    public ProfileChangeTracker() {
        getRegisteredNames.invokeSuspend();
        this.receiver = new CurrentProfileReceiver();
        excludeFieldsWithoutExposeAnnotation manager = excludeFieldsWithoutExposeAnnotation.invokeSuspend(TransitLine.create());
        KotlinIntrinsics.create(manager, "");
        this.localBroadcastManager = manager;
        startTracking();
    }

    final class CurrentProfileReceiver extends BroadcastReceiver {
        public CurrentProfileReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            KotlinIntrinsics.values(context, "");
            KotlinIntrinsics.values(intent, "");
            if (KotlinIntrinsics.values("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED", (Object) intent.getAction())) {
                getCharacterSetECIByValue oldProfile = (getCharacterSetECIByValue) intent.getParcelableExtra("com.facebook.sdk.EXTRA_OLD_PROFILE");
                getCharacterSetECIByValue newProfile = (getCharacterSetECIByValue) intent.getParcelableExtra("com.facebook.sdk.EXTRA_NEW_PROFILE");
                ProfileChangeTracker.this.activityResumed(oldProfile, newProfile);
            }
        }
    }

    public final void startTracking() {
        if (this.registered) {
            return;
        }
        registerReceiver();
        this.registered = true;
    }

    public final void stopTracking() {
        if (!this.registered) {
            return;
        }
        // The receiver instance passed here is the one registered in registerReceiver, so the
        // manager can match and remove it.
        this.localBroadcastManager.RY_(this.receiver);
        this.registered = false;
    }

    private final void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED");
        this.localBroadcastManager.RW_(this.receiver, intentFilter);
    }
}
