/*
 * Supplies the Firebase component runtime with three components: a FirebaseInstanceId built from
 * four declared dependencies, a setAppVersion adapter that wraps that instance, and a
 * LibraryVersionComponent whose version string is decoded at call time. getComponents builds the
 * first two from factory lambdas that pull dependencies out of the container. It then calls a() to
 * produce the version string. a() decodes char pairs through method objects it looks up by
 * reflection and caches in ReflectiveLookupCache.PlaybackStateCompat, and it uses b() to build one
 * of those method names from the $$a table.
 */
package com.google.firebase.iid;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import o.LibraryVersionComponent;
import o.getGeofenceRadiusMeters;
import o.getLogLevelapi_defaultRelease;
import o.CharPairDecodeCursor;
import o.getOrders;
import o.getPostCheckInAltText;
import o.getProximityToSite;
import o.getShort_id;
import o.getSuggestedTipPercentage;
import o.setAccess_token;
import o.setAppVersion;
import o.ReflectiveLookupCache;
import o.setLogLevelapi_defaultRelease;

public final class Registrar implements ComponentRegistrar {
    /**
     * Byte table that b() walks to build a reflective method name; b() adds each entry it reads to
     * a running byte value.
     */
    private static final byte[] $$a = {};
    private static final int $$b = 147;
    /**
     * $10 and $11, like create and write below, are static counters reduced mod 128; they are
     * shared across calls and never reach a decoded char.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    private static int create = 0;
    private static int write = 1;
    /**
     * These four chars are fixed per-round inputs to a(): invoke and invokeSuspend are XORed with
     * a long constant and truncated to a char to key the two mixes, while valueOf and values go in
     * as the fourth argument of the two round calls.
     */
    private static char invokeSuspend = '\uf967';
    private static char values = '\uaa26';
    private static char invoke = '\u533a';
    private static char valueOf = '\u93e4';

    // Exposes a FirebaseInstanceId through the setAppVersion interface.
    public static class values implements setAppVersion {
        /**
         * The wrapped instance; every adapter method delegates to it and keeps no state of its
         * own.
         */
        final FirebaseInstanceId valueOf;

        public values(FirebaseInstanceId instanceId) {
            this.valueOf = instanceId;
        }

        /**
         * Returns an already-completed result when the instance's
         * MediaBrowserCompatCustomActionResultReceiver() gives a non-null string. Otherwise it
         * hands invokeSuspend a lambda that casts the result of IconCompatParcelizer() and takes
         * its values().
         */
        @Override
        public getShort_id<String> create() {
            String existing = valueOf.MediaBrowserCompatCustomActionResultReceiver();
            if (existing != null) {
                return getSuggestedTipPercentage.valueOf(existing);
            }
            return valueOf.IconCompatParcelizer()
                    .invokeSuspend(task -> ((getLogLevelapi_defaultRelease) task.invoke()).values());
        }

        @Override
        public void valueOf(String first, String second) throws IOException {
            valueOf.valueOf(first, second);
        }

        /**
         * Reads the same instance method create() checks first, so this returns null in exactly
         * the case where create() falls back.
         */
        @Override
        public String values() {
            return valueOf.MediaBrowserCompatCustomActionResultReceiver();
        }

        @Override
        public void values(setAppVersion.invoke callback) {
            valueOf.valueOf(callback);
        }
    }

    /**
     * The list is built fresh on each call; components hold factories, so no FirebaseInstanceId
     * exists until the container runs the first lambda.
     */
    @Override
    public List<setAccess_token<?>> getComponents() {
        int state = write + 29;
        create = state % 128;
        // Two dependencies are declared with getPostCheckInAltText.invoke and two with valueOf.
        // The factory below reads the invoke ones (FirebaseApp, getProximityToSite) through
        // container.invokeSuspend and the valueOf ones through container.invoke, so each
        // declaration kind must stay paired with its getter kind.
        setAccess_token instanceIdComponent = setAccess_token.invokeSuspend(FirebaseInstanceId.class)
                .valueOf(getPostCheckInAltText.invoke(FirebaseApp.class))
                .valueOf(getPostCheckInAltText.valueOf(getGeofenceRadiusMeters.class))
                .valueOf(getPostCheckInAltText.valueOf(getOrders.class))
                .valueOf(getPostCheckInAltText.invoke(getProximityToSite.class)).create(container -> {
            FirebaseApp app = container.invokeSuspend(FirebaseApp.class);
            setLogLevelapi_defaultRelease firstDependency = container.invoke(getGeofenceRadiusMeters.class);
            setLogLevelapi_defaultRelease secondDependency = container.invoke(getOrders.class);
            FirebaseInstanceId instanceId = new FirebaseInstanceId(app, firstDependency, secondDependency,
                    container.invokeSuspend(getProximityToSite.class));
            int lambdaState = create + 69;
            write = lambdaState % 128;
            return instanceId;
        }).invokeSuspend().create();
        // The adapter depends only on FirebaseInstanceId, so the container must be able to build
        // the first component before this one.
        setAccess_token adapterComponent = setAccess_token.invokeSuspend(setAppVersion.class)
                .valueOf(getPostCheckInAltText.invoke(FirebaseInstanceId.class)).create(container -> {
            values adapter = new values(container.invokeSuspend(FirebaseInstanceId.class));
            int lambdaState = create + 51;
            write = lambdaState % 128;
            return adapter;
        }).create();
        // The decoded version string is interned so repeated calls share a single String instance.
        char[] encoded = {};
        int length = TextUtils.indexOf("", "", 0) + 6;
        Object[] result = new Object[1];
        a(encoded, length, result);
        List components = Arrays.asList(new setAccess_token[]{instanceIdComponent, adapterComponent,
                LibraryVersionComponent.create("", ((String) result[0]).intern())});
        int exitState = create + 39;
        write = exitState % 128;
        if (exitState % 2 == 0) {
            throw null;
        }
        return components;
    }

