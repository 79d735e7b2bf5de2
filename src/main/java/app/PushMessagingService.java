/*
 * Handles push messages and token refreshes for this messaging service. invoke reads a message's
 * data map. When a reflectively resolved check on this context passes and the data marks
 * message_source as flybuy, it takes the body and title from the message's notification part and
 * order_id from the data, then hands the data to FlyBuyCore. Otherwise it reads the body from a
 * data key whose name decryptString builds. A non-empty body goes to showNotification, which posts
 * a notification that opens Splash_Screen. Static counters are stepped modulo 128 across methods,
 * and resolved Method objects are cached in ReflectionLoader.methodCache under fixed integer keys,
 * so a lookup runs only on a cache miss.
 */
package app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.radiusnetworks.flybuy.sdk.FlyBuyCore;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;

import java.lang.reflect.Method;

import org.json.JSONObject;

import o.AppBarLayoutScrollingViewBehavior;
import o.animateTransform;
import o.component14;
import o.getCarColor;
import o.setCertificate;

public class PushMessagingService extends component14 {
    /**
     * 16-bit key table that decryptString reads, walking downward from state.index, whenever it
     * does not take the byte path.
     */
    private static short[] shortKeys;
    /**
     * Delta table for decodeString: each byte read is subtracted from the running value to give
     * the next character code.
     */
    private static final byte[] cipherBytes = {};
    private static final int xorBase = 126;
    /**
     * sequenceA and sequenceB are stepped only inside decryptString. Every write is a non-negative
     * sum taken % 128, so both stay in 0..127. Their parity picks branches there.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * readIndex and writeIndex are the instance-side counterparts, stepped in invoke,
     * showNotification, invokeSuspend and the lifecycle overrides. They are also kept in 0..127 by
     * % 128.
     */
    private static int readIndex = 0;
    private static int writeIndex = 1;
    /**
     * indexKey, lengthKey and stepKey are passed to the reflective helpers in decryptString. They
     * are also XORed with the long mask there and narrowed to int to form table offsets.
     */
    private static int indexKey = -1221549465;
    private static int lengthKey = 298576005;
    private static int stepKey = -906004120;
    /**
     * When non-null, selects the byte-table path in decryptString instead of shortKeys.
     */
    private static byte[] byteKeys = new byte[]{};

