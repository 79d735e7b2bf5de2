/*
 * Validates and normalizes analytics event and user-property names and values, filters and copies
 * parameter bundles, compares app ids, builds ids and signature hashes, and returns values to a
 * remote wrapper inside Bundles. Many entry points do not call their helpers directly but go
 * through the static dispatch, which picks a private static helper from two key arguments and
 * hands it an Object[] of arguments, getting boxed results back. Strings for the reflective paths
 * are rebuilt at run time by decodeString and decodeIndexedString from static tables and keys that
 * the static initializer sets. Each reflected Method is cached in ReflectiveLookupCache, so later
 * calls skip the lookup. Validation failures are logged through K_() and reported as numeric
 * codes, and only the first code per bundle is kept under _err.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

public final class MeasurementUtils extends isActive {

    /**
     * Mask passed to the reflected per-character step in decodeIndexedString; set by
     * initDecodeTables from the static initializer.
     */
    private static long keyMask;
    /**
     * Shared character table; decodeIndexedString reads count characters starting at a caller's
     * offset, so each offset plus length must stay inside it.
     */
    private static char[] encodedChars;
    /**
     * XORed with a fixed constant in decodeString, and the result is XORed into every decoded
     * value there; set by initDecodeKey.
     */
    private static long keyBase;
    /**
     * Byte table read by decodeMethodName, where each byte after the first is subtracted from the
     * running value.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Name prefixes that isNotReserved rejects before it checks any reserved set.
     */
    private static final String[] prefixes;

    /**
     * Incremented and added to each fallback id in nextId, inside the lock on idCounter, so two
     * fallback ids from one instance differ even when their Random seeds collide.
     */
    private int sequence;
    /**
     * Created on first use by getSecureRandom and reused afterwards; generateRandomHex draws from
     * it.
     */
    private SecureRandom secureRandom;
    /**
     * Cache for getVersion; null until the first call.
     */
    private Integer cachedVersion = null;
    /**
     * Next id handed out by nextId; zero means initId found no usable seed and switches nextId to
     * its random fallback.
     */
    private final AtomicLong idCounter = new AtomicLong(0L);

    static {
        // The decode tables and keys must be set before prefixes or any decoding is used, because
        // both decoders read these statics.
        initDecodeTables();
        initDecodeKey();
        prefixes = new String[]{"firebase_", "google_", ""};
    }

    /**
     * Hands the shared component to the superclass, whose accessors such as K_, M_ and G_ this
     * class exposes as final overrides.
     */
    MeasurementUtils(getAccountItems items) {
        super(items);
    }

    // Routes outlined calls; the case is derived from the three keys.
    public static Object dispatch(Object[] args, int keyLow, int keyHigh, int noise) {
        int notLow = ~keyLow;
        int notHigh = ~keyHigh;
        int notNoise = ~noise;
        Object result;
        // Checked bit by bit over all eight combinations, this expression equals keyLow + keyHigh,
        // so the third argument never changes the case. For example isNotReserved passes
        // -1246218787 and 1246218795, whose sum 8 selects compareStrings. putParam passes
        // -2064077952 and 2064077952, whose sum 0 falls to the default putParamValue. Each case
        // receives the caller's Object[] unchanged and returns a boxed result or null.
        switch (keyLow * -183 + keyHigh * 185 + (keyHigh | notLow) * -368 + (keyLow | notHigh | notNoise) * 184
                + (~(keyLow | keyHigh) | (~(notNoise | keyLow) | ~(notLow | notHigh))) * 184) {
            case 1:
                result = deliverInt(args);
                break;
            case 2:
                result = runSuperB_(args);
                break;
            case 3:
                result = runSuperN_(args);
                break;
            // Case 4 has no static helper of its own; it calls the private super delegate on the
            // instance in args[0] and yields null.
            case 4: {
                ((MeasurementUtils) args[0]).callSuperA_();
                result = null;
                break;
            }
            case 5:
                result = checkServiceEnabled(args);
                break;
            case 6:
                result = checkNameLength(args);
                break;
            case 7:
                result = compareAppIds(args);
                break;
            case 8:
                result = compareStrings(args);
                break;
            // Case 9 serves bytesToLong and getSignatureHash, with the byte array in args[0].
            case 9: {
                byte[] bytes = (byte[]) args[0];
                getDistance.create(bytes);
                getDistance.invokeSuspend(bytes.length > 0);
                // Big-endian value of the last eight bytes
                int shift = 0;
                int index = bytes.length - 1;
                long value = 0L;
                while (index >= 0) {
                    // Stops once eight bytes have been taken, and a shorter array is read whole.
                    // For {0x01, 0x02} the sum is 0x02 + (0x01 << 8) = 258, and for a 16-byte
                    // digest only bytes 8 to 15 contribute.
                    if (index < bytes.length - 8) {
                        break;
                    }
                    // Masking with 0xff stops a negative byte from sign-extending into the higher
                    // bits.
                    value += (bytes[index] & 0xffL) << shift;
                    shift += 8;
                    index--;
                }
                result = value;
                break;
            }
            case 10:
                result = copyNestedBundles(args);
                break;
            case 11:
                result = runSuperK_(args);
                break;
            case 12:
                result = runSuperM_(args);
                break;
            case 13:
                result = filterEventParams(args);
                break;
            case 14:
                result = parseCampaignParams(args);
                break;
            default:
                result = putParamValue(args);
                break;
        }
        return result;
    }

    /**
     * Seeds the sequential id counter with a SecureRandom long. Zero is drawn again once because
     * zero marks the counter as unseeded. If the second draw is zero too, a message is logged and
     * zero is stored anyway, which makes nextId use its Random fallback for every id.
     */
    @Override
    protected final void initId() {
        D_();
        SecureRandom random = new SecureRandom();
        long id = random.nextLong();
        if (id == 0L) {
            id = random.nextLong();
            if (id == 0L) {
                K_().RemoteActionCompatParcelizer().invokeSuspend("Utils falling back to Random for random id");
            }
        }
        idCounter.set(id);
    }

    /**
     * Returns ids from the counter in increasing order, or from a freshly seeded Random while the
     * counter is zero.
     */
    public final long nextId() {
        if (idCounter.get() == 0L) {
            synchronized (idCounter) {
                // The seed mixes System.nanoTime with F_().create(), and the incremented sequence
                // is added to the draw, so equal seeds within one instance still give different
                // ids.
                Random random = new Random(System.nanoTime() ^ F_().create());
                return random.nextLong() + ++sequence;
            }
        }
        synchronized (idCounter) {
            // Skipping -1 keeps the counter from reaching zero, which would switch every later
            // call to the fallback. A counter at -1 is moved to 1, so that call returns 1 and
            // leaves 2.
            idCounter.compareAndSet(-1L, 1L);
            return idCounter.getAndIncrement();
        }
    }

    /**
     * Creates the generator on the first call and returns the same instance on later calls.
     */
    final SecureRandom getSecureRandom() {
        D_();
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }

    /**
     * Decides whether a parameter name counts toward the 25-param cap in filterEventParams. Any
     * name that does not start with an underscore counts, and an underscore name counts only when
     * it equals the literal compared here. charAt(0) needs a name of at least one character.
     */
    static boolean countsTowardParamLimit(String name) {
        getDistance.invokeSuspend(name);
        if (name.charAt(0) == '_') {
            return name.equals("");
        }
        return true;
    }

    /**
     * Case 14, reached through createUriBundle; reads campaign query parameters from a Uri into a
     * Bundle, calling the uri's methods reflectively by names rebuilt with decodeIndexedString. It
     * returns null for a null uri, for a uri the decoded check method reports as not hierarchical,
     * for an UnsupportedOperationException from the first queries, or when campaign, source,
     * medium and gclid are all empty.
     */
    private static Object parseCampaignParams(Object[] args) {
        try {
            getOdGroupName component = (MeasurementUtils) args[0];
            Uri uri = (Uri) args[1];
            // The position of the class name in encodedChars comes from platform calls on zero
            // inputs. Color.argb(0, 0, 0, 0) and Color.green(0) are both 0, so the name is read
            // from offset 0 with length 15.
            int classOffset = Color.argb(0, 0, 0, 0);
            char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int classLength = Color.green(0) + 15;
            Object[] decodedClass = new Object[1];
            decodeIndexedString(classOffset, classKey, classLength, decodedClass);
            String uriClassName = (String) decodedClass[0];
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction(0, 0, 0) yields 0, so the signum term adds nothing and the getter
            // name starts at offset 29.
            int getterOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 29;
            char getterKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            int getterLength = 17 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] decodedGetter = new Object[1];
            decodeIndexedString(getterOffset, getterKey, getterLength, decodedGetter);
            String getterName = (String) decodedGetter[0];
            if (uri == null) {
                return null;
            }
            String campaign;
            String source;
            String medium;
            String gclid;
            try {
                boolean hierarchical;
                try {
                    // Invokes the decoded no-argument method on the uri and unboxes its Boolean
                    // result, which decides whether any query parameters are read.
                    Class<?> uriClass = Class.forName(uriClassName);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int checkOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16;
                    char checkKey = (char) Color.argb(0, 0, 0, 0);
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int checkLength = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 13;
                    Object[] decodedCheck = new Object[1];
                    decodeIndexedString(checkOffset, checkKey, checkLength, decodedCheck);
                    hierarchical = (Boolean) uriClass.getMethod((String) decodedCheck[0]).invoke(uri);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException. unwrapCause rethrows the original, so an
                    // UnsupportedOperationException from the uri reaches the handler below instead
                    // of the outer Throwable handler.
                    throw unwrapCause(e);
                }
                if (hierarchical) {
                    campaign = queryUri(uriClassName, getterName, uri, "utm_campaign");
                    source = queryUri(uriClassName, getterName, uri, "utm_source");
                    medium = queryUri(uriClassName, getterName, uri, "utm_medium");
                    gclid = queryUri(uriClassName, getterName, uri, "gclid");
                } else {
                    medium = null;
                    campaign = null;
                    source = null;
                    gclid = null;
                }
            } catch (UnsupportedOperationException e) {
                // Only the calls inside this inner try reach this handler; the later queries for
                // the optional parameters lie outside it, and an exception from them is rethrown
                // by the outer handler.
                component.K_().RemoteActionCompatParcelizer().invoke("Install referrer url isn't a hierarchical URI", e);
                return null;
            }

            // With none of the four core parameters present, the uri is not treated as a campaign
            // link, and the optional parameters are never read.
            if (TextUtils.isEmpty(campaign) && TextUtils.isEmpty(source)
                    && TextUtils.isEmpty(medium) && TextUtils.isEmpty(gclid)) {
                return null;
            }

            // Only non-empty values are stored, so a missing query parameter leaves its key absent
            // rather than null or empty.
            Bundle ret = new Bundle();
            if (!TextUtils.isEmpty(campaign)) {
                ret.putString("campaign", campaign);
            }
            if (!TextUtils.isEmpty(source)) {
                ret.putString("source", source);
            }
            if (!TextUtils.isEmpty(medium)) {
                ret.putString("medium", medium);
            }
            if (!TextUtils.isEmpty(gclid)) {
                ret.putString("gclid", gclid);
            }
            String term = queryUri(uriClassName, getterName, uri, "");
            if (!TextUtils.isEmpty(term)) {
                ret.putString("term", term);
            }
            String content = queryUri(uriClassName, getterName, uri, "utm_content");
            if (!TextUtils.isEmpty(content)) {
                ret.putString("content", content);
            }
            String aclid = queryUri(uriClassName, getterName, uri, "aclid");
            if (!TextUtils.isEmpty(aclid)) {
                ret.putString("aclid", aclid);
            }
            String extra = queryUri(uriClassName, getterName, uri, "");
            if (!TextUtils.isEmpty(extra)) {
                ret.putString("", extra);
            }
            String anid = queryUri(uriClassName, getterName, uri, "anid");
            if (!TextUtils.isEmpty(anid)) {
                ret.putString("anid", anid);
            }
            return ret;
        } catch (Throwable e) {
            // sneakyThrow rethrows any throwable, checked or not, without wrapping, because this
            // helper runs through dispatch and declares nothing.
            throw sneakyThrow(e);
        }
    }

    /**
     * Looks up the named one-String-argument method on the named class and calls it on uri with
     * key, casting the result to String. Class and method are looked up again on every call, and
     * errors from the method are unwrapped from reflection before being rethrown.
     */
    private static String queryUri(String className, String methodName, Uri uri, String key) throws Throwable {
        try {
            return (String) Class.forName(className).getMethod(methodName, String.class).invoke(uri, key);
        } catch (Throwable e) {
            throw unwrapCause(e);
        }
    }

    /**
     * Rebuilds a string from chars and key into out[0]. A KeyedDecodeCursor holds the key and the
     * position. Each pass calls a cached reflected method on the current character and the cursor,
     * XORs the result with keyBase ^ 0xb5bbf1db1dbee253L, then calls a second cached method on the
     * cursor. Nothing else in either loop changes state.create, so the loops depend on that second
     * call to move the position on.
     */
    private static void decodeString(char[] chars, int key, Object[] out) {
        try {
            KeyedDecodeCursor state = new KeyedDecodeCursor();
            state.invoke = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.create = 0;
            while (state.create < chars.length) {
                int index = state.create;
                char current = chars[state.create];
                long value;
                try {
                    // Methods live in ReflectiveLookupCache.PlaybackStateCompat under fixed int
                    // keys, so the class lookup and name decoding below run only while the key is
                    // missing. Key -309027543 is shared by both loops here, and whichever loop
                    // runs first stores it.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1504237777);
                    if (method == null) {
                        int classIndex = (android.os.Process.myTid() >> 22) + 1508;
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> decoderClass = (Class<?>) ReflectiveLookupCache.values(classIndex, classKey,
                                14 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        byte seed = (byte) 0;
                        byte lengthFactor = seed;
                        Object[] name = new Object[1];
                        // With seed 0 and length factor 0, decodeMethodName yields a one-character
                        // method name.
                        decodeMethodName(seed, lengthFactor, (byte) (lengthFactor - 1), name);
                        method = decoderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1504237777, method);
                    }
                    value = (Long) ((Method) method).invoke(null, (int) current, state, state);
                } catch (Throwable e) {
                    throw unwrapCause(e);
                }
                decoded[index] = value ^ (keyBase ^ 0xb5bbf1db1dbee253L);
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                    if (method == null) {
                        int classIndex = KeyEvent.normalizeMetaState(0) + 1965;
                        char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                        float fraction = TypedValue.complexToFloat(0);
                        method = ((Class<?>) ReflectiveLookupCache.values(classIndex, classKey,
                                31 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    throw unwrapCause(e);
                }
            }
            // Values stay longs during the first pass and are narrowed here, keeping each value's
            // low 16 bits as the char.
            char[] result = new char[length];
            state.create = 0;
            while (state.create < chars.length) {
                result[state.create] = (char) (int) decoded[state.create];
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                    if (method == null) {
                        method = ((Class<?>) ReflectiveLookupCache.values(1965 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                31 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    throw unwrapCause(e);
                }
            }
            // The result goes out through out[0] because the helper returns nothing.
            out[0] = new String(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * True only when the intent's REFERRER_NAME extra equals one of three fixed strings exactly; a
     * missing extra reads as null, which matches none of them.
     */
    static boolean isGoogleReferrer(Intent intent) {
        String referrer = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
        return "android-app://com.google.android.googlequicksearchbox/https/www.google.com"
                .equals(referrer) || "https://www.google.com".equals(referrer)
                || "android-app://com.google.appcrawler".equals(referrer);
    }

    /**
     * Same two-pass scheme as decodeString, but the input is the count characters of encodedChars
     * starting at offset. Each character first goes through a one-argument cached method, then
     * through a four-argument one that also takes the position, keyMask and key. A third cached
     * method advances the CharTableLoopCursor, and it is the only step that moves state.create.
     * The result goes out through out[0].
     */
    private static void decodeIndexedString(int offset, char key, int count, Object[] out) {
        try {
            CharTableLoopCursor state = new CharTableLoopCursor();
            long[] decoded = new long[count];
            state.create = 0;
            while (state.create < count) {
                int index = state.create;
                char current = encodedChars[offset + state.create];
                long charValue;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1491382320);
                    if (method == null) {
                        method = ((Class<?>) ReflectiveLookupCache.values((android.os.Process.getThreadPriority(0) + 20 >> 6) + 36,
                                (char) (KeyEvent.normalizeMetaState(0) + 22316), TextUtils.getOffsetBefore("", 0) + 40))
                                .getMethod("", int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1491382320, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, (int) current);
                } catch (Throwable e) {
                    throw unwrapCause(e);
                }
                long position = state.create;
                long mask = keyMask;
                long decodedValue;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-72024193);
                    if (method == null) {
                        Class<?> decoderClass = (Class<?>) ReflectiveLookupCache.values(377 - MotionEvent.axisFromString(""),
                                (char) (37192 - View.resolveSize(0, 0)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18);
                        // Seed 1 and length factor 0 give a one-character method name, looked up
                        // like the one in decodeString but with a different seed.
                        byte seed = (byte) 1;
                        byte lengthFactor = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(seed, lengthFactor, (byte) (lengthFactor - 1), name);
                        method = decoderClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-72024193, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, charValue, position, mask, (int) key);
                } catch (Throwable e) {
                    throw unwrapCause(e);
                }
                decoded[index] = decodedValue;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class<?>) ReflectiveLookupCache.values((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                + 182, (char) (1695 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                13 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    throw unwrapCause(e);
                }
            }
            char[] result = new char[count];
            state.create = 0;
            while (state.create < count) {
                result[state.create] = (char) (int) decoded[state.create];
                try {
                    // Shares its cache key with the advance step of the first loop, so when count
                    // is positive the Method is already cached by the time this loop runs.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                    if (method == null) {
                        method = ((Class<?>) ReflectiveLookupCache.values(183 - Drawable.resolveOpacity(0, 0),
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 1695),
                                -16777203 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    throw unwrapCause(e);
                }
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Accepts a name that starts with a letter and continues with letters, digits or underscores,
     * tested per Unicode code point. Null, empty and failing names are logged with source as the
     * type and rejected. For example "a_1" passes, while "_a" and "a-b" fail.
     */
    final boolean isValidStrictName(String source, String name) {
        if (name == null) {
            K_().read().invoke("Name is required and can't be null. Type", source);
            return false;
        } else if (name.length() == 0) {
            K_().read().invoke("Name is required and can't be empty. Type", source);
            return false;
        }
        int cp = name.codePointAt(0);
        if (!Character.isLetter(cp)) {
            K_().read().valueOf("Name must start with a letter. Type, name", source, name);
            return false;
        }
        int length = name.length();
        int next;
        // Stepping by Character.charCount keeps the index on code point boundaries, so a
        // supplementary letter stored as two chars is tested as one.
        for (int ind = Character.charCount(cp); ind < length; ind += Character.charCount(next)) {
            next = name.codePointAt(ind);
            if (next == '_') {
                continue;
            }
            if (!Character.isLetterOrDigit(next)) {
                K_().read().valueOf("Name must consist of letters, digits or _ (underscores). Type, name", source, name);
                return false;
            }
        }
        return true;
    }

    /**
     * Same rules as isValidStrictName, except that the first code point may also be an underscore,
     * so "_a" passes here.
     */
    final boolean isValidName(String source, String name) {
        if (name == null) {
            K_().read().invoke("Name is required and can't be null. Type", source);
            return false;
        } else if (name.length() == 0) {
            K_().read().invoke("Name is required and can't be empty. Type", source);
            return false;
        }
        int cp = name.codePointAt(0);
        if (!Character.isLetter(cp) && cp != '_') {
            K_().read().valueOf("Name must start with a letter or _ (underscore). Type, name", source, name);
            return false;
        }
        int length = name.length();
        int next;
        for (int ind = Character.charCount(cp); ind < length; ind += Character.charCount(next)) {
            next = name.codePointAt(ind);
            if (next == '_') {
                continue;
            }
            if (!Character.isLetterOrDigit(next)) {
                K_().read().valueOf("Name must consist of letters, digits or _ (underscores). Type, name", source, name);
                return false;
            }
        }
        return true;
    }

    /**
     * Rejects a name that starts with any entry of prefixes, then one equal to any entry of set,
     * logging the first reason found; a null set skips the second test. Equality runs through
     * dispatch case 8, compareStrings, whose keys sum to 8 whatever the time-based third argument
     * is.
     */
    final boolean isNotReserved(String source, String[] set, String name) {
        if (name == null) {
            K_().read().invoke("Name is required and can't be null. Type", source);
            return false;
        }
        getDistance.create((Object) name);
        for (String prefix : prefixes) {
            if (name.startsWith(prefix)) {
                K_().read().valueOf("Name starts with reserved prefix. Type, name", source, name);
                return false;
            }
        }
        if (set != null) {
            getDistance.create(set);
            for (String reserved : set) {
                if ((Boolean) dispatch(new Object[]{name, reserved}, -1246218787, 1246218795,
                        (int) System.currentTimeMillis())) {
                    K_().read().valueOf("Name is reserved. Type, name", source, name);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Case 6, used by validateEventName, validateUserPropertyName, filterEventParams and
     * isNameLengthValid. Length is counted in code points, so with a limit of 40 a 40-character
     * name passes and a 41-character one fails, while an emoji made of a surrogate pair counts
     * once.
     */
    private static Object checkNameLength(Object[] args) {
        getOdGroupName component = (MeasurementUtils) args[0];
        String type = (String) args[1];
        // args[2] arrives boxed, and reading it through Number accepts any numeric box.
        int maxLength = ((Number) args[2]).intValue();
        String name = (String) args[3];
        if (name == null) {
            component.K_().read().invoke("Name is required and can't be null. Type", type);
            return false;
        }
        if (name.codePointCount(0, name.length()) > maxLength) {
            component.K_().read()
                    .create("Name is too long. Type, maximum supported length, name", type, maxLength, name);
            return false;
        }
        return true;
    }

    /**
     * Returns 0 for a valid event name, 2 for a bad format or more than 40 code points, and 13 for
     * a reserved name. Checks run in that order, so a name with both a bad character and a
     * reserved prefix reports 2.
     */
    final int validateEventName(String param) {
        if (!isValidName("event", param)) {
            return 2;
        } else if (!isNotReserved("event", setAbbreviation.invokeSuspend, param)) {
            return 13;
        } else if (!(Boolean) dispatch(new Object[]{this, "event", Integer.valueOf(40), param},
                -1425889539, 1425889545, 40)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Same sequence as validateEventName with a 24 code point limit; codes are 6 for format or
     * length, 15 for reserved, and 0 when valid.
     */
    final int validateUserPropertyName(String param) {
        if (!isValidName("user property", param)) {
            return 6;
        } else if (!isNotReserved("user property", isSequence.valueOf, param)) {
            return 15;
        } else if (!(Boolean) dispatch(new Object[]{this, "user property", Integer.valueOf(24), param},
                -1425889539, 1425889545, 24)) {
            return 6;
        } else {
            return 0;
        }
    }

    /**
     * Accepts null and every numeric or Boolean box. String, Character and other CharSequence
     * values pass only with at most i code points. When z is true a Bundle passes, and a
     * Parcelable[] or ArrayList passes only if every element is a Bundle, so an empty one passes.
     * When z is false these, like any other type, are rejected.
     */
    private boolean isValidValue(String str, String str2, int i, Object obj, boolean z) {
        if (obj == null) {
            return true;
        }
        if (!(obj instanceof Long)) {
            if (!(obj instanceof Float) && !(obj instanceof Integer) && !(obj instanceof Byte) && !(obj instanceof Short) && !(obj instanceof Boolean)) {
                if (!(obj instanceof Double)) {
                    if ((obj instanceof String) || (obj instanceof Character) || (obj instanceof CharSequence)) {
                        String valueOf = String.valueOf(obj);
                        if (valueOf.codePointCount(0, valueOf.length()) > i) {
                            // The limit is tested in code points but the logged length is the char
                            // count, so the two differ for text with surrogate pairs.
                            K_().PlaybackStateCompat().create("Value is too long; discarded. Value kind, name, value length", str, str2, valueOf.length());
                            return false;
                        }
                    } else if (!(obj instanceof Bundle) || !z) {
                        if (!(obj instanceof Parcelable[]) || !z) {
                            if (obj instanceof ArrayList) {
                                if (!z) {
                                    return false;
                                }
                                Iterator<?> it = ((ArrayList<?>) obj).iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    if (!(next instanceof Bundle)) {
                                        K_().PlaybackStateCompat().valueOf("All ArrayList elements must be of type Bundle. Value type, name", next.getClass(), str2);
                                        return false;
                                    }
                                }
                                return true;
                            }
                            return false;
                        }
                        for (Parcelable parcelable : (Parcelable[]) obj) {
                            if (!(parcelable instanceof Bundle)) {
                                K_().PlaybackStateCompat().valueOf("All Parcelable[] elements must be of type Bundle. Value type, name", parcelable.getClass(), str2);
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Decides whether the configured app ids allow logging. It returns true when googleAppId is
     * non-empty and matches isPlaceholder's pattern, when googleAppId is empty while
     * setTaxAmount.valueOf(), the M_() flag and a non-empty alternateAppId all hold, or otherwise
     * when admobAppId is non-empty and matches. Every other case returns false; an invalid admob
     * id always logs, the other two cases only when ParcelableVolumeInfo.ParcelableVolumeInfo() is
     * true.
     */
    final boolean recordEvent(String googleAppId, String admobAppId, String alternateAppId) {
        if (!TextUtils.isEmpty(googleAppId)) {
            if (!isPlaceholder(googleAppId)) {
                if (!ParcelableVolumeInfo.ParcelableVolumeInfo()) {
                    return false;
                }
                K_().read().invoke("Invalid google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI. provided id", MeasurementLogger.valueOf(googleAppId));
                return false;
            }
        } else if (!setTaxAmount.valueOf() || !M_().invokeSuspend(setProductId.onPanelClosed) || TextUtils.isEmpty(alternateAppId)) {
            if (TextUtils.isEmpty(admobAppId)) {
                if (ParcelableVolumeInfo.ParcelableVolumeInfo()) {
                    K_().read().invokeSuspend("Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI");
                }
                return false;
            }
            if (!isPlaceholder(admobAppId)) {
                K_().read().invoke("Invalid admob_app_id. Analytics disabled.", MeasurementLogger.valueOf(admobAppId));
                return false;
            }
        }
        return true;
    }

    /**
     * Case 7, reached through haveAppIdsChanged; true when the ids differ. Two non-empty primary
     * ids decide alone. With both primaries empty, two non-empty secondaries are compared, and
     * otherwise the result is whether otherSecondaryId is non-empty. With only appId set, the
     * result is true unless otherSecondaryId is empty or equals secondaryId. With only otherAppId
     * set, it is true unless secondaryId is non-empty and equals otherSecondaryId. For example
     * (null, null, "x", "y") gives true.
     */
    private static Object compareAppIds(Object[] args) {
        String appId = (String) args[0];
        String otherAppId = (String) args[1];
        String secondaryId = (String) args[2];
        String otherSecondaryId = (String) args[3];
        boolean appIdEmpty = TextUtils.isEmpty(appId);
        boolean otherAppIdEmpty = TextUtils.isEmpty(otherAppId);
        if (!appIdEmpty && !otherAppIdEmpty) {
            return !appId.equals(otherAppId);
        }
        if (appIdEmpty && otherAppIdEmpty) {
            if (!TextUtils.isEmpty(secondaryId) && !TextUtils.isEmpty(otherSecondaryId)) {
                return !secondaryId.equals(otherSecondaryId);
            }
            return !TextUtils.isEmpty(otherSecondaryId);
        }
        if (!appIdEmpty) {
            if (TextUtils.isEmpty(otherSecondaryId)) {
                return false;
            }
            if (!TextUtils.isEmpty(secondaryId) && secondaryId.equals(otherSecondaryId)) {
                return false;
            }
            return true;
        }
        if (!TextUtils.isEmpty(secondaryId)) {
            if (secondaryId.equals(otherSecondaryId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies String.matches, a whole-string regex match, to the id; recordEvent treats a match as
     * a well-formed id.
     */
    private static boolean isPlaceholder(String id) {
        getDistance.create((Object) id);
        return id.matches("");
    }

    /**
     * Converts a value to the stored kinds. Long and Double pass through, Integer, Byte and Short
     * widen to Long, Boolean becomes 1L or 0L, and Float becomes Double. String-like values go
     * through truncateString with limit i and ellipsis flag z. Any other type, and a too-long
     * string when z is false, yields null. For example Short 7 gives 7L and Float 0.5f gives 0.5.
     */
    private static Object putValueAsType(int i, Object obj, boolean z) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Long) {
            return obj;
        }
        if (obj instanceof Double) {
            return obj;
        }
        if (obj instanceof Integer) {
            return (long) ((Integer) obj).intValue();
        }
        if (obj instanceof Byte) {
            return (long) ((Byte) obj).byteValue();
        }
        if (obj instanceof Short) {
            return (long) ((Short) obj).shortValue();
        }
        if (obj instanceof Boolean) {
            return (long) (((Boolean) obj).booleanValue() ? 1 : 0);
        }
        if (obj instanceof Float) {
            return ((Float) obj).doubleValue();
        }
        if ((obj instanceof String) || (obj instanceof Character) || (obj instanceof CharSequence)) {
            return truncateString(String.valueOf(obj), i, z);
        }
        return null;
    }

    /**
     * Counts code points. A value within maxLength comes back unchanged. A longer one is cut at a
     * code point boundary, so a surrogate pair is never split, and gets "..." appended when
     * addEllipsis is true; "abcdef" with 4 becomes "abcd...", seven characters. Without
     * addEllipsis it becomes null.
     */
    public static String truncateString(String value, int maxLength, boolean addEllipsis) {
        if (value == null) {
            return null;
        }
        if (value.codePointCount(0, value.length()) > maxLength) {
            if (addEllipsis) {
                return String.valueOf(value.substring(0, value.offsetByCodePoints(0, maxLength))).concat("...");
            }
            return null;
        }
        return value;
    }

    /**
     * The literal-matched name gets a 256 limit with ellipsis. Other names get 256 when
     * allowsLongValue accepts them and 100 otherwise, without ellipsis, so their over-long strings
     * become null and copyParams drops them.
     */
    final Object normalizeParamValue(String s, Object obj) {
        if ("".equals(s)) {
            return putValueAsType(256, obj, true);
        }
        return putValueAsType(!allowsLongValue(s) ? 100 : 256, obj, false);
    }

    /**
     * Wraps a single Bundle in an array, or copies the elements of a Parcelable[] or ArrayList
     * into a Bundle[]; any other value, null included, yields null. Both copies throw
     * ArrayStoreException for an element that is not a Bundle, so every element must be one.
     */
    static Bundle[] toBundleArray(Object value) {
        if (value instanceof Bundle) {
            return new Bundle[]{(Bundle) value};
        } else if (value instanceof Parcelable[]) {
            Parcelable[] parcelableArr = (Parcelable[]) value;
            return Arrays.copyOf(parcelableArr, parcelableArr.length, Bundle[].class);
        } else if (!(value instanceof ArrayList)) {
            return null;
        } else {
            ArrayList<?> arrayList = (ArrayList<?>) value;
            return arrayList.toArray(new Bundle[arrayList.size()]);
        }
    }

    /**
     * Case 13, reached through filterParams and createConditionalProperty. Returns a copy of
     * parameters without each key that has a bad name, a bad value, or falls beyond the 25 counted
     * params, and stores the first error code under _err with the truncated key beside it. Null
     * parameters give null. Keys are iterated from the original bundle, so removing them from the
     * copy does not disturb the loop.
     */
    private static Object filterEventParams(Object[] args) {
        MeasurementUtils instance = (MeasurementUtils) args[0];
        String appId = (String) args[1];
        String eventName = (String) args[2];
        Bundle parameters = (Bundle) args[3];
        List<?> excluded = (List<?>) args[4];
        boolean validateNames = (Boolean) args[5];
        boolean allowBundles = (Boolean) args[6];
        Bundle ret = null;
        if (parameters != null) {
            ret = new Bundle(parameters);
            int counted = 0;
            // When the M_() flag for this app id is on, keys are visited in sorted order through a
            // TreeSet, which fixes which keys survive the 25-param cap; otherwise the bundle's own
            // key order is used.
            Set<String> keys = instance.M_().values(appId, setProductId.getDefaultViewModelProviderFactory)
                    ? new TreeSet<>(parameters.keySet()) : parameters.keySet();
            for (String key : keys) {
                int pId;
                // Listed keys skip every name check and go straight to the value checks.
                if (excluded != null && excluded.contains(key)) {
                    pId = 0;
                } else {
                    int nameCode = 14;
                    // With validateNames, the strict check, which needs a leading letter, runs
                    // first. Code 3 means a bad format or more than 40 code points, and 14 means a
                    // reserved prefix.
                    if (validateNames) {
                        if (instance.isValidStrictName("event param", key)) {
                            if (!instance.isNotReserved("event param", null, key)) {
                                pId = 14;
                            } else if ((Boolean) dispatch(new Object[]{instance, "event param", Integer.valueOf(40), key},
                                    -1425889539, 1425889545, 40)) {
                                pId = 0;
                            } else {
                                pId = 3;
                            }
                        } else {
                            pId = 3;
                        }
                    } else {
                        pId = 0;
                    }
                    // The lenient check, which allows a leading underscore, runs for every key
                    // that passed or skipped the strict one, so with validateNames off it is the
                    // only name check. nameCode starts at 14, but every branch overwrites it.
                    if (pId == 0) {
                        if (instance.isValidName("event param", key)) {
                            if (!instance.isNotReserved("event param", null, key)) {
                                nameCode = 14;
                            } else if ((Boolean) dispatch(new Object[]{instance, "event param", Integer.valueOf(40), key},
                                    -1425889539, 1425889545, 40)) {
                                nameCode = 0;
                            } else {
                                nameCode = 3;
                            }
                        } else {
                            nameCode = 3;
                        }
                        pId = nameCode;
                    }
                }
                // Only the first error in the bundle gets its details written, because
                // setErrorCode never replaces an existing _err; the key is removed either way. For
                // name code 3, putValueLength receives the key itself, so the stored length is the
                // key's length.
                if (pId != 0) {
                    if (setErrorCode(ret, pId)) {
                        ret.putString("", truncateString(key, 40, true));
                        if (pId == 3) {
                            putValueLength(ret, key);
                        }
                    }
                    ret.remove(key);
                    continue;
                }
                Object value = parameters.get(key);
                instance.D_();
                int valueCode;
                // The labelled block lets the array-size check skip the value check with code 17.
                // With allowBundles, a Parcelable[] or ArrayList longer than 1000 is rejected, so
                // 1000 elements pass and 1001 fail.
                tooLong: {
                    if (allowBundles) {
                        int size = -1;
                        if (value instanceof Parcelable[]) {
                            size = ((Parcelable[]) value).length;
                        } else if (value instanceof ArrayList) {
                            size = ((ArrayList<?>) value).size();
                        }
                        if (size > 1000) {
                            instance.K_().PlaybackStateCompat().create(
                                    "Parameter array is too long; discarded. Value kind, name, array length",
                                    "param", key, size);
                            valueCode = 17;
                            break tooLong;
                        }
                    }
                    boolean valid;
                    // The 256 limit applies when the key allows long values, or when the M_() flag
                    // is on and the event name does. Otherwise values are capped at 100 code
                    // points, and a failure gives code 4.
                    if (instance.M_().values(appId, setProductId.MediaBrowserCompatItemReceiver) && allowsLongValue(eventName)
                            || allowsLongValue(key)) {
                        valid = instance.isValidValue("param", key, 256, value, allowBundles);
                    } else {
                        valid = instance.isValidValue("param", key, 100, value, allowBundles);
                    }
                    valueCode = valid ? 0 : 4;
                }
                // A value error on the key equal to the literal is not acted on here, so that key
                // stays in the result.
                if (valueCode != 0 && !"".equals(key)) {
                    if (setErrorCode(ret, valueCode)) {
                        ret.putString("", truncateString(key, 40, true));
                        putValueLength(ret, parameters.get(key));
                    }
                    ret.remove(key);
                    continue;
                }
                // counted grows only for keys that count toward the cap. The 26th such key and
                // every later one is removed, and code 5 is recorded only if no earlier error was;
                // with 30 counted keys, the 26th to 30th in iteration order are dropped.
                if (countsTowardParamLimit(key)) {
                    counted++;
                    if (counted > 25) {
                        // 48 is only the builder's initial capacity; the message is the fixed
                        // text.
                        String message = new StringBuilder(48).append("Event can't contain more than 25 params").toString();
                        instance.K_().read().valueOf(message, instance.H_().invokeSuspend(eventName),
                                instance.H_().aBV_(parameters));
                        setErrorCode(ret, 5);
                        ret.remove(key);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * getLong returns 0 for an absent key, so the first code is stored and later ones are ignored.
     * The return value tells callers whether they may add details for this error.
     */
    private static boolean setErrorCode(Bundle params, int errorCode) {
        if (params.getLong("_err") == 0L) {
            params.putLong("_err", errorCode);
            return true;
        }
        return false;
    }

    /**
     * Stores the char length of a String or CharSequence, not its code point count; any other
     * value, null included, stores nothing.
     */
    private static void putValueLength(Bundle params, Object param) {
        getDistance.create(params);
        if (param != null && (param instanceof String || param instanceof CharSequence)) {
            params.putLong("", String.valueOf(param).length());
        }
    }

    /**
     * Limit for user property values: 2048 or 256 for the names its two literal comparisons match,
     * and 36 for every other name.
     */
    private static int paramLimitHelper(String name) {
        if ("".equals(name)) {
            return 2048;
        }
        return "".equals(name) ? 256 : 36;
    }

    /**
     * Returns 0 when isValidValue accepts par under paramLimitHelper's limit and 7 otherwise.
     * Bundles and arrays always fail here because z is false.
     */
    final int validateUserPropertyValue(String str, Object par) {
        boolean valid;
        if ("".equals(str)) {
            valid = isValidValue("user property referrer", str, paramLimitHelper(str), par, false);
        } else {
            valid = isValidValue("user property", str, paramLimitHelper(str), par, false);
        }
        return valid ? 0 : 7;
    }

    /**
     * Uses the same limits as validateUserPropertyValue. Only the literal-matched name keeps an
     * over-long string, truncated with an ellipsis; for other names such a string becomes null.
     */
    final Object normalizeUserPropertyValue(String str, Object obj) {
        if ("".equals(str)) {
            return putValueAsType(paramLimitHelper(str), obj, true);
        }
        return putValueAsType(paramLimitHelper(str), obj, false);
    }

    /**
     * Default case of dispatch, reached through putParam and copyParams. Stores a Long, String or
     * Double under n in a non-null bundle. Any other value, null included, is not stored and is
     * logged with its simple class name when n is not null. Returns null.
     */
    private static Object putParamValue(Object[] args) {
        getOdGroupName component = (MeasurementUtils) args[0];
        Bundle b = (Bundle) args[1];
        String n = (String) args[2];
        Object val = args[3];
        if (b != null) {
            if (val instanceof Long) {
                b.putLong(n, (Long) val);
            } else if (val instanceof String) {
                b.putString(n, String.valueOf(val));
            } else if (val instanceof Double) {
                b.putDouble(n, (Double) val);
            } else if (n != null) {
                String vClass = null;
                if (val != null) {
                    vClass = val.getClass().getSimpleName();
                }
                component.K_().PlaybackStateCompat().valueOf("Not putting event parameter. Invalid value type. name, type",
                        component.H_().values(n), vClass);
            }
        }
        return null;
    }

    /**
     * Reports the error with a null first argument.
     */
    public final void reportError(int code, String bundleKey, String strVal, int length) {
        reportError(null, code, bundleKey, strVal, length);
    }

    /**
     * Builds an error bundle whose _err holds code. It adds bundleKey mapped to strVal only when
     * both are non-empty, and adds length for codes 2, 6 and 7, the codes the name and
     * user-property-value validators return for bad input. The bundle is passed on with origin
     * "auto" and event name "_err".
     */
    final void reportError(String str, int code, String bundleKey, String strVal, int length) {
        Bundle origBundle = new Bundle();
        setErrorCode(origBundle, code);
        if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(strVal)) {
            origBundle.putString(bundleKey, strVal);
        }
        if (code == 6 || code == 7 || code == 2) {
            origBundle.putLong("", (long) length);
        }
        ParcelableVolumeInfo.N_();
        ParcelableVolumeInfo.access001()
                .aCt_("auto", "_err", origBundle);
    }

    /**
     * Tries MessageDigest.getInstance up to twice and returns the first instance. If both attempts
     * throw NoSuchAlgorithmException it returns null, which getSignatureHash turns into -1.
     */
    static MessageDigest getMd5Digest() {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance("");
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException e) {
                // try again
            }
        }
        return null;
    }

    /**
     * Checks a fixed service class through dispatch case 5, whose keys sum to 5; the boolean
     * argument does not affect the result.
     */
    static boolean isJobServiceEnabled(android.content.Context context, boolean ignored) {
        getDistance.create(context);
        return (Boolean) dispatch(new Object[]{context, "com.google.android.gms.measurement.AppMeasurementJobService"},
                106450333, -106450328, (int) System.currentTimeMillis());
    }

    /**
     * Case 5; returns the enabled flag from the ServiceInfo of className in context's package. It
     * returns false when there is no PackageManager, no info, or the component is not found.
     */
    private static Object checkServiceEnabled(Object[] args) {
        android.content.Context context = (android.content.Context) args[0];
        String className = (String) args[1];
        try {
            android.content.pm.PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, className), 0);
            if (serviceInfo == null) {
                return false;
            }
            return serviceInfo.enabled;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Treats 0 from the permission helper as granted; any other result logs the permission name
     * and returns false.
     */
    final boolean hasPermission(String permission) {
        D_();
        if (setCheckTotal.valueOf(G_()).values(permission) == 0) {
            return true;
        }
        K_().ParcelableVolumeInfo().invoke("Permission not granted", permission);
        return false;
    }

    /**
     * True when name starts with the one-character prefix rebuilt by decodeString. Null or empty
     * names return false without decoding; otherwise the prefix is decoded again and interned on
     * each call.
     */
    static boolean allowsLongValue(String name) {
        if (!TextUtils.isEmpty(name)) {
            char[] encoded = {'\uc228'};
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int key = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 25522;
            Object[] decoded = new Object[1];
            decodeString(encoded, key, decoded);
            if (name.startsWith(((String) decoded[0]).intern())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Case 8, null-safe equality. Two nulls are equal, a null first argument differs from any
     * non-null second, and otherwise String.equals decides, which also gives false for a null
     * second argument.
     */
    private static Object compareStrings(Object[] args) {
        String first = (String) args[0];
        String second = (String) args[1];
        if (first == null && second == null) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }

    /**
     * Same null rules as compareStrings, for Boolean values.
     */
    static boolean booleansEqual(Boolean first, Boolean second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }

    /**
     * Same null rules for lists; List.equals compares the elements in order.
     */
    static boolean listsEqual(List<String> list, List<String> list2) {
        if (list == null && list2 == null) {
            return true;
        }
        if (list == null) {
            return false;
        }
        return list.equals(list2);
    }

    /**
     * False for null or empty input; otherwise compares the value from M_().PlaybackStateCompat()
     * with str, and that value must not be null since equals is called on it.
     */
    final boolean matchesConfigString(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String configured = M_().PlaybackStateCompat();
        N_();
        return configured.equals(str);
    }

    /**
     * Builds a new bundle in which each value is normalized by normalizeParamValue and stored
     * through dispatch's default case. Values that normalize to null are logged and left out, so
     * unsupported types and over-long strings disappear. A null input gives an empty bundle.
     */
    final Bundle copyParams(Bundle bundle) {
        Bundle bundleNew = new Bundle();
        if (bundle != null) {
            for (String bundleKey : bundle.keySet()) {
                Object val = normalizeParamValue(bundleKey, bundle.get(bundleKey));
                if (val == null) {
                    K_().PlaybackStateCompat().invoke("Param value can't be null", H_().values(bundleKey));
                } else {
                    dispatch(new Object[]{this, bundleNew, bundleKey, val}, -2064077952, 2064077952, System.identityHashCode(this));
                }
            }
        }
        return bundleNew;
    }

    /**
     * Returns null for an empty name and throws IllegalArgumentException when validateEventName
     * rejects it. The features are copied into a new bundle before the origin is added, then
     * filtered by dispatch case 13 with both flags false and normalized by copyParams. The result
     * is wrapped with the name, origin and timestamp.
     */
    final setTotalCost createConditionalProperty(String appId, String name, Bundle features, String origin, long timestamp, boolean active, boolean triggerEvent) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (validateEventName(name) != 0) {
            K_().MediaBrowserCompatCustomActionResultReceiver()
                    .invoke("Invalid conditional property event name", H_().create(name));
            throw new IllegalArgumentException();
        }
        Bundle params = features != null ? new Bundle(features) : new Bundle();
        params.putString("", origin);
        Object[] args = {this, appId, name, params, gettenderItemDetails.invokeSuspend(""), false, false};
        Bundle filtered = copyParams((Bundle) dispatch(args, -207988800, 207988813, System.identityHashCode(this)));
        return new setTotalCost(name, new EventParams(filtered), origin, timestamp);
    }

    /**
     * Returns -1 when no digest is available or no signatures come back. It returns 0 when there
     * is no PackageManager, isDebugSigned reports true, or the package is not found. Otherwise it
     * returns the last eight bytes, read big-endian through dispatch case 9, of the digest of the
     * first signature; for a 16-byte digest those are bytes 8 to 15.
     */
    final long getSignatureHash(android.content.Context context, String packageName) {
        D_();
        getDistance.create(context);
        getDistance.invokeSuspend(packageName);
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        MessageDigest messageDigest = getMd5Digest();
        if (messageDigest == null) {
            K_().MediaBrowserCompatCustomActionResultReceiver().invokeSuspend("Could not get MD5 instance");
            return -1L;
        }
        try {
            if (packageManager == null || isDebugSigned(context, packageName)) {
                return 0L;
            }
            // 64 is the platform's PackageManager.GET_SIGNATURES flag, which asks for the
            // signatures in the returned info.
            android.content.pm.PackageInfo info = setCheckTotal.valueOf(context).axc_(G_().getPackageName(), 64);
            if (info.signatures != null && info.signatures.length > 0) {
                byte[] digest = messageDigest.digest(info.signatures[0].toByteArray());
                return ((Long) dispatch(new Object[]{digest}, -1690352700, 1690352709, (int) System.currentTimeMillis())).longValue();
            }
            K_().RemoteActionCompatParcelizer().invokeSuspend("Could not get signatures");
            return -1L;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            K_().MediaBrowserCompatCustomActionResultReceiver().invoke("Package name not found", e);
            return 0L;
        }
    }

    /**
     * Returns true when the first signing certificate's subject equals the fixed debug principal.
     * It also returns true when the info or signatures are missing or a certificate or lookup
     * error occurs, so getSignatureHash then reports 0 instead of a hash.
     */
    private boolean isDebugSigned(android.content.Context context, String id) {
        X500Principal debugPrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");
        try {
            android.content.pm.PackageInfo packageInfo = setCheckTotal.valueOf(context).axc_(id, 64);
            if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length <= 0) {
                return true;
            }
            Signature signature = packageInfo.signatures[0];
            CertificateFactory factory = CertificateFactory.getInstance("");
            X509Certificate certificate = (X509Certificate) factory
                    .generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
            return certificate.getSubjectX500Principal().equals(debugPrincipal);
        } catch (CertificateException e) {
            K_().MediaBrowserCompatCustomActionResultReceiver().invoke("Error obtaining certificate", e);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            K_().MediaBrowserCompatCustomActionResultReceiver().invoke("Package name not found", e);
            return true;
        }
    }

    /**
     * Writes the parcelable into a pooled Parcel and returns its marshalled bytes; the finally
     * block recycles the Parcel even when writing throws. Null input gives null.
     */
    static byte[] parcelToBytes(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        Parcel obtain = Parcel.obtain();
        try {
            parcelable.writeToParcel(obtain, 0);
            return obtain.marshall();
        } finally {
            obtain.recycle();
        }
    }

    /**
     * Case 10, reached through wrapBundle. Copies the bundle and replaces each nested Bundle value
     * with a new Bundle, while Bundle entries inside Parcelable[] and List values are replaced in
     * place with copies. A null source gives an empty bundle.
     */
    private static Object copyNestedBundles(Object[] args) {
        Bundle src = (Bundle) args[0];
        if (src == null) {
            return new Bundle();
        }
        Bundle ret = new Bundle(src);
        for (String key : ret.keySet()) {
            Object tmp = ret.get(key);
            if (tmp instanceof Bundle) {
                ret.putBundle(key, new Bundle((Bundle) tmp));
            } else if (tmp instanceof Parcelable[]) {
                Parcelable[] array = (Parcelable[]) tmp;
                for (int i = 0; i < array.length; i++) {
                    if (array[i] instanceof Bundle) {
                        array[i] = new Bundle((Bundle) array[i]);
                    }
                }
            } else if (tmp instanceof List) {
                @SuppressWarnings("unchecked")
                List<Object> tmpList = (List<Object>) tmp;
                for (int i = 0; i < tmpList.size(); i++) {
                    Object listEntry = tmpList.get(i);
                    if (listEntry instanceof Bundle) {
                        tmpList.set(i, new Bundle((Bundle) listEntry));
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Computed once and cached: the helper's value divided by 1000 with integer division, so
     * 21012345 would become 21012.
     */
    public final int getVersion() {
        if (cachedVersion == null) {
            cachedVersion = deleteMessage.invokeSuspend().invoke(G_()) / 1000;
        }
        return cachedVersion;
    }

    /**
     * Passes the fixed minimum 12451000 together with the app context.
     */
    public final int getServicesAvailability(int requiredVersion) {
        return deleteMessage.invokeSuspend().create(G_(), 12451000);
    }

    /**
     * Shifts the timestamp by offsetMinutes and counts whole days since the epoch. With timestamp
     * 90000000 and offset 60, (90000000 + 3600000) / 86400000 = 1. Integer division truncates
     * toward zero, so shifted values from -86399999 to 86399999 all map to day 0.
     */
    public static long getDayNumber(long timestamp, long offsetMinutes) {
        return (timestamp + offsetMinutes * 60000L) / 86400000L;
    }

    /**
     * Fills 16 random bytes and formats them as a BigInteger. Signum 1 keeps a high first byte
     * from making the number negative, and Locale.US keeps the output independent of the device
     * locale.
     */
    final String generateRandomHex() {
        byte[] bytes = new byte[16];
        getSecureRandom().nextBytes(bytes);
        return String.format(Locale.US, "", new BigInteger(1, bytes));
    }

    /**
     * Adds engagementTime to any time already stored under the key and logs when one was present,
     * so repeated calls add up instead of replacing each other.
     */
    final void addEngagementTime(Bundle params, long engagementTime) {
        long existingTime = params.getLong("");
        if (existingTime != 0L) {
            K_().RemoteActionCompatParcelizer()
                    .invoke("Params already contained engagement", existingTime);
        }
        params.putLong("", engagementTime + existingTime);
    }

    /**
     * Wraps the value in a one-entry Bundle and sends it through e.azb_. A RemoteException is
     * logged and not rethrown, so the caller gets no sign of failure.
     */
    public final void returnString(isIsUserUpdatable e, String value) {
        Bundle params = new Bundle();
        params.putString("", value);
        try {
            e.azb_(params);
        } catch (RemoteException e2) {
            ParcelableVolumeInfo.K_().RemoteActionCompatParcelizer()
                    .invoke("Error returning string value to wrapper", e2);
        }
    }

    /**
     * Same pattern as returnString, for a long value.
     */
    public final void returnLong(isIsUserUpdatable e, long value) {
        Bundle params = new Bundle();
        params.putLong("", value);
        try {
            e.azb_(params);
        } catch (RemoteException e2) {
            ParcelableVolumeInfo.K_().RemoteActionCompatParcelizer()
                    .invoke("Error returning long value to wrapper", e2);
        }
    }

    /**
     * Case 1, reached through returnInt; same pattern as returnString, with the int read through
     * Number from args[2]. Returns null.
     */
    private static Object deliverInt(Object[] args) {
        MeasurementUtils instance = (MeasurementUtils) args[0];
        isIsUserUpdatable updatable = (isIsUserUpdatable) args[1];
        int value = ((Number) args[2]).intValue();
        Bundle params = new Bundle();
        params.putInt("", value);
        try {
            updatable.azb_(params);
        } catch (RemoteException e) {
            instance.ParcelableVolumeInfo.K_().RemoteActionCompatParcelizer()
                    .invoke("Error returning int value to wrapper", e);
        }
        return null;
    }

    /**
     * Same pattern as returnString, for a byte array.
     */
    public final void returnByteArray(isIsUserUpdatable e, byte[] value) {
        Bundle params = new Bundle();
        params.putByteArray("", value);
        try {
            e.azb_(params);
        } catch (RemoteException e2) {
            ParcelableVolumeInfo.K_().RemoteActionCompatParcelizer()
                    .invoke("Error returning byte array to wrapper", e2);
        }
    }

    /**
     * Same pattern as returnString, for a boolean value.
     */
    public final void returnBoolean(isIsUserUpdatable e, boolean value) {
        Bundle params = new Bundle();
        params.putBoolean("", value);
        try {
            e.azb_(params);
        } catch (RemoteException e2) {
            ParcelableVolumeInfo.K_().RemoteActionCompatParcelizer()
                    .invoke("Error returning boolean value to wrapper", e2);
        }
    }

    /**
     * Sends the given bundle itself rather than a one-entry wrapper; failures are logged as in the
     * other return methods.
     */
    public final void returnBundle(isIsUserUpdatable e, Bundle value) {
        try {
            e.azb_(value);
        } catch (RemoteException e2) {
            ParcelableVolumeInfo.K_().RemoteActionCompatParcelizer()
                    .invoke("Error returning bundle value to wrapper", e2);
        }
    }

    /**
     * Stores each property under its name, using the first non-null of its string, long and double
     * values. A property with all three null is left out, and a later property with the same name
     * overwrites an earlier one. A null list gives an empty bundle.
     */
    public static Bundle bundleFromUserProperties(List<isStoreDiscount> list) {
        Bundle bundle = new Bundle();
        if (list == null) {
            return bundle;
        }
        for (isStoreDiscount next : list) {
            if (next.create != null) {
                bundle.putString(next.valueOf, next.create);
            } else if (next.values != null) {
                bundle.putLong(next.valueOf, next.values.longValue());
            } else if (next.write != null) {
                bundle.putDouble(next.valueOf, next.write.doubleValue());
            }
        }
        return bundle;
    }

    /**
     * Same pattern as returnString, for a list of bundles.
     */
    public final void returnBundleList(isIsUserUpdatable e, ArrayList<Bundle> value) {
        Bundle params = new Bundle();
        params.putParcelableArrayList("", value);
        try {
            e.azb_(params);
        } catch (RemoteException e2) {
            ParcelableVolumeInfo.K_().RemoteActionCompatParcelizer()
                    .invoke("Error returning bundle list to wrapper", e2);
        }
    }

    /**
     * Flattens each conditional property into a Bundle with fixed keys. Optional event names and
     * their params are written only when present, so readers must treat those keys as possibly
     * absent. A null list gives an empty list.
     */
    public static ArrayList<Bundle> conditionalPropertiesToBundles(List<getAsapSubmitDatetimeIso> list) {
        if (list == null) {
            return new ArrayList<>(0);
        }
        ArrayList<Bundle> arrayList = new ArrayList<>(list.size());
        Iterator<getAsapSubmitDatetimeIso> it = list.iterator();

        while (it.hasNext()) {
            getAsapSubmitDatetimeIso condition = it.next();
            Bundle bundle = new Bundle();
            bundle.putString("app_id", condition.create);
            bundle.putString("origin", condition.values);
            bundle.putLong("creation_timestamp", condition.valueOf);
            bundle.putString("name", condition.invoke.valueOf);
            isAlias.aCf_(bundle, condition.invoke.invoke());
            bundle.putBoolean("active", condition.invokeSuspend);
            if (condition.IconCompatParcelizer != null) {
                bundle.putString("trigger_event_name", condition.IconCompatParcelizer);
            }
            if (condition.RemoteActionCompatParcelizer != null) {
                bundle.putString("timed_out_event_name", condition.RemoteActionCompatParcelizer.create);
                if (condition.RemoteActionCompatParcelizer.invoke != null) {
                    bundle.putBundle("timed_out_event_params", condition.RemoteActionCompatParcelizer.invoke.aBQ_());
                }
            }
            bundle.putLong("trigger_timeout", condition.MediaBrowserCompatCustomActionResultReceiver);
            if (condition.read != null) {
                bundle.putString("triggered_event_name", condition.read.create);
                if (condition.read.invoke != null) {
                    bundle.putBundle("triggered_event_params", condition.read.invoke.aBQ_());
                }
            }
            bundle.putLong("triggered_timestamp", condition.invoke.invokeSuspend);
            bundle.putLong("time_to_live", condition.write);
            if (condition.MediaMetadataCompat != null) {
                bundle.putString("expired_event_name", condition.MediaMetadataCompat.create);
                if (condition.MediaMetadataCompat.invoke != null) {
                    bundle.putBundle("expired_event_params", condition.MediaMetadataCompat.invoke.aBQ_());
                }
            }
            arrayList.add(bundle);
        }
        return arrayList;
    }

    /**
     * Builds the deferred deep link request URL from the SDK version string, ad id, package name
     * and retry count. An extra part is appended when packageName equals the value from M_(). A
     * malformed URL or a format error is logged and yields null.
     */
    public final URL createDeepLinkUrl(long sdkVersion, String packageName, String adId, long retry) {
        try {
            getDistance.invokeSuspend(adId);
            getDistance.invokeSuspend(packageName);
            String format = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s",
                    String.format("", Long.valueOf(sdkVersion), Integer.valueOf(getVersion())), adId, packageName, Long.valueOf(retry));
            if (packageName.equals(M_().createFullyDrawnExecutor())) {
                format = format.concat("");
            }
            return new URL(format);
        } catch (MalformedURLException | IllegalArgumentException e) {
            K_().MediaBrowserCompatCustomActionResultReceiver().invoke("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
            return null;
        }
    }

    /**
     * SharedPreferences has no double type, so the timestamp is stored as its raw IEEE-754 bits
     * and must be read back with Double.longBitsToDouble. commit writes synchronously and returns
     * whether it succeeded; any exception is logged and reported as false.
     */
    final boolean persistDeferredDeepLink(String deepLink, double timestamp) {
        try {
            SharedPreferences.Editor editor = G_().getSharedPreferences(
                    "google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit();
            editor.putString("deeplink", deepLink);
            editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
            return editor.commit();
        } catch (Exception e) {
            K_().MediaBrowserCompatCustomActionResultReceiver()
                    .invoke("Failed to persist Deferred Deep Link. exception", e);
            return false;
        }
    }

    /**
     * Probes for the class through the app's class loader and returns true only if it loads.
     */
    public final boolean isRemoteConfigAvailable() {
        try {
            ClassLoader classLoader = G_().getClassLoader();
            classLoader.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * A static method cannot use super, so dispatch cases 2, 3, 11 and 12 call private instance
     * delegates that can.
     */
    private static Object runSuperB_(Object[] args) {
        ((MeasurementUtils) args[0]).callSuperB_();
        return null;
    }

    /**
     * These overrides only call the superclass and make the accessors final.
     */
    @Override
    public final void C_() {
        super.C_();
    }

    @Override
    public final void D_() {
        super.D_();
    }

    @Override
    public final setCustomData E_() {
        return super.E_();
    }

    @Override
    public final setOptedInDateTime F_() {
        return super.F_();
    }

    @Override
    public final android.content.Context G_() {
        return super.G_();
    }

    @Override
    public final getOpts_price H_() {
        return super.H_();
    }

    @Override
    public final MeasurementUtils I_() {
        return super.I_();
    }

    @Override
    public final setItemDiscount J_() {
        return super.J_();
    }

    private static Object runSuperK_(Object[] args) {
        return ((MeasurementUtils) args[0]).callSuperK_();
    }

    @Override
    public final isComboLastChild L_() {
        return super.L_();
    }

    private static Object runSuperM_(Object[] args) {
        return ((MeasurementUtils) args[0]).callSuperM_();
    }

    private static Object runSuperN_(Object[] args) {
        return ((MeasurementUtils) args[0]).callSuperN_();
    }

    /**
     * Sets encodedChars and keyMask. The static initializer runs this before initDecodeKey and
     * before prefixes.
     */
    static void initDecodeTables() {
        encodedChars = new char[]{};
        keyMask = 8306371844276668037L;
    }

    /**
     * Sets keyBase for decodeString.
     */
    static void initDecodeKey() {
        keyBase = -3290739653735145436L;
    }

    @Override
    public final getAppliedRewards N_() {
        return super.N_();
    }

    @Override
    public final getAddressState M_() {
        return super.M_();
    }

    @Override
    public final MeasurementLogger K_() {
        return super.K_();
    }

    @Override
    protected final boolean values() {
        return true;
    }

    @Override
    public final void B_() {
        super.B_();
    }

    /**
     * Case 6, keys summing to 6; the last argument does not affect routing.
     */
    final boolean isNameLengthValid(String type, int maxLength, String name) {
        return (Boolean) dispatch(new Object[]{this, type, Integer.valueOf(maxLength), name}, -1425889539, 1425889545, maxLength);
    }

    /**
     * Case 1, keys summing to 1, which delivers the int through deliverInt.
     */
    public final void returnInt(isIsUserUpdatable e, int value) {
        dispatch(new Object[]{this, e, Integer.valueOf(value)}, -822711280, 822711281, value);
    }

    /**
     * Keys sum to 0, selecting the default case, putParamValue.
     */
    final void putParam(Bundle b, String n, Object val) {
        dispatch(new Object[]{this, b, n, val}, -2064077952, 2064077952, System.identityHashCode(this));
    }

    @Override
    public final void A_() {
        super.A_();
    }

    /**
     * Case 13, keys summing to 13. The booleans are boxed so filterEventParams can unbox them from
     * the array.
     */
    final Bundle filterParams(String appId, String eventName, Bundle parameters, List<String> list, boolean z,
            boolean z2) {
        return (Bundle) dispatch(new Object[]{this, appId, eventName, parameters, list, Boolean.valueOf(z), Boolean.valueOf(z2)},
                -207988800, 207988813, System.identityHashCode(this));
    }

    /**
     * Case 14, handled by parseCampaignParams.
     */
    final Bundle createUriBundle(Uri uri) {
        return (Bundle) dispatch(new Object[]{this, uri}, -1280859270, 1280859284, System.identityHashCode(this));
    }

    /**
     * Case 8, handled by compareStrings.
     */
    static boolean stringsEqual(String str, String str2) {
        return (Boolean) dispatch(new Object[]{str, str2}, -1246218787, 1246218795, (int) System.currentTimeMillis());
    }

    /**
     * Case 5, handled by checkServiceEnabled.
     */
    private static boolean isServiceEnabled(android.content.Context context, String className) {
        return (Boolean) dispatch(new Object[]{context, className}, 106450333, -106450328, (int) System.currentTimeMillis());
    }

    /**
     * Case 10, handled by copyNestedBundles.
     */
    public static Bundle wrapBundle(Bundle src) {
        return (Bundle) dispatch(new Object[]{src}, 700671260, -700671250, (int) System.currentTimeMillis());
    }

    /**
     * Case 7, handled by compareAppIds.
     */
    static boolean haveAppIdsChanged(String appId, String otherAppId, String secondaryId, String otherSecondaryId) {
        return (Boolean) dispatch(new Object[]{appId, otherAppId, secondaryId, otherSecondaryId}, -2027047608, 2027047615,
                (int) System.currentTimeMillis());
    }

    /**
     * Case 9, the big-endian value of the last eight bytes.
     */
    static long bytesToLong(byte[] bArr) {
        return ((Long) dispatch(new Object[]{bArr}, -1690352700, 1690352709, (int) System.currentTimeMillis())).longValue();
    }

    /**
     * Builds lengthFactor * 4 + 1 bytes. The first byte is 119 - seed * 53, and each later one
     * subtracts the next encodedBytes entry from the running value, starting at index offset + 5.
     * The bytes become a String through the high-byte constructor with 0, so each char is a byte
     * value from 0 to 255.
     */
    private static void decodeMethodName(int seed, int lengthFactor, byte offset, Object[] out) {
        int position = offset + 4;
        int value = 119 - seed * 53;
        int length = lengthFactor * 4 + 1;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            value = length + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            position++;
            result[index] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -source[position];
            index = next;
        }
    }

    /**
     * Reflective invoke wraps exceptions in InvocationTargetException, and returning the cause
     * lets callers rethrow what the target method threw. A throwable without a cause comes back
     * unchanged.
     */
    private static Throwable unwrapCause(Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
            return cause;
        }
        return e;
    }

    /**
     * The cast to T is erased, so any throwable, checked ones included, is thrown as it is without
     * being declared. It never returns normally; the RuntimeException return type only lets
     * callers write throw sneakyThrow(e) so the branch ends for Java's flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private delegates that let the static dispatch cases reach the superclass implementations.
     */
    private void callSuperA_() {
        super.A_();
    }

    private void callSuperB_() {
        super.B_();
    }

    private MeasurementLogger callSuperK_() {
        return super.K_();
    }

    private getAddressState callSuperM_() {
        return super.M_();
    }

    private getAppliedRewards callSuperN_() {
        return super.N_();
    }
}
