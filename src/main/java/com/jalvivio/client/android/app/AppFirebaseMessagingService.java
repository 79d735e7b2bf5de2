/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. Each incoming message
 * first goes to FlyBuy when curbside tracking is on in resources. If the message carries a data
 * payload, its "message" entry is shown as a system notification, provided the "gcm_checkbox_mode"
 * preference holds the string "true". generateNotification picks the tap target by whether this
 * process is in the foreground, and when it is not, it sets the "from_push_notification"
 * preference. New tokens are stored through AppUtil and passed to FlyBuy under the same resource
 * switch.
 */
package com.jalvivio.client.android.app;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.util.AppUtil;
import com.radiusnetworks.flybuy.sdk.FlyBuy;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "Jalvivio";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if (getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable)) {
            // FlyBuy gets the raw data map, and the callback does nothing with the SdkError it
            // receives, so a FlyBuy failure does not stop the notification path below.
            FlyBuy.onMessageReceived(remoteMessage.getData(), new Function1<SdkError, Unit>() {

                @Override
                public Unit invoke(SdkError p1) {
                    return null;
                }
            });
        }
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {

            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // Wrapping the map in a JSONObject lets optString return an empty string instead of
            // null when "message" is absent, so such a push still shows a notification, with empty
            // text.
            JSONObject obj = new JSONObject(remoteMessage.getData());
            String msg = obj.optString("message");
            try {
                // The setting is stored as text, so only the exact string "true" enables
                // notifications; any exception thrown here is printed and the notification is
                // skipped.
                String notification_mode = AppUtil.getStringToPrefs(this, "gcm_checkbox_mode");
                if (notification_mode.equals("true")) {
                    generateNotification(getApplicationContext(), msg);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    private void generateNotification(Context context, String message) {
        // Becomes the notification's timestamp through setWhen.
        long when = System.currentTimeMillis();
        Intent intent = new Intent();
        intent.setPackage(context.getPackageName());
        // Default tap action, kept only while this app is in front.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // This channel id must match the channel created below on Android 8 and later, or the
        // notification has no registered channel to post to.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "my_channel_02");
        notification.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.drawable.icon));

        notification.setSmallIcon(R.drawable.icon_transperent);
        notification.setColor(context.getResources().getColor(R.color.primary_color));

        notification.setContentText(message).setContentTitle(context.getString(R.string.app_name))
                .setDefaults(Notification.DEFAULT_SOUND).setWhen(when).setAutoCancel(true)
                .setContentIntent(pi);

        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        // Fills processInfo with this process's current state; its importance field then decides
        // which tap action is kept.
        ActivityManager.getMyMemoryState(processInfo);

        // When this app is not in front, a tap opens Splash_Screen and a flag records that the
        // launch came from a push.
        if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

            Intent intent1 = new Intent(context, Splash_Screen.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses and updates a matching pending intent
            // instead of creating another one; FLAG_IMMUTABLE is required for pending intents on
            // recent Android versions.
            PendingIntent pi1 = PendingIntent.getActivity(context, 0, intent1,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notification.setContentIntent(pi1);
            // Set only on the background path, and nothing in this method clears it.
            AppUtil.saveBoolToPrefs(context, "from_push_notification", true);
        }

        String appName = context.getResources().getString(R.string.app_name);

        NotificationManager mNotify = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26; creating an existing id again keeps the
        // settings the user already has for that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("my_channel_02", appName,
                    NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);

            mNotify.createNotificationChannel(mChannel);
        }
        if (mNotify != null) {
            // The fixed id 0 makes each new push replace the previous notification instead of
            // stacking up.
            mNotify.notify(0, notification.build());
        }
    }

    @Override
    public void onNewToken(String token) {

        // Stored before the FlyBuy check, so the token is kept even when curbside tracking is off.
        AppUtil.saveFCMNotificationToken(token);
        if (getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable)) {
            FlyBuy.onNewPushToken(token);
        }
    }
}
