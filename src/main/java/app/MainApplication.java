/*
 * Sets up the application as the process starts. It reads service settings from string resources,
 * decoding any value that begins with a computed prefix, and uses them to configure Firebase,
 * optional FlyBuy pickup, an activity watcher, an order manager and PerimeterX request protection.
 * It also compares the hash of each signing certificate of its own package with a fixed value and
 * sets a static flag on a match. Registered as its own lifecycle listener, it checks each newly
 * created activity against stored locale values; when they do not match, it reapplies the current
 * locale and restarts the task at the splash screen. Encoded literals pass through decrypt, whose
 * helper methods are loaded by reflection and cached in ReflectionCache.methodCache, while
 * resource values pass through decodeResource.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.FirebaseApp;
import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.togos.R;
import com.perimeterx.mobile_sdk.PerimeterX;
import com.perimeterx.mobile_sdk.PerimeterXDelegate;
import com.perimeterx.mobile_sdk.main.PXPolicy;
import com.perimeterx.mobile_sdk.main.PXPolicyUrlRequestInterceptionType;
import com.radiusnetworks.flybuy.sdk.FlyBuyCore;
import com.radiusnetworks.flybuy.sdk.pickup.PickupManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The class has two roles that share the static fields below. It is its own PerimeterXDelegate,
 * passed to PerimeterX.INSTANCE.start, and its own ActivityLifecycleCallbacks, registered at the
 * top of onCreate.
 */
public class MainApplication extends BaseApplication implements PerimeterXDelegate, Application.ActivityLifecycleCallbacks {
    private static long spareMask;
    /**
     * Key for decodeResource, chosen once by initXorKey from the parity of flowStep during class
     * initialization.
     */
    private static byte xorKey;
    /**
     * maskChar, maskLong and maskInt are filled by initKeys and folded into every output character
     * of decrypt, so decrypt depends on initKeys having run first.
     */
    private static char maskChar;
    /**
     * Starts false and becomes true in onCreate once any signing certificate hash matches the
     * expected value. Nothing shown resets it, so once set it stays true for the rest of the
     * process.
     */
    public static boolean signatureVerified;
    /**
     * Holds the Application instance, published in onCreate just after super.onCreate. It is null
     * before then, and getAppContext and updateLocale pass that null on unchanged.
     */
    public static Context appContext;
    private static long maskLong;
    /**
     * PerimeterX app id read from the DOMAIN_KEY resource in onCreate. It is passed both to the
     * policy's domain list and to PerimeterX.INSTANCE.start.
     */
    private static String perimeterXAppId;
    private static int maskInt;
    /**
     * Byte table that buildName walks to assemble the names of reflected methods.
     */
    private static final byte[] nameBytes = {};
    /**
     * Fixed at 167 in the static initializer; decrypt uses only its lowest bit.
     */
    private static final int nameSeed;
    private static int decryptIndex;
    /**
     * decrypt recomputes decryptStep from decryptIndex modulo 128, so it stays within 0 to 127.
     */
    private static int decryptStep;
    /**
     * Shared counters that many methods recompute from each other modulo 128, keeping both in 0 to
     * 127. Some methods branch on the parity of the new value.
     */
    private static int flowIndex;
    private static int flowStep;
    /**
     * Decrypted once during class initialization and interned.
     */
    private static final String staticLabel;
    /**
     * Cache of created trackers, one per TrackerType. It is filled and read only inside getTracker
     * while this object's lock is held, which is why a plain HashMap is enough.
     */
    HashMap<TrackerType, Tracker> trackers = new HashMap<>();

    /**
     * Keys for getTracker. Only APP_TRACKER gets a tracking id from resources; the other two are
     * created with an empty id.
     */
    public static enum TrackerType {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER
    }

