/*
 * Supplies the white-label client's configuration and its handlers for application-wide events: a
 * progress notification during loading, error logging, and navigation to the home screen. Bus
 * subscriptions route go-home, token-revoked and logged-out events to these methods, and the last
 * two hand off to the parent's token revocation and logout handling.
 */
package com.ixverix.android.whitelabel;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFConfig;
import com.ixverix.android.sdk.events.LoggedOutEvent;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.whitelabel.activities.HomeActivity;
import com.squareup.otto.Subscribe;

public class WhiteLabelApplication extends CAFApplication {

    @Override
    public CAFConfig getClientConfiguration() {
        return new com.ixverix.android.whitelabel.config.CAFConfig();
    }

    @Override
    protected void showProgressNotification(int currentProgress, int totalProgress) {
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        // Missing merchant options count as notifications disabled, so nothing is shown until
        // those settings exist.
        boolean areNotificationsEnabled = merchantOptions != null && merchantOptions.getNotificationsEnabled();
        if (areNotificationsEnabled) {
            NotificationManager mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
            mBuilder.setContentTitle(getString(R.string.loading))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(getColor(R.color.primary1))
                    .setProgress(currentProgress, totalProgress, false);
            // Uses fixed id 1, so each call replaces the same notification rather than adding
            // another.
            mNotifyManager.notify(1, mBuilder.build());
        }
    }

    @Override
    public void onExceptionThrown(String message, Throwable e) {
        Log.e(getString(R.string.app_name), message, e);
    }

    @SuppressWarnings("unused")
    @Subscribe
    @Override
    public void onGoToHomeEvent(GoToHomeTabEvent event) {
        // With a caller context, CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity and
        // drops the activities above it; the fromReceipt and tab extras tell it what to show.
        if (event.getContext() != null) {
            Intent homeScreen = new Intent(event.getContext(), HomeActivity.class);
            homeScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            homeScreen.putExtra("fromReceipt", event.isFromReceipt());
            homeScreen.putExtra("tab", event.getTabIndex());
            event.getContext().startActivity(homeScreen);
        } else {
            // Starting an activity from the application context rather than an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            Intent homeScreen = new Intent(this, HomeActivity.class);
            homeScreen.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            homeScreen.putExtra("fromReceipt", event.isFromReceipt());
            homeScreen.putExtra("tab", event.getTabIndex());
            startActivity(homeScreen);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    @Override
    public void onUserTokenRevoked(UserTokenRevokedEvent userTokenRevokedEvent) {
        revokeToken();
    }

    @SuppressWarnings("unused")
    @Subscribe
    @Override
    public void onLoggedOutEvent(LoggedOutEvent loggedOutEvent) {
        // Redeclared with @Subscribe so this class carries the bus annotation; the handling itself
        // stays in the parent.
        super.onLoggedOutEvent(loggedOutEvent);
    }
}