    // Decodes a string: each char pair runs 16 rounds through reflectively loaded round functions.
    private static void a(char[] encoded, int length, Object[] result) {
        try {
            CharPairDecodeCursor cursor = new CharPairDecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.invoke = 0;
            char[] pair = new char[2];
            int entryState = $11 + 11;
            $10 = entryState % 128;
            if (entryState % 2 != 0) {
                int filler = 4 / 5;
            }
            // Each pass handles encoded[cursor.invoke] and the char after it, so the input is
            // consumed in pairs. The loop ends only if the call at the bottom moves cursor.invoke.
            while (cursor.invoke < encoded.length) {
                int loopState = $11 + 49;
                $10 = loopState % 128;
                pair[0] = encoded[cursor.invoke];
                pair[1] = encoded[cursor.invoke + 1];
                // sum starts at 58224 and drops by 40503 each round in int arithmetic: 17721 after
                // round one, -22782 after round two, and 58224 - 16*40503 = -589824 after the
                // sixteenth.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // By Java precedence this computes (left + sum) XOR ((left << 4) +
                            // key), where key is the low 16 bits of invoke XOR the long constant.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (invoke ^ 0x724bc21acd276b1bL);
                            int shifted = left >>> 5;
                            char firstExtra = valueOf;
                            char firstResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstExtra;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The round method is cached under one key and shared by both
                                // halves of every round, so lookup and name building happen only
                                // while the cache entry is missing.
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                                if (method == null) {
                                    Class roundClass = (Class) ReflectiveLookupCache.values(253 - Color.alpha(0),
                                            (char) TextUtils.getOffsetBefore("", 0),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 39);
                                    byte nameSeed = (byte) 0;
                                    byte nameSeedCopy = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    // Passing zero for all three seeds makes b() emit a single
                                    // byte.
                                    b(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
                                    method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                                }
                                firstResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The first call replaces the right half. The second call then mixes
                            // this new value into the old left half, and its result becomes the
                            // new left half, so the halves swap roles within each round.
                            pair[1] = firstResult;
                            char previousLeft = pair[0];
                            int mixedSecond = firstResult + sum
                                    ^ (firstResult << 4) + (char) (int) (invokeSuspend ^ 0x724bc21acd276b1bL);
                            int shiftedSecond = firstResult >>> 5;
                            char secondExtra = values;
                            char secondResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondExtra;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) previousLeft;
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                                if (method == null) {
                                    int classIndex = 253 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    char classKey = (char) View.getDefaultSize(0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class roundClass = (Class) ReflectiveLookupCache.values(classIndex, classKey,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 38);
                                    byte nameSeed = (byte) 0;
                                    byte nameSeedCopy = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    b(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
                                    method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                                }
                                secondResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = secondResult;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Written only after all 16 rounds, at the same index the pair was read
                        // from.
                        decoded[cursor.invoke] = pair[0];
                        decoded[cursor.invoke + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            // The cursor is passed as both arguments. This method sits under its
                            // own cache key and is looked up with two Object parameters.
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1961571723);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectiveLookupCache.values(76 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (-16750312 - Color.rgb(0, 0, 0)), Drawable.resolveOpacity(0, 0) + 27))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1961571723, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        int exitState = $11 + 67;
                        $10 = exitState % 128;
                        if (exitState % 2 != 0) {
                            int filler = 3 % 4;
                        }
                        break;
                    }
                    // Errors thrown inside a reflectively invoked method arrive wrapped, so the
                    // cause is rethrown when present and the caught throwable otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps only the first length chars of the decoded buffer.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable failure) {
            // rethrow$ passes any Throwable, checked ones included, out of a() without declaring
            // or wrapping it.
            throw rethrow$(failure);
        }
    }

    // Builds a reflection method name from the byte table.
    private static void b(short base, short size, short offset, Object[] result) {
        byte[] table = $$a;
        // The first byte is 105 - 2*offset, and every later byte adds the next $$a entry, starting
        // at index 4 - 3*base.
        int current = 105 - offset * 2;
        int scaled = size * 3;
        int index = 4 - base * 3;
        // The output holds 1 - 3*size bytes and ends once position reaches -3*size, so size 0
        // gives one byte, size -1 gives four and size -2 gives seven.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        // With a null table, the start value is shifted by last and the read index by one, so no
        // entry needs to be read for the first byte.
        if (table == null) {
            position = 0;
            index++;
            current += last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            if (position == last) {
                // new String(bytes, 0) uses the deprecated hibyte constructor, which makes each
                // char from one byte with a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte step = table[index];
            index++;
            current += step;
        }
    }

    /**
     * Casting to an unchecked type parameter lets the compiler accept the throw without a throws
     * clause. The RuntimeException return type lets callers write "throw rethrow$(...)", but
     * nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