    /**
     * Throws any Throwable, checked or not, without wrapping: the cast to T is erased at run time,
     * so the original exception reaches the caller unchanged. The RuntimeException return type
     * lets callers write throw sneakyThrow(t), which the compiler treats as ending the method,
     * although this method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The counters are set first because initXorKey and the parity check at the end of this
        // block both read them.
        nameSeed = 167;
        decryptIndex = 0;
        decryptStep = 1;
        flowIndex = 0;
        flowStep = 1;
        // initKeys must come before the decrypt call below, because decrypt XORs every output
        // character with the masks it sets.
        initKeys();
        // With flowIndex at 0, this sets flowStep to (0 + 81) % 128 = 81, which is odd, so xorKey
        // becomes -3.
        initXorKey();
        char[] key = new char[0];
        char[] data = new char[0];
        // Color.alpha(0) is 0, so keySeed is 40143.
        char keySeed = (char) (Color.alpha(0) + 40143);
        // Color.rgb(0, 0, 0) returns opaque black, 0xFF000000, which is -16777216 as an int, so
        // tableShift is 0.
        int tableShift = -16777216 - Color.rgb(0, 0, 0);
        char[] table = new char[0];
        Object[] result = new Object[1];
        decrypt(key, data, keySeed, tableShift, table, result);
        // decrypt hands its result back through the one-element array; interning makes it the same
        // instance as any equal literal.
        staticLabel = ((String) result[0]).intern();
        // flowStep is 81 here after initXorKey, so flowIndex becomes (81 + 117) % 128 = 70, which
        // is even, and the branch below is skipped.
        flowIndex = (flowStep + 117) % 128;
        if (flowIndex % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Base64-decodes a value, then reverses it and XORs every byte with the key
    private void decodeResource(String encoded, Object[] out) {
        flowIndex = (flowStep + 71) % 128;
        // Flag 0 is Base64.DEFAULT. Input that is not valid Base64 makes decode throw
        // IllegalArgumentException, which then propagates to onCreate or getTracker.
        byte[] source = Base64.decode(encoded, 0);
        // The result has exactly as many bytes as the decoded input, since each source byte maps
        // to one output byte.
        byte[] decoded = new byte[source.length];
        int index = 0;
        while (index < source.length) {
            flowStep = (flowIndex + 119) % 128;
            if (flowStep % 2 == 0) {
                decoded[index] = (byte) (source[source.length / index + 1] ^ xorKey);
                index += 103;
                continue;
            }
            // Reads from the opposite end of the input. With three source bytes, position 0 takes
            // source[2], position 1 takes source[1] and position 2 takes source[0], each XORed
            // with xorKey (-3 after initialization).
            decoded[index] = (byte) (source[source.length - index - 1] ^ xorKey);
            index++;
        }
        // The bytes are read as UTF-8; invalid sequences become the replacement character instead
        // of causing a failure.
        String result = new String(decoded, StandardCharsets.UTF_8);
        flowIndex = (flowStep + 21) % 128;
        if (flowIndex % 2 != 0) {
            int crash = 40 / 0;
            out[0] = result;
            return;
        }
        // The value is returned through out[0] because the method is void, and callers intern it.
        out[0] = result;
    }

    @Override
    public void onCreate() {
        // The body makes reflective calls that throw checked exceptions, which onCreate cannot
        // declare, so any Throwable is rethrown unchanged through sneakyThrow.
        try {
            char[] key = new char[0];
            char[] data = new char[0];
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // The sign of the packed position (-1, 0 or 1) is added to the base to form keySeed.
            char keySeed = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 23418);
            // Gets the running Application through the hidden ActivityThread.currentApplication.
            // Taking the first 15 characters of the string resource and subtracting 15 gives 0
            // whenever that resource has at least 15 characters; a shorter one throws
            // StringIndexOutOfBoundsException.
            int tableShift = ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getString(R.string.stripe_3ds2_hzv_header_label).substring(0, 15).length() - 15;
            char[] table = new char[0];
            Object[] result = new Object[1];
            decrypt(key, data, keySeed, tableShift, table, result);
            // Resource values that start with this prefix are stored encoded. For each such value
            // the first four characters are dropped and the rest is passed to decodeResource;
            // values without the prefix are used as they are.
            String prefix = ((String) result[0]).intern();
            // Registered before super.onCreate, so onActivityCreated below sees every activity the
            // process creates.
            registerActivityLifecycleCallbacks(this);
            super.onCreate();
            // Published only after the base class has finished its setup, so any code that calls
            // getAppContext earlier gets null.
            appContext = this;
            // ContextHolder receives the application context rather than this instance.
            ContextHolder.setContext(getApplicationContext());
            String interactionValue = getApplicationContext().getString(ResourceIds.General.INTERACTION_KEY);
            if (interactionValue.startsWith(prefix)) {
                flowStep = (flowIndex + 5) % 128;
                Object[] decoded = new Object[1];
                decodeResource(interactionValue.substring(4), decoded);
                interactionValue = ((String) decoded[0]).intern();
            }
            // Firebase is configured only when both the INTERACTION_KEY and WRAP_KEY values are
            // non-empty after decoding. Otherwise the whole block is skipped and FirebaseApp is
            // not touched here.
            if (!TextUtils.isEmpty(interactionValue)) {
                String wrapValue = getApplicationContext().getString(ResourceIds.General.WRAP_KEY);
                if (wrapValue.startsWith(prefix)) {
                    Object[] decoded = new Object[1];
                    decodeResource(wrapValue.substring(4), decoded);
                    wrapValue = ((String) decoded[0]).intern();
                }
                if (!TextUtils.isEmpty(wrapValue)) {
                    Context firebaseContext = appContext;
                    FirebaseSettings.Builder builder = new FirebaseSettings.Builder();
                    // Host and path come from FITS_KEY and ON_SHOW_KEY and are passed to the
                    // builder without an emptiness check.
                    String hostValue = getApplicationContext().getString(ResourceIds.General.FITS_KEY);
                    if (hostValue.startsWith(prefix)) {
                        Object[] decoded = new Object[1];
                        decodeResource(hostValue.substring(4), decoded);
                        hostValue = ((String) decoded[0]).intern();
                    }
                    FirebaseSettings.Builder withHost = builder.withHost(hostValue);
                    String pathValue = getApplicationContext().getString(ResourceIds.General.ON_SHOW_KEY);
                    if (pathValue.startsWith(prefix)) {
                        Object[] decoded = new Object[1];
                        decodeResource(pathValue.substring(4), decoded);
                        pathValue = ((String) decoded[0]).intern();
                    }
                    FirebaseSettings.Builder withPath = withHost.withPath(pathValue);
                    // Reads INTERACTION_KEY again, so the builder's key is the same value that was
                    // checked as interactionValue above.
                    String keyValue = getApplicationContext().getString(ResourceIds.General.INTERACTION_KEY);
                    if (keyValue.startsWith(prefix)) {
                        Object[] decoded = new Object[1];
                        decodeResource(keyValue.substring(4), decoded);
                        keyValue = ((String) decoded[0]).intern();
                    }
                    FirebaseSettings.Builder withKey = withPath.withKey(keyValue);
                    // Likewise reads WRAP_KEY again, so the token equals wrapValue.
                    String tokenValue = getApplicationContext().getString(ResourceIds.General.WRAP_KEY);
                    if (tokenValue.startsWith(prefix)) {
                        flowIndex = (flowStep + 99) % 128;
                        if (flowIndex % 2 != 0) {
                            Object[] decoded = new Object[1];
                            decodeResource(tokenValue.substring(4), decoded);
                            ((String) decoded[0]).intern();
                            throw null;
                        }
                        Object[] decoded = new Object[1];
                        decodeResource(tokenValue.substring(4), decoded);
                        tokenValue = ((String) decoded[0]).intern();
                    }
                    // The application context and the settings built from host, path, key and
                    // token, set on one chain in that order, are handed to FirebaseApp.values.
                    FirebaseApp.values(firebaseContext, withKey.withToken(tokenValue).build());
                }
            }
            // If the package cannot be found, the catch below absorbs the exception and startup
            // carries on with signatureVerified unchanged.
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, so signatures holds the package's
                // signing certificates.
                Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), 64).signatures;
                for (int index = 0; index < signatures.length; index++) {
                    ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext();
                    Gravity.getAbsoluteGravity(0, 0);
                    signatures[index].hashCode();
                    // Each certificate's hashCode is compared with the fixed value. One match is
                    // enough to set signatureVerified; if none matches, the flag keeps its
                    // previous value.
                    if (signatures[index].hashCode() == 16176627) {
                        flowStep = (flowIndex + 123) % 128;
                        signatureVerified = true;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext();
                ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getString(R.string.stripe_3ds2_hzv_header_label);
            }
            Context applicationContext = getApplicationContext();
            boolean flyBuyEnabled;
            try {
                Object[] args = {applicationContext};
                // The reflected Method is cached in ReflectionCache.methodCache under a fixed key,
                // so the class lookup and getMethod run only on the first call in the process.
                Object method = ReflectionCache.methodCache.get(536468961);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 2083, (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 14 - TextUtils.lastIndexOf("", '0', 0))).getMethod("MediaSessionCompatResultReceiverWrapper", Context.class);
                    ReflectionCache.methodCache.put(536468961, method);
                }
                // The invoked method receives the application context and must return a non-null
                // Boolean; its answer decides whether FlyBuy is set up.
                flyBuyEnabled = (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's failures in InvocationTargetException.
                // Rethrowing the cause surfaces the target method's own exception; anything
                // without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (flyBuyEnabled) {
                // The FlyBuy token comes from TYPE_KEY and is decoded the same way as the other
                // resource values.
                String flyBuyToken = getApplicationContext().getString(ResourceIds.General.TYPE_KEY);
                if (flyBuyToken.startsWith(prefix)) {
                    Object[] decoded = new Object[1];
                    decodeResource(flyBuyToken.substring(4), decoded);
                    flyBuyToken = ((String) decoded[0]).intern();
                }
                FlyBuyCore.configure(this, new com.radiusnetworks.flybuy.sdk.ConfigOptions.Builder(flyBuyToken).build());
                // PickupManager is configured only after FlyBuyCore.configure, using the instance
                // obtained for SettingsHolder.settings.
                PickupManager.Companion.getInstance(SettingsHolder.settings).configure(this);
            }
            if (FeatureChecks.isActivityWatcherEnabled(appContext)) {
                new ActivityWatcher(this);
                // The ActivityWatcher instance is initialized with this application, and its
                // callbacks are registered in addition to this class's own.
                registerActivityLifecycleCallbacks(ActivityWatcher.initialize(this).getCallbacks());
            }
            if (FeatureChecks.isOrdersEnabled(appContext)) {
                OrderManager orderManager = new OrderManagerImpl();
                // The USE_TEST_ENVIRONMENT flag picks the order environment: true gives
                // OrderEnvironment.Test, false gives OrderEnvironment.Production.
                OrderEnvironment environment = getResources().getBoolean(ResourceIds.Flags.USE_TEST_ENVIRONMENT) ? OrderEnvironment.Test : OrderEnvironment.Production;
                boolean orderFlag = getResources().getBoolean(ResourceIds.Flags.ORDER_CONFIG_FLAG);
                // Order events go to an empty OrderListener, so no order callbacks are handled
                // here.
                orderManager.start(this, new OrderConfig(environment, orderFlag), new OrderListener() {
                });
            }
            perimeterXAppId = getResources().getString(ResourceIds.General.DOMAIN_KEY);
            // The policy intercepts and retries URL requests, and covers the single domain taken
            // from DOMAIN_KEY2 under the app id.
            PXPolicy policy = new PXPolicy();
            policy.setUrlRequestInterceptionType(PXPolicyUrlRequestInterceptionType.INTERCEPT_AND_RETRY_REQUEST);
            ArrayList<String> domains = new ArrayList<>();
            domains.add(getResources().getString(ResourceIds.General.DOMAIN_KEY2));
            policy.setDomains(domains, perimeterXAppId);
            // The policy is built even when a key is missing, but PerimeterX starts only when both
            // DOMAIN_KEY and DOMAIN_KEY2 are non-empty.
            if (!TextUtils.isEmpty(getApplicationContext().getString(ResourceIds.General.DOMAIN_KEY)) && !TextUtils.isEmpty(getApplicationContext().getString(ResourceIds.General.DOMAIN_KEY2))) {
                try {
                    // Passing this as the delegate routes challenge, block and header events to
                    // the perimeterx methods below.
                    PerimeterX.INSTANCE.start(this, perimeterXAppId, this, policy);
                } catch (Exception e) {
                    ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getString(R.string.stripe_3ds2_hzv_header_label);
                    View.getDefaultSize(0, 0);
                    android.os.Process.getGidForName("");
                    try {
                        // A start failure is absorbed: the exception's message is read
                        // reflectively and discarded, and onCreate continues.
                        Exception.class.getMethod("getMessage", new Class[0]).invoke(e, new Object[0]);
                    } catch (Throwable inner) {
                        Throwable cause = inner.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw inner;
                    }
                    flowStep = (flowIndex + 83) % 128;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decrypts a string, stepping through the cipher state with reflectively loaded methods
    private static void decrypt(char[] key, char[] data, char keySeed, int tableShift, char[] table, Object[] out) {
        try {
            CipherState state = new CipherState();
            // Key and table are copied so the caller's arrays are left unchanged; the loop below
            // rewrites entries of both copies.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Seeds the first key character and shifts the third table character. Key therefore
            // needs at least one element and table at least three, or these lines throw
            // ArrayIndexOutOfBoundsException.
            keyCopy[0] ^= keySeed;
            tableCopy[2] += (char) tableShift;
            int dataLength = data.length;
            // One output character is produced per data character; empty data skips the loop and
            // yields an empty string.
            char[] output = new char[dataLength];
            state.index = 0;
            decryptStep = (decryptIndex + 11) % 128;
            // Each pass works at position state.index. Two reflected calls read a table index and
            // a key index from state; a third updates state from a scaled key character and a
            // table character; a fourth mixes values into the character written back to the table.
            while (state.index < dataLength) {
                decryptStep = (decryptIndex + 3) % 128;
                int tableIndex;
                int keyIndex;
                try {
                    Object[] args = {state};
                    // All four helper Methods are cached in ReflectionCache.methodCache under
                    // fixed keys, so their classes are loaded and resolved only once per process.
                    Object method = ReflectionCache.methodCache.get(-266178177);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 132, (char) KeyEvent.keyCodeFromString(""), 19 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-266178177, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] keyArgs = {state};
                    Object keyMethod = ReflectionCache.methodCache.get(-1004295071);
                    if (keyMethod == null) {
                        int classId = Drawable.resolveOpacity(0, 0) + 1187;
                        float minVolume = AudioTrack.getMinVolume();
                        long uptime = SystemClock.uptimeMillis();
                        Class loaded = (Class) ReflectionCache.loadClass(classId, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 28 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] name = new Object[1];
                        // The method name is assembled by buildName from the byte table rather
                        // than written out.
                        buildName(zero, zeroCopy, zeroCopy, name);
                        keyMethod = loaded.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1004295071, keyMethod);
                    }
                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Scales the key character at index % 4 in int arithmetic. For data longer than
                // three characters, the key must have at least four entries.
                int scaledKey = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1698453740);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 847, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 10021), 26 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildName((byte) 55, zero, zero, name);
                        method = loaded.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1698453740, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the key index from the second helper. For example, a key character of 2
                // gives 2 * 32718 = 65436.
                int scaledKeyAtIndex = keyCopy[keyIndex] * 32718;
                char nextTableChar = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = scaledKeyAtIndex;
                    Object method = ReflectionCache.methodCache.get(577561178);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(1291 - View.MeasureSpec.getMode(0), (char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getFadingEdgeLength() >> 16) + 46);
                        // nameSeed is 167, so low is 1 and lowMinusOne is 0.
                        byte low = (byte) (nameSeed & 1);
                        byte lowMinusOne = (byte) (low - 1);
                        Object[] name = new Object[1];
                        buildName(low, lowMinusOne, lowMinusOne, name);
                        method = loaded.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(577561178, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed character replaces the table entry and state.value replaces the key
                // entry at keyIndex, so each later position depends on all earlier ones.
                tableCopy[keyIndex] = mixed;
                keyCopy[keyIndex] = state.value;
                int position = state.index;
                char dataChar = data[state.index];
                // Each mask field is XORed with the same 64-bit constant before the fields are
                // combined. The long result is then cast to int and then to char, so only its low
                // 16 bits are kept.
                output[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (maskLong ^ 0xb0ccbd616d0745b4L) ^ (int) (maskInt ^ 0xb0ccbd616d0745b4L) ^ (char) (int) (maskChar ^ 0xb0ccbd616d0745b4L));
                state.index++;
            }
            // The finished characters become the result string, returned in out[0].
            out[0] = new String(output);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onTerminate() {
        // The reflective lookups throw checked exceptions, so failures are rethrown through
        // sneakyThrow; super.onTerminate runs after those lookups.
        try {
            flowIndex = (flowStep + 99) % 128;
            ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext();
            ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getString(R.string.stripe_3ds2_czv_whitelist_no_label);
            TextUtils.indexOf("", "", 0);
            super.onTerminate();
            flowStep = (flowIndex + 85) % 128;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        flowIndex = (flowStep + 123) % 128;
        if (flowIndex % 2 != 0) {
            super.attachBaseContext(context);
            Bootstrapper.create(this);
            int crash = 96 / 0;
        } else {
            // Bootstrapper.create runs right after super.attachBaseContext, so the base context is
            // already set. It also runs before onCreate, so appContext is still null at that
            // point.
            super.attachBaseContext(context);
            Bootstrapper.create(this);
        }
    }

    /**
     * Static accessor for appContext; updateLocale reads the context through it.
     */
    public static Context getAppContext() {
        int step = flowStep;
        flowIndex = (step + 93) % 128;
        Context context = appContext;
        flowIndex = (step + 103) % 128;
        return context;
    }

