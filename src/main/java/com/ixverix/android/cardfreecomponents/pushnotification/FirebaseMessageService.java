/*
 * Shows each incoming FCM message as a notification. Every arrival first ensures the channel
 * exists, then posts what CAFFCMNotificationsHandler builds.
 */
package com.ixverix.android.cardfreecomponents.pushnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.ixverix.android.cardfreecomponents.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessageService extends FirebaseMessagingService {


    @Override
    public void onNewToken(String s) {
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        createNotificationChannel();
        // The fixed id 42 means each new message replaces the notification left by the previous
        // one.
        notificationManager.notify(42, CAFFCMNotificationsHandler.getNotification(getApplicationContext(), message));
    }

    /**
     * Creating a channel whose id already exists keeps the existing channel, so calling this per
     * message still leaves a single channel.
     */
    private void createNotificationChannel() {
            CharSequence name = "CAFNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id), name, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

    }
}
