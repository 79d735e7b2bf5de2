/*
 * Turns Firebase Cloud Messaging messages into Android notifications, and reads the deep link back
 * out of the extras when one is opened. getNotification takes the title, text, image and badge
 * either from the FCM notification block or from data keys, then passes them to
 * createNotification. createNotification builds a launch intent that carries every data entry as a
 * string extra. When the app starts from that notification, getDeepLink reads those same extras,
 * parses the app_deeplink entry inside extra_json into DeepLinkData, caches the campaign id and
 * reports the open to NotificationManager. The class holds no state.
 */
package com.ixverix.android.cardfreecomponents.pushnotification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.deeplinks.DeepLinkData;
import com.ixverix.android.cardfreecomponents.util.DeepLinkUtil;
import com.ixverix.android.sdk.notifications.NotificationManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle notification if the notification is sent through Firebase messaging.
 */

public class CAFFCMNotificationsHandler {
    public static final String IS_FCM_NOTIFICATION_KEY = "fcm_push_key";
    /**
     * A message with a notification block uses its title, body and image URL, and its badge is 0.
     * A data-only message is read from the data map instead. Both paths pass the message priority
     * through.
     */
    public static Notification getNotification(Context context, RemoteMessage remoteMessage) {
        if(remoteMessage.getNotification() != null) {
            return createNotification(context, remoteMessage.getData(),
                    remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody(),
                    remoteMessage.getNotification().getImageUrl(), 0,
                    remoteMessage.getPriority());
        } else {
            String message = remoteMessage.getData().get("message");
            // A null or empty "message" falls back to "payload". If both are absent, the text is
            // null.
            if(message == null || message.length() == 0) {
                message = remoteMessage.getData().get("payload");
            }
            String title = null;
            String extraJson = remoteMessage.getData().get("extra_json");
            // When extra_json is present it is the only title source, even if its JSON holds no
            // title.
            if(extraJson != null) {
                try {
                    JSONObject jsonObject = new JSONObject(extraJson);
                    // "Title" is preferred over "title". If neither key exists, getString throws,
                    // the catch swallows it, and title stays null; the same happens for malformed
                    // JSON.
                    if(jsonObject.has("Title")) {
                        title = jsonObject.getString("Title");
                    }
                    else {
                        title = jsonObject.getString("title");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                title = remoteMessage.getData().get("title");
            }
            String imageUrl = remoteMessage.getData().get("image_url");
            String badgeStr = remoteMessage.getData().get("badge");
            // Badge stays 0 when the key is missing or is not a valid int: "3" gives 3, but
            // "three" gives 0.
            int badge = 0;
            if(badgeStr != null) {
                try {
                    badge = Integer.parseInt(badgeStr);
                } catch (NumberFormatException ignored) {
                }
            }
            // Only a present image_url yields an image. Otherwise null is passed and no large icon
            // is loaded.
            if((title != null || message != null || imageUrl != null) && imageUrl != null) {
                Uri imageUrlUri = Uri.parse(imageUrl);
                return createNotification(context, remoteMessage.getData(), title, message,
                        imageUrlUri, badge, remoteMessage.getPriority());
            } else {
                return createNotification(context, remoteMessage.getData(), title, message,
                        null, badge, remoteMessage.getPriority());
            }
        }
    }

    /**
     * Returns null when extra_json is absent, lacks app_deeplink or fails to parse. Open tracking
     * below runs whether or not a link was found.
     */
    public static DeepLinkData getDeepLink(Context context, Bundle extras) {
        DeepLinkData data = null;
        String extraJson = extras.getString("extra_json", null);
        if(extraJson != null) {
            try {
                JSONObject jsonObject = new JSONObject(extraJson);
                if(jsonObject.has("app_deeplink")) {
                    String deepLinkStr = jsonObject.getString("app_deeplink");
                    Uri deepLinkUri = Uri.parse(deepLinkStr);
                    String scheme;
                    if(deepLinkUri != null) {
                        scheme = deepLinkUri.getPath();
                    } else {
                        scheme = deepLinkStr;
                    }
                    List<String> queryItems = new ArrayList<>();
                    String query = null;
                    // Splitting on "?" replaces the path chosen above with everything before the
                    // first "?". The query becomes the text after it, split into items on "&".
                    // Example: "menu/item?id=5&size=2" gives scheme "menu/item", query
                    // "id=5&size=2" and items ["id=5", "size=2"]. With no "?", the scheme stays
                    // the Uri path, the query stays null and the item list is empty.
                    String[] parts = deepLinkStr.split("\\?");
                    if (parts.length > 1) {
                        scheme = parts[0];
                        query = parts[1];
                        String[] parameters = query.split("&");
                        Collections.addAll(queryItems, parameters);
                    }
                    // The configured prefix is passed only if the scheme starts with it; otherwise
                    // an empty prefix is passed.
                    String prefix = context.getString(R.string.deepLinkPathPrefix);
                    if(!scheme.startsWith(prefix)) {
                        prefix = "";
                    }
                    data = DeepLinkUtil.parsePath(prefix, scheme, query, queryItems);
                }
                // A missing "campaignId" throws into the catch, but data has already been assigned
                // and is still returned.
                if(jsonObject.has("app_deeplink")) {
                    String campaignID = jsonObject.getString("campaignId");
                    AppSettingsManager.INSTANCE.putInCache("campaignidkey", campaignID);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // message_response_id takes precedence, and "n" is checked only when it is absent, so an
        // open is tracked at most once.
        if(extras.containsKey("message_response_id")) {
            String messageID = extras.getString("message_response_id");
            // Track the push notification opened here.
            NotificationManager.INSTANCE.trackNotificationOpened(messageID, null);
        } else if(extras.containsKey("n")) {
            String messageID = extras.getString("n");
            // Track the push notification opened here.
            NotificationManager.INSTANCE.trackNotificationOpened(messageID, null);
        }

        return data;
    }

    private static Notification createNotification(Context context, Map<String, String> data, String title, String message,
                                                   Uri imageUrl, int badge, int priority) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // CLEAR_TASK combined with NEW_TASK starts the launcher activity in a fresh task, dropping
        // any activities already in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // Copying every data entry puts extra_json, message_response_id and n where getDeepLink
        // looks for them.
        for(Map.Entry<String, String> entry : data.entrySet()) {
            if(entry != null) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        bundle.putString(IS_FCM_NOTIFICATION_KEY, "1");
        intent.putExtras(bundle);
        // Request code 0 and an intent differing only in extras match earlier notifications'
        // pending intents, so FLAG_CANCEL_CURRENT cancels those. Only the newest notification's
        // tap intent stays valid.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        // High FCM priority maps to high notification priority; anything else maps to default. The
        // badge becomes the notification number.
        NotificationCompat.Builder builder = new NotificationCompat
                .Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(context.getColor(R.color.primary1))
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(title))
                .setAutoCancel(true)
                .setPriority(priority == RemoteMessage.PRIORITY_HIGH
                        ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT)
                .setNumber(badge)
                .setWhen(System.currentTimeMillis());

        if(imageUrl != null) {
            FutureTarget<Bitmap> futureTarget = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .submit();
            // get() blocks the calling thread until Glide has loaded the bitmap. A failed load or
            // an interruption is swallowed, and the notification is built without a large icon.
            try {
                Bitmap bitmap = futureTarget.get();
                builder.setLargeIcon(bitmap);
            } catch (ExecutionException | InterruptedException ignored) {}
        }
        return builder.build();
    }
}