    @Override
    public void perimeterxChallengeCancelledHandler(String uuid) {
        // The uuid is not read; the method only reads resources and advances the counters.
        try {
            flowIndex = (flowStep + 5) % 128;
            ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getString(R.string.stripe_3ds2_czv_whitelist_no_label);
            ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getString(R.string.stripe_3ds2_hzv_cancel_label);
            ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext();
            flowStep = (flowIndex + 111) % 128;
            if (flowStep % 2 == 0) {
                int crash = 16 / 0;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void perimeterxChallengeSolvedHandler(String uuid) {
        // The uuid is not read here; the target SDK version and the resource string fetched below
        // are not used either.
        try {
            flowStep = (flowIndex + 67) % 128;
            ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext();
            int targetSdkVersion = ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion;
            ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getString(R.string.stripe_3ds2_czv_whitelist_no_label);
            flowStep = (flowIndex + 61) % 128;
            if (flowStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void perimeterxHeadersWereUpdated(HashMap<String, String> headers, String uuid) {
        // Neither the updated headers nor the uuid are read or stored here.
        try {
            flowStep = (flowIndex + 117) % 128;
            ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext();
            TextUtils.lastIndexOf("", '0');
            ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getString(R.string.stripe_3ds2_czv_whitelist_yes_label);
            ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getString(R.string.stripe_3ds2_processing);
            flowStep = (flowIndex + 29) % 128;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void perimeterxRequestBlockedHandler(String url, String appId) {
        // The blocked url and appId are not read here.
        try {
            flowStep = (flowIndex + 125) % 128;
            ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getString(R.string.stripe_3ds2_hzv_cancel_label);
            int targetSdkVersion = ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion;
            TextUtils.lastIndexOf("", '0');
            ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext();
            flowStep = (flowIndex + 109) % 128;
            if (flowStep % 2 == 0) {
                throw null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Creates each tracker at most once: the check, the creation and the insertion all run under
     * this object's lock, so concurrent callers asking for the same type share one instance. The
     * declared checked exceptions come from the reflective lookup of the running Application used
     * to build keySeed.
     */
    public Tracker getTracker(TrackerType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Tracker tracker;
        synchronized (this) {
            if (!trackers.containsKey(type)) {
                TrackerFactory factory = TrackerFactory.get(this);
                Tracker created;
                if (type == TrackerType.APP_TRACKER) {
                    String trackingId = getApplicationContext().getString(ResourceIds.General.PREFIX_KEY);
                    char[] key = new char[0];
                    char[] data = new char[0];
                    // keySeed adds the code point at index 8 of the package name, so the package
                    // name must be at least nine characters long.
                    char keySeed = (char) (((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getPackageName().codePointAt(8) + 23304);
                    int tableShift = View.MeasureSpec.getSize(0);
                    char[] table = new char[0];
                    Object[] result = new Object[1];
                    decrypt(key, data, keySeed, tableShift, table, result);
                    // An APP_TRACKER id that begins with the decrypted prefix is decoded like the
                    // other resource values before the tracker is built.
                    if (trackingId.startsWith(((String) result[0]).intern())) {
                        Object[] decoded = new Object[1];
                        decodeResource(trackingId.substring(4), decoded);
                        trackingId = ((String) decoded[0]).intern();
                    }
                    created = factory.create(trackingId);
                } else {
                    // Global and ecommerce trackers are built with an empty id.
                    created = factory.create("");
                }
                trackers.put(type, created);
            }
            // Read back from the map, which by this point holds an entry for type.
            tracker = trackers.get(type);
        }
        return tracker;
    }

    public void startSplash(Activity activity) {
        try {
            Intent intent = new Intent(activity, Splash_Screen.class);
            // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK clears the current
            // task and starts Splash_Screen as its new root. The calling activity is then finished
            // as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            // Any failure to launch is swallowed, and the method returns without advancing the
            // counter.
            return;
        }
        flowIndex = (flowStep + 27) % 128;
    }

    public static Configuration updateLocale(Locale locale, Configuration configuration) {
        try {
            flowStep = (flowIndex + 95) % 128;
            // Sets the locale as the JVM default and on the passed configuration, then stores it
            // through a reflected method. The same configuration object is returned, already
            // changed.
            Locale.setDefault(locale);
            configuration.setLocale(locale);
            View.getDefaultSize(0, 0);
            ExpandableListView.getPackedPositionType(0L);
            TextUtils.lastIndexOf("", '0', 0);
            ViewConfiguration.getMaximumFlingVelocity();
            locale.getCountry();
            TextUtils.indexOf("", "", 0);
            TextUtils.getOffsetAfter("", 0);
            configuration.getLocales().get(0).getCountry();
            // Uses the static context, so this must run after onCreate has stored it; an earlier
            // call passes null on.
            Context context = getAppContext();
            char[] key = new char[0];
            char[] data = new char[0];
            long elapsed = SystemClock.elapsedRealtime();
            // The sign of elapsedRealtime (-1, 0 or 1) is subtracted from 16012 to form keySeed.
            char keySeed = (char) (16012 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
            // Shifting right by 24 keeps only the top byte of the maximum drawing cache size.
            int tableShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            char[] table = new char[0];
            Object[] result = new Object[1];
            decrypt(key, data, keySeed, tableShift, table, result);
            String localeKey = ((String) result[0]).intern();
            try {
                Object[] args = {context, localeKey, locale};
                Object method = ReflectionCache.methodCache.get(580242071);
                if (method == null) {
                    // Resolved once under a fixed cache key; the reflected method takes the
                    // context, the decrypted key and the locale.
                    method = ((Class) ReflectionCache.loadClass(2082 - MotionEvent.axisFromString(""), (char) Color.blue(0), 15 - KeyEvent.normalizeMetaState(0))).getMethod("values", Context.class, String.class, Locale.class);
                    ReflectionCache.methodCache.put(580242071, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            flowStep = (flowIndex + 85) % 128;
            if (flowStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Returns the same instance it was given.
            return configuration;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            flowStep = (flowIndex + 9) % 128;
            if (flowStep % 2 == 0) {
                throw null;
            }
            // Only non-null activities are handled; a null activity leaves every setting as it
            // was.
            if (activity != null) {
                Object[] result = new Object[1];
                decrypt(new char[]{}, new char[]{}, (char) (((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getPackageName().length() + 15973), android.os.Process.myTid() >> 22, new char[]{}, result);
                String activityKey = ((String) result[0]).intern();
                try {
                    Object[] args = {activity, activityKey};
                    Object method = ReflectionCache.methodCache.get(1493692998);
                    if (method == null) {
                        // The first lookup in this method fills the cache under this key. The
                        // later lookups with the same key find it already set, so their loader
                        // branches are skipped.
                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 2084, (char) (ImageFormat.getBitsPerPixel(0) + 1), 15 - KeyEvent.getDeadChar(0, 0))).getMethod("create", Context.class, String.class);
                        ReflectionCache.methodCache.put(1493692998, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char[] key = new char[0];
                char[] data = new char[0];
                char keySeed = (char) (((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion + 15977);
                int tableShift = ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getPackageName().length() - 38;
                char[] table = new char[0];
                Object[] storedResult = new Object[1];
                decrypt(key, data, keySeed, tableShift, table, storedResult);
                String storedKey = ((String) storedResult[0]).intern();
                Object storedValue;
                try {
                    Object[] args = {this, storedKey};
                    Object method = ReflectionCache.methodCache.get(1493692998);
                    if (method == null) {
                        int classId = 2083 - Color.blue(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId, (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), View.MeasureSpec.getSize(0) + 15)).getMethod("create", Context.class, String.class);
                        ReflectionCache.methodCache.put(1493692998, method);
                    }
                    // The second call uses this application and a second decrypted key. A null
                    // result means nothing is stored, and the code falls through to reapply the
                    // locale.
                    storedValue = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (storedValue != null) {
                    char[] countryKey = new char[0];
                    char[] countryData = new char[0];
                    // codePointAt(12) reads inside the 15-character prefix, so the resource must
                    // have at least 15 characters.
                    char countrySeed = (char) (((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getString(R.string.stripe_3ds2_hzv_header_label).substring(0, 15).codePointAt(12) + 15900);
                    // With a target SDK of 34, this shift is 0.
                    int countryShift = ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion - 34;
                    char[] countryTable = new char[0];
                    Object[] countryResult = new Object[1];
                    decrypt(countryKey, countryData, countrySeed, countryShift, countryTable, countryResult);
                    String countryLocaleKey = ((String) countryResult[0]).intern();
                    Locale savedCountryLocale;
                    try {
                        Object[] args = {this, countryLocaleKey};
                        Object method = ReflectionCache.methodCache.get(1493692998);
                        if (method == null) {
                            int classId = 2083 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(classId, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 15 - (android.os.Process.myPid() >> 22))).getMethod("create", Context.class, String.class);
                            ReflectionCache.methodCache.put(1493692998, method);
                        }
                        // The stored value is cast to Locale, so the reflected method must return
                        // a Locale for this key.
                        savedCountryLocale = (Locale) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The early return happens only when both the country check and the language
                    // check against the first locale of the current configuration pass, each done
                    // with the == operator. Every other outcome falls through to the reset below.
                    if (savedCountryLocale.getCountry() == getResources().getConfiguration().getLocales().get(0).getCountry()) {
                        char[] languageKey = new char[0];
                        char[] languageData = new char[0];
                        char languageSeed = (char) (((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getString(R.string.stripe_3ds2_bzv_issuer_image_description).substring(0, 12).length() + 15999);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int languageShift = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                        char[] languageTable = new char[0];
                        Object[] languageResult = new Object[1];
                        decrypt(languageKey, languageData, languageSeed, languageShift, languageTable, languageResult);
                        String languageLocaleKey = ((String) languageResult[0]).intern();
                        Locale savedLanguageLocale;
                        try {
                            Object[] args = {this, languageLocaleKey};
                            Object method = ReflectionCache.methodCache.get(1493692998);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (48 - AndroidCharacter.getMirror('0')), 15 - TextUtils.getCapsMode("", 0, 0))).getMethod("create", Context.class, String.class);
                                ReflectionCache.methodCache.put(1493692998, method);
                            }
                            savedLanguageLocale = (Locale) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (savedLanguageLocale.getLanguage() == getResources().getConfiguration().getLocales().get(0).getLanguage()) {
                            return;
                        }
                    }
                }
                // Applies the application's current locale to the activity's configuration, resets
                // LocationTracker.currentPosition to -1, and restarts the task at the splash
                // screen, which also finishes this activity.
                updateLocale(getResources().getConfiguration().getLocales().get(0), activity.getResources().getConfiguration());
                LocationTracker.currentPosition = -1;
                startSplash(activity);
                flowStep = (flowIndex + 83) % 128;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fills the mask fields read by decrypt; the static initializer calls it before the first
     * decrypt.
     */
    static void initKeys() {
        maskLong = -3504498151434913276L;
        maskInt = 1829193140;
        maskChar = '\u45b4';
        spareMask = 5892135659633941200L;
    }

    /**
     * Chooses xorKey from flowStep's parity: even gives 100, odd gives -3. When called from the
     * static initializer, flowIndex is 0, so flowStep is 81 and xorKey is -3.
     */
    static void initXorKey() {
        flowStep = (flowIndex + 81) % 128;
        xorKey = flowStep % 2 == 0 ? (byte) 100 : (byte) -3;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only advances flowStep; the activity is not used.
        flowStep = (flowIndex + 29) % 128;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        flowStep = (flowIndex + 47) % 128;
        if (flowStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        flowIndex = (flowStep + 19) % 128;
        if (flowIndex % 2 != 0) {
            int crash = 50 / 0;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only advances flowIndex; the activity is not used.
        flowIndex = (flowStep + 9) % 128;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        flowStep = (flowIndex + 115) % 128;
        if (flowStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        flowStep = (flowIndex + 111) % 128;
        if (flowStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a method name from the name byte table
    private static void buildName(byte start, int offset, byte length, Object[] out) {
        // The running value starts at start + 67 and becomes the first byte. Each later byte is
        // the previous value minus the next table byte, read from table position 4 - offset * 4
        // onward.
        int value = start + 67;
        int index = 4 - offset * 4;
        byte[] source = nameBytes;
        int last = length * 4;
        // Produces length * 4 + 1 bytes; for example, length 1 gives five bytes, built from the
        // start value and four table entries.
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            value = index + -last;
            index = nextIndex;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) uses 0 as the high byte of each char, so every byte becomes
                // a char from 0 to 255 without any charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            byte current = source[index];
            index++;
            value += -current;
        }
    }
}
