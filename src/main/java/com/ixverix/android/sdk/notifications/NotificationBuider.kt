package com.ixverix.android.sdk.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.NotificationCompat

object NotificationBuider {
    /**
     * Builds a notification that opens intent when tapped and clears itself. On Android 8 and
     * later, channelId must name a channel that is already registered.
     */
    fun getNotification(message: String?, intent: Intent, context: Context, icon: Int, channelId: String): android.app.Notification {

            //this is the intent that is supposed to be called when the
            //user clicks the notification
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT makes the tap action usable only once. Each call uses its own request
        // code.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE);
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        var notificationBuilder: NotificationCompat.Builder;

            notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentTitle("GCM Message")
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)
                .setColor(Color.BLACK);

        return notificationBuilder.build();
    }
}