    /**
     * Entry point for an incoming message. Nothing is posted unless the data map is non-empty and
     * a non-empty body is found. Checked exceptions escape unchecked through rethrow.
     */
    @Override
    public void invoke(getCarColor message) {
        try {
            // ActivityThread.currentApplication is reached by reflection to get the process
            // Application. The strings looked up here are discarded, so these calls only matter if
            // a resource id is missing.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // Stays 0 unless the flybuy branch finds a notification part. showNotification treats
            // 0 as "no order-specific intent".
            int orderId = 0;
            ((android.content.Context) activityThread.getMethod("currentApplication").invoke(null, null))
                    .getApplicationContext()
                    .getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description);
            // Result discarded, as are the calls on the following lines up to the data-map check.
            ViewConfiguration.getEdgeSlop();
            ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label);
            ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing);
            ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext();
            message.valueOf();
            // invokeSuspend() on the message returns the data map. An empty map skips all
            // handling, so no notification is shown.
            if (message.invokeSuspend().size() > 0) {
                // Example: with writeIndex 1, step is 70 and readIndex becomes 70. parity is not
                // used afterwards.
                int step = writeIndex + 69;
                readIndex = step % 128;
                int parity = step % 2;
                // Starts empty. If no branch assigns a non-empty value, the final isEmpty check
                // suppresses the notification.
                String body = "";
                TextUtils.lastIndexOf("", '0', 0, 0);
                int targetSdkVersion = ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion;
                ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing);
                TypedValue.complexToFloat(0);
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                message.invokeSuspend();
                boolean featureEnabled;
                // The gating check is resolved once and cached under key 536468961.
                // invokeSuspend(String) uses the same key for the same method, so whichever runs
                // first fills the cache for both.
                try {
                    Object[] args = {this};
                    Object method = ReflectionLoader.methodCache.get(536468961);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass(
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2083,
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("MediaSessionCompatResultReceiverWrapper", android.content.Context.class);
                        ReflectionLoader.methodCache.put(536468961, method);
                    }
                    // The Boolean result is unboxed, so a null return would raise
                    // NullPointerException here.
                    featureEnabled = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's own exception. Throwing the cause lets
                    // callers see that exception; other reflective failures are thrown as they
                    // are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String title;
                // All three must hold. containsKey guards the get, and equalsIgnoreCase lets any
                // casing of flybuy match.
                if (featureEnabled && message.invokeSuspend().containsKey("message_source")
                        && ((String) message.invokeSuspend().get("message_source")).equalsIgnoreCase("flybuy")) {
                    // create() returns the message's notification part or null. With null, body
                    // stays empty, so the method returns right after FlyBuyCore has seen the data.
                    if (message.create() != null) {
                        body = message.create().invokeSuspend();
                        title = message.create().values();
                        // optInt yields 0 when order_id is absent or not numeric, which is the
                        // same as having no order.
                        orderId = new JSONObject(message.invokeSuspend()).optInt("order_id");
                    } else {
                        title = "";
                    }
                    // The full data map goes to the SDK whether or not a notification part exists.
                    // The callback ignores any SdkError and returns null.
                    FlyBuyCore.onMessageReceived(message.invokeSuspend(),
                            new animateTransform<SdkError, setCertificate>() {
                        @Override
                        public setCertificate invoke(SdkError sdkError) {
                            return null;
                        }
                    });
                    // The early return skips the notification, but FlyBuyCore has already
                    // processed the data.
                    if (TextUtils.isEmpty(body)) {
                        int exitStep = writeIndex + 125;
                        readIndex = exitStep % 128;
                        int exitParity = exitStep % 2;
                        return;
                    }
                } else {
                    // Non-flybuy branch: the body is read from the data map under a key that
                    // decryptString derives from the seeds below.
                    JSONObject data = new JSONObject(message.invokeSuspend());
                    // The seeds depend on KeyEvent.getMaxKeyCode, on the content of two resource
                    // strings and on targetSdkVersion. Editing those resources or changing the
                    // target SDK changes the derived key.
                    int lengthSeed = (KeyEvent.getMaxKeyCode() >> 16) - 86;
                    // substring(0, 15) throws StringIndexOutOfBoundsException if this resource
                    // string is shorter than 15 characters. The same applies to the 11-character
                    // substrings below.
                    int indexSeed = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                            .substring(0, 15).length() + 1493480771;
                    short shift = (short) (((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing)
                            .substring(0, 11).codePointAt(5) - 115);
                    byte mask = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion - 94);
                    int stepSeed = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing)
                            .substring(0, 11).codePointAt(2) + 667643462;
                    Object[] result = new Object[1];
                    decryptString(lengthSeed, indexSeed, shift, mask, stepSeed, result);
                    // optString returns an empty string when the key is absent, which leads to no
                    // notification. intern does not affect the lookup.
                    body = data.optString(((String) result[0]).intern());
                    // An empty title later selects channel my_channel_02 and the default
                    // notification title.
                    title = "";
                }
                if (!TextUtils.isEmpty(body)) {
                    // Example: readIndex 70 gives step 117 and writeIndex 117.
                    int notifyStep = readIndex + 47;
                    writeIndex = notifyStep % 128;
                    int notifyParity = notifyStep % 2;
                    // Only Exception subclasses are swallowed here. An Error thrown from
                    // showNotification still reaches the outer rethrow.
                    try {
                        showNotification(getApplicationContext(), body, title, orderId);
                    } catch (Exception ignored) {
                        // A failed notification must not break message handling.
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw satisfies the compiler's definite-exit
            // rule.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds and posts one notification, records a from_push_notification flag through a
     * reflective call, and creates the channel before posting. Any failure is rethrown unchecked
     * to invoke, which ignores Exception subclasses.
     */
    private void showNotification(android.content.Context context, String body, String title, int orderId) {
        try {
            // Captured once and passed to the builder as the notification time.
            long currentTimeMillis = System.currentTimeMillis();
            Intent intent = new Intent(context, Splash_Screen.class);
            // NEW_TASK together with CLEAR_TASK makes the tap start Splash_Screen in a fresh task,
            // replacing any existing one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent activity;
            // From Android 12 (API 31), a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is added there. Older releases get FLAG_UPDATE_CURRENT only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                int step = writeIndex + 9;
                readIndex = step % 128;
                int parity = step % 2;
                activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                int step = writeIndex + 47;
                readIndex = step % 128;
                int parity = step % 2;
            }
            String channelId;
            // Example: a flybuy message titled "Ready" goes to channel "Order Updates". A
            // data-only message with no title goes to my_channel_02.
            if (TextUtils.isEmpty(title)) {
                channelId = "my_channel_02";
            } else {
                int step = readIndex + 99;
                writeIndex = step % 128;
                int parity = step % 2;
                channelId = "Order Updates";
            }
            // The builder is tied to the chosen channel id, which must match the channel created
            // further down.
            AppBarLayoutScrollingViewBehavior.valueOf builder =
                    new AppBarLayoutScrollingViewBehavior.valueOf(context, channelId);
            builder.zB_(BitmapFactory.decodeResource(context.getResources(),
                    AppResources.drawable.notification_large_icon));
            builder.RemoteActionCompatParcelizer(AppResources.drawable.notification_small_icon);
            builder.invokeSuspend(context.getResources().getColor(AppResources.color.notification_accent));
            // When the title is empty, the default_notification_title string is used instead. The
            // body is set both as the content and in the style object.
            builder.values(body)
                    .invoke(TextUtils.isEmpty(title)
                    ? context.getString(AppResources.string.default_notification_title) : title)
                    .values(1).values(currentTimeMillis).create(true).zz_(activity)
                    .values(new AppBarLayoutScrollingViewBehavior.create().invoke(body));
            if (!TextUtils.isEmpty(title)) {
                int step = readIndex + 43;
                writeIndex = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                // For a titled message with a non-zero order id, the content intent is replaced
                // with one carrying from=notifications and the order id.
                if (orderId != 0) {
                    Intent orderIntent = new Intent(getApplicationContext(), Splash_Screen.class);
                    orderIntent.putExtra("from", "notifications");
                    orderIntent.putExtra("order_id", orderId);
                    orderIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Request code 0 and the same component as the first PendingIntent mean
                    // Android treats both as one PendingIntent. FLAG_UPDATE_CURRENT therefore
                    // replaces its extras.
                    builder.zz_(PendingIntent.getActivity(getBaseContext(), 0, orderIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    int nextStep = readIndex + 15;
                    writeIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }
            Boolean fromPush = true;
            try {
                // Passes the context, the key from_push_notification and true to a static method
                // resolved once and cached under 1396161449.
                Object[] args = {context, "from_push_notification", fromPush};
                Object method = ReflectionLoader.methodCache.get(1396161449);
                if (method == null) {
                    int classId = (ViewConfiguration.getTouchSlop() >> 8) + 2083;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionLoader.loadClass(classId,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            14 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("invokeSuspend", android.content.Context.class, String.class, Boolean.class);
                    ReflectionLoader.methodCache.put(1396161449, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Same unwrapping as in invoke: the target's exception is rethrown in place of the
                // reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The channel is named with the same default title string used as the fallback
            // notification title.
            String channelName = context.getResources()
                    .getString(AppResources.string.default_notification_title);
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService("notification");
            // The channel is created on every call. Re-creating an existing id does not change its
            // importance once the channel exists.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            // -65536 is the ARGB int 0xFFFF0000, the same value as Color.RED.
            channel.setLightColor(-65536);
            notificationManager.createNotificationChannel(channel);
            if (notificationManager != null) {
                // Fixed id 0 means each new notification replaces the previous one instead of
                // stacking.
                notificationManager.notify(0, builder.zx_());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called with a new push token. It hands the token to a reflectively resolved static method,
     * then reads a stored value through a no-arg getter. If that value is non-empty and the shared
     * gating check passes, it runs one further no-arg action.
     */
    @Override
    public void invokeSuspend(String token) {
        try {
            Throwable e;
            // Any reflective failure inside this labeled block breaks out to the shared
            // cause-unwrapping code below it. The normal path returns from inside the block.
            failed: {
                CharSequence storedToken;
                try {
                    // The token is passed as the only argument. The Method is cached under
                    // 1141532932 after the first lookup.
                    Object[] args = {token};
                    Object method = ReflectionLoader.methodCache.get(1141532932);
                    if (method == null) {
                        int classId = Color.rgb(0, 0, 0) + 16779299;
                        char classKey = (char) View.combineMeasuredStates(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionLoader.loadClass(classId, classKey,
                                16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", String.class);
                        ReflectionLoader.methodCache.put(1141532932, method);
                    }
                    ((Method) method).invoke(null, args);
                    Object getter = ReflectionLoader.methodCache.get(-1806291276);
                    if (getter == null) {
                        getter = ((Class) ReflectionLoader.loadClass(TextUtils.indexOf("", '0') + 2084,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15))
                                .getMethod("MediaBrowserCompatItemReceiver", null);
                        ReflectionLoader.methodCache.put(-1806291276, getter);
                    }
                    // The getter's result is read as a CharSequence. TextUtils.isEmpty treats null
                    // and "" alike, so either skips the follow-up.
                    storedToken = (CharSequence) ((Method) getter).invoke(null, null);
                } catch (Throwable failure) {
                    e = failure;
                    break failed;
                }
                if (!TextUtils.isEmpty(storedToken)) {
                    int step = readIndex + 85;
                    writeIndex = step % 128;
                    try {
                        Object[] args = {this};
                        // Same cache key and method as the check in invoke, resolved here with
                        // different class-lookup arguments when this runs first.
                        Object method = ReflectionLoader.methodCache.get(536468961);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass(2082 - TextUtils.indexOf("", '0'),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), 15 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("MediaSessionCompatResultReceiverWrapper", android.content.Context.class);
                            ReflectionLoader.methodCache.put(536468961, method);
                        }
                        // The action cached under -1676726519 runs only when the check returns
                        // true.
                        if ((Boolean) ((Method) method).invoke(null, args)) {
                            Object action = ReflectionLoader.methodCache.get(-1676726519);
                            if (action == null) {
                                int classId = KeyEvent.getDeadChar(0, 0) + 2083;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                action = ((Class) ReflectionLoader.loadClass(classId,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        15 - TextUtils.indexOf("", "", 0)))
                                        .getMethod("MediaBrowserCompatMediaItem", null);
                                ReflectionLoader.methodCache.put(-1676726519, action);
                            }
                            ((Method) action).invoke(null, null);
                        }
                    } catch (Throwable failure) {
                        e = failure;
                        break failed;
                    }
                }
                // Returning here skips the unwrapping code that only the failure breaks reach.
                int exitStep = writeIndex + 53;
                readIndex = exitStep % 128;
                return;
            }
            // The cause is rethrown in place of the reflective wrapper, as elsewhere in this
            // class.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string from the key tables into result[0].
    private static void decryptString(int lengthSeed, int indexSeed, short shift, byte mask, int stepSeed,
            Object[] result) {
        // Gets a length from a reflective (int, int) helper. If that helper returns -1, it instead
        // derives the length from byteKeys or shortKeys. It then appends one character from a
        // reflective builder call and adds length − 1 delta-coded characters read backwards from a
        // table. A length of 0 or less leaves result[0] as an empty string.
        try {
            CipherState state = new CipherState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = PushMessagingService.lengthKey;
            Throwable e;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // Cache key 1893880554 is shared with the index lookup below, so both calls
                    // use whichever Method is resolved first.
                    Object method = ReflectionLoader.methodCache.get(1893880554);
                    if (method == null) {
                        int classId = KeyEvent.getDeadChar(0, 0) + 664;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class loaded = (Class) ReflectionLoader.loadClass(classId,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                TextUtils.lastIndexOf("", '0') + 25);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) (second + 1), name);
                        method = loaded.getMethod((String) name[0], int.class, int.class);
                        ReflectionLoader.methodCache.put(1893880554, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    e = failure;
                    break failed;
                }
                int lengthMissing;
                // Only -1 counts as missing. lengthMissing is also added to the starting
                // state.index later.
                if (length == -1) {
                    lengthMissing = 1;
                } else {
                    lengthMissing = 0;
                }
                // Example: length -1 gives lengthMissing 1, and 1 ^ 1 = 0, which is not 1, so the
                // length is recomputed from the tables. A length of 5 gives 0 ^ 1 = 1, so this
                // block is skipped.
                if ((lengthMissing ^ 1) != 1) {
                    byte[] keys = byteKeys;
                    if (keys != null) {
                        int step = sequenceA + 103;
                        sequenceB = step % 128;
                        int count;
                        byte[] decoded;
                        int position;
                        // Parity picks the start position. For example, sequenceA 0 gives step
                        // 103, which is odd, so the copy starts at 0. An even step leaves
                        // decoded[0] at zero.
                        if (step % 2 == 0) {
                            count = keys.length;
                            decoded = new byte[count];
                            position = 1;
                        } else {
                            count = keys.length;
                            decoded = new byte[count];
                            position = 0;
                        }
                        for (; position < count; position++) {
                            byte raw = keys[position];
                            byte byteValue;
                            try {
                                // Each table byte is widened to int and mapped back to a byte by a
                                // reflective helper cached under -1439763724.
                                Object[] args = {(int) raw};
                                Object method = ReflectionLoader.methodCache.get(-1439763724);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class loaded = (Class) ReflectionLoader.loadClass((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 302,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                            + 51627), View.MeasureSpec.getSize(0) + 18);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeString(first, second, (byte) second, name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    ReflectionLoader.methodCache.put(-1439763724, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                e = failure;
                                break failed;
                            }
                            decoded[position] = byteValue;
                        }
                        keys = decoded;
                    }
                    if (keys != null) {
                        byte[] source = byteKeys;
                        int indexKey = PushMessagingService.indexKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = indexSeed;
                            Object method = ReflectionLoader.methodCache.get(1893880554);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classId = (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 664;
                                char classKey = (char) View.MeasureSpec.getSize(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class loaded = (Class) ReflectionLoader.loadClass(classId, classKey,
                                        24 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) (second + 1), name);
                                method = loaded.getMethod((String) name[0], int.class, int.class);
                                ReflectionLoader.methodCache.put(1893880554, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            e = failure;
                            break failed;
                        }
                        // Reads the original byteKeys entry at the looked-up index, XORs it with
                        // the long mask and narrows it to a byte. It then adds the masked
                        // lengthKey.
                        length = (byte) ((byte) (int) (source[index] ^ 0xd87365a511cbe8d0L)
                                + (int) (PushMessagingService.lengthKey ^ 0xd87365a511cbe8d0L));
                    } else {
                        // Without a byte table, the length comes from shortKeys at indexSeed plus
                        // the masked indexKey, masked and offset the same way.
                        length = (short) ((short) (int) (shortKeys[indexSeed
                                + (int) (PushMessagingService.indexKey ^ 0xd87365a511cbe8d0L)]
                                ^ 0xd87365a511cbe8d0L)
                                + (int) (PushMessagingService.lengthKey ^ 0xd87365a511cbe8d0L));
                    }
                }
                if (length > 0) {
                    // Start offset for the backward walk through the table. It grows with length,
                    // so reading downward covers length − 1 entries.
                    state.index = indexSeed + length - 2
                            + (int) (PushMessagingService.indexKey ^ 0xd87365a511cbe8d0L) + lengthMissing;
                    int stepKey = PushMessagingService.stepKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stepKey;
                        args[1] = stepSeed;
                        args[0] = state;
                        Object method = ReflectionLoader.methodCache.get(259316430);
                        if (method == null) {
                            int classId = 103 - (ViewConfiguration.getEdgeSlop() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionLoader.loadClass(classId,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionLoader.methodCache.put(259316430, method);
                        }
                        // The returned object is cast to StringBuilder, and state.current is
                        // appended to it as the first character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        e = failure;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] keys = byteKeys;
                    if (keys != null) {
                        int count = keys.length;
                        byte[] decoded = new byte[count];
                        for (int position = 0; position < count; position++) {
                            int step = sequenceA + 63;
                            sequenceB = step % 128;
                            int parity = step % 2;
                            // This copy only tells whether a byte table exists. The loop below
                            // still reads byteKeys directly and applies the mask to each entry.
                            decoded[position] = (byte) (int) (keys[position] ^ 0xd87365a511cbe8d0L);
                        }
                        keys = decoded;
                    }
                    int useBytes;
                    if (keys != null) {
                        // Example: sequenceB 1 gives 88, which is even, so bytes are used. An odd
                        // step falls back to shortKeys even when byteKeys exists.
                        int step = sequenceB + 87;
                        sequenceA = step % 128;
                        if (step % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    state.count = 1;
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte raw = (byte) (int) (byteKeys[state.index--] ^ 0xd87365a511cbe8d0L);
                            // Each character is the previous one plus ((raw + shift) ^ mask). For
                            // example, previous 'a' (97), raw 3, shift 1 and mask 0 give 4, so the
                            // next character is 'e'.
                            state.current = (char) (state.previous + ((byte) (raw + shift) ^ mask));
                        } else {
                            short raw = (short) (int) (shortKeys[state.index--]
                                    ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((short) (raw + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        int step = sequenceB + 81;
                        sequenceA = step % 128;
                        int parity = step % 2;
                    }
                }
                // Set on every normal exit, including the empty case where length was 0 or less.
                result[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate() {
        // Counters are stepped around super.onCreate(), which must still run for the service to
        // initialise.
        int step = readIndex + 31;
        writeIndex = step % 128;
        super.onCreate();
        int nextStep = writeIndex + 31;
        readIndex = nextStep % 128;
    }

    @Override
    public void attachBaseContext(android.content.Context context) {
        // super.attachBaseContext must run before the service uses its context. The counter steps
        // around it carry no data.
        int step = readIndex + 99;
        writeIndex = step % 128;
        int parity = step % 2;
        super.attachBaseContext(context);
        if (parity == 0) {
            throw null;
        }
        int nextStep = writeIndex + 5;
        readIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Builds a reflective method name from cipherBytes into result[0].
    private static void decodeString(short count, byte offset, short seed, Object[] result) {
        // Writes count * 2 + 1 bytes. The first is 106 − seed * 3, and each later one subtracts
        // cipherBytes[position], with position starting at offset * 2 + 4. With count 0 the size
        // is 1, so the loop returns after the first byte without reading the table.
        byte[] source = cipherBytes;
        int value = 106 - seed * 3;
        int position = offset * 2 + 4;
        int size = count * 2 + 1;
        byte[] chars = new byte[size];
        int written;
        // A null table only changes the starting value to size − position and advances position by
        // one.
        if (source == null) {
            int next = position;
            next++;
            written = 0;
            value = -position + size;
            position = next;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            chars[written] = (byte) value;
            if (next == size) {
                // The hibyte constructor with 0 maps each byte to a char in 0..255.
                result[0] = new String(chars, 0);
                return;
            }
            byte delta = source[position];
            position++;
            written = next;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable, including checked ones, propagates
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(x).
        throw (T) thrown;
    }
}
