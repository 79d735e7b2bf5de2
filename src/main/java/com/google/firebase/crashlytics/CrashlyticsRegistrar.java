/*
 * Builds the component list that registers a Crashlytics instance with the Firebase component
 * runtime. getComponents declares one component with four dependencies and a factory that hands
 * the container to invoke, which assembles the Crashlytics object; it also adds a library-version
 * component whose second string comes from decodeString. decodeString runs a 16-round block
 * routine over pairs of ints, with round keys taken from keyWords after each word is passed
 * through a method looked up by reflection and cached in Reflection.methodCache. decodeBytes
 * produces the method names for those lookups from a running byte sum. Static counters are
 * advanced modulo 128 along every path.
 */
package com.google.firebase.crashlytics;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import o.CipherState;
import o.LibraryVersion;
import o.Crashlytics;
import o.DeferredAnalytics;
import o.Dependency;
import o.AnalyticsDependency;
import o.Component;
import o.ComponentContainer;
import o.Installations;
import o.Provider;
import o.Reflection;

/**
 * Crashlytics component registrar.
 */
public class CrashlyticsRegistrar implements ComponentRegistrar {

    /**
     * Advanced only inside decodeString; each update stores a sum reduced modulo 128. They start
     * at 0 and 1 and only have positive constants added, so they stay within 0..127.
     */
    private static int stateCounterHigh = 0;
    private static int stateCounterLow = 1;

    /**
     * Read by decodeBytes as successive deltas, and its length is passed as the shift argument in
     * two of the reflective lookups.
     */
    private static final byte[] encodedStrings = {};
    private static final int stringSeed = 163;

    /**
     * Source of the round-key schedule in decodeString; each word goes through a reflected
     * int-to-int method before it is used.
     */
    private static int[] keyWords = {};
    /**
     * Advanced modulo 128 by getComponents, the factory lambda and invoke, so each stays within
     * 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    @Override
    public List<Component<?>> getComponents() {
        CrashlyticsRegistrar registrar = this;
        if (2 % 2 == 0) {
        }
        // The four dependencies match the four lookups that invoke makes on the container: two
        // declared through Dependency.invoke, two through Dependency.create.
        Component<?> component = Component.builder(Crashlytics.class)
                .valueOf("")
                .valueOf(Dependency.invoke(FirebaseApp.class))
                .valueOf(Dependency.invoke(Installations.class))
                .valueOf(Dependency.create(AnalyticsDependency.class))
                .valueOf(Dependency.create(DeferredAnalytics.class))
                .create(container -> {
                    // Example: with counterA at 0, counterB becomes 123 % 128 = 123 and result is
                    // 1; the local shadows the static field of the same name.
                    int counterB = CrashlyticsRegistrar.counterA + 123;
                    CrashlyticsRegistrar.counterB = counterB % 128;
                    int result = counterB % 2;
                    // The instance is built before either parity check, so a factory call that
                    // passes both checks returns the object made here.
                    Crashlytics mDefaultEventHistoryStore = registrar.invoke(container);
                    if (result == 0) {
                        int i = 70 / 0;
                    }
                    int result2 = CrashlyticsRegistrar.counterA + 51;
                    CrashlyticsRegistrar.counterB = result2 % 128;
                    int result5 = result2 % 2;
                    if (result5 == 0) {
                        throw null;
                    }
                    return mDefaultEventHistoryStore;
                })
                .valueOf()
                .create();

        // Color.green(0) takes bits 8 to 15 of the colour 0, which is 0, so decodedLength is 6.
        int[] encodedWords = {};
        int decodedLength = 6 - Color.green(0);
        Object[] decoded = new Object[1];
        // decodeString puts its result in decoded[0]; the cast and intern below assume a String
        // was stored there.
        decodeString(encodedWords, decodedLength, decoded);
        List<Component<?>> components = Arrays.asList(component,
                LibraryVersion.create("", ((String) decoded[0]).intern()));

        // Example: with counterB at 123, counterA becomes 170 % 128 = 42.
        int result3 = counterB + 47;
        counterA = result3 % 128;
        int result4 = result3 % 2;
        return components;
    }

    /**
     * Resolves FirebaseApp and Installations as instances and the two analytics types as Provider
     * handles, then passes all four to Crashlytics.create in that order.
     */
    private Crashlytics invoke(ComponentContainer container) {
        if (2 % 2 == 0) {
        }
        // Example: with counterB at 1, counterA becomes 28.
        int result = counterB + 27;
        counterA = result % 128;
        FirebaseApp firebaseApp = container.get(FirebaseApp.class);
        Provider<AnalyticsDependency> mGoogleApiAvailability = container.getProvider
                (AnalyticsDependency.class);
        Provider<DeferredAnalytics> mGoogleApiAvailability2 = container.getProvider
                (DeferredAnalytics.class);
        Installations installations = container.get(Installations.class);
        Crashlytics crashlytics = Crashlytics.create(firebaseApp, installations,
                mGoogleApiAvailability, mGoogleApiAvailability2);

        int result1 = counterB + 9;
        counterA = result1 % 128;
        return crashlytics;
    }

    /**
     * Decodes {@code inputKey} block by block with the cipher in {@link CipherState} and stores the
     * first {@code inputLength} characters as a string in {@code output[0]}.
     */
    private static void decodeString(int[] inputKey, int inputLength, Object[] output) {
        // Every throwable, checked ones from reflection included, reaches the outer catch and is
        // rethrown unchanged through sneakyThrow.
        try {
            if (2 % 2 == 0) {
            }
            CipherState opts = new CipherState();

            // cipher holds one 64-bit block as four 16-bit chars. plainChars gets two chars per
            // input int, so each block of two ints fills four chars.
            char[] cipher = new char[4];
            char[] plainChars = new char[inputKey.length * 2];
            int[] staticKey = CrashlyticsRegistrar.keyWords;

            // First pass maps each key word through the cached reflected method; the array length
            // becomes nextIndex below.
            if (staticKey != null) {
                int result4 = stateCounterHigh + 109;
                stateCounterLow = result4 % 128;
                int result14 = result4 % 2;
                int stringLength = staticKey.length;
                int[] encodedKey = new int[stringLength];

                for (int i = 0; i < stringLength; i++) {
                    int result5 = stateCounterHigh + 73;
                    stateCounterLow = result5 % 128;
                    int result25 = result5 % 2;
                    int keyValue = staticKey[i];
                    try {
                        Object[] args = new Object[]{Integer.valueOf(keyValue)};
                        // The method is cached under a fixed int key. Only the first call loads
                        // the class through Reflection.loadClass and resolves a single-int method
                        // whose name comes from decodeBytes; later calls reuse the cached Method.
                        Object inputByte2 = Reflection.methodCache.get(-566196624);

                        if (inputByte2 == null) {
                            Class tempWord3 = (Class) Reflection.loadClass(
                                    664 - (android.os.Process.myTid() >> 22),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24);
                            byte acceptedFlags2 = 0;
                            byte accept = (byte) encodedStrings.length;
                            Object[] name2 = new Object[1];
                            decodeBytes(acceptedFlags2, (byte) acceptedFlags2, accept, name2);
                            inputByte2 = tempWord3.getMethod
                                    ((String) name2[0], Integer.TYPE);
                            Reflection.methodCache.put(-566196624, inputByte2);
                        }
                        keyValue = ((Integer) ((Method) inputByte2).invoke(null, args)).intValue();
                    } catch (Throwable when) {
                        Throwable trouble = when.getCause();
                        if (trouble != null) throw trouble;
                        throw when;
                    }
                    encodedKey[i] = keyValue;
                }
                staticKey = encodedKey;
            }

            int nextIndex = staticKey.length;

            // nextIndex2 is the working round-key schedule; the rounds below read entries 0 to 17,
            // so it needs at least 18 words.
            int[] nextIndex2 = new int[nextIndex];
            int[] translated = CrashlyticsRegistrar.keyWords;

            // Second pass applies the same reflected transform to keyWords; the result is what
            // actually fills the schedule.
            if (translated != null) {
                int result6 = stateCounterLow + 69;
                stateCounterHigh = result6 % 128;
                int stringLength;
                int[] decodedWords;
                // Both branches size decodedWords identically; only the counter update differs by
                // path.
                if (result6 % 2 != 0) {
                    stringLength = translated.length;
                    decodedWords = new int[stringLength];
                } else {
                    stringLength = translated.length;
                    decodedWords = new int[stringLength];
                }
                int result21 = stateCounterLow + 25;
                stateCounterHigh = result21 % 128;
                if (result21 % 2 != 0) {
                    int i2 = 2 / 2;
                }
                for (int i2 = 0; i2 < stringLength; i2++) {
                    int i21 = stateCounterLow + 101;
                    stateCounterHigh = i21 % 128;
                    int result7 = i21 % 2;
                    int inputOffset2 = translated[i2];
                    try {
                        Object[] args2 = new Object[]{Integer.valueOf(inputOffset2)};
                        Object obj2 = Reflection.methodCache.get(-566196624);
                        if (obj2 == null) {
                            int value21 = 663 - TextUtils.lastIndexOf("", '0', 0, 0);
                            int argb2 = Color.rgb(0, 0, 0);
                            char charAt22 = (char) (argb2 + 16777216);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class acceptedFlags6 = (Class) Reflection.loadClass(value21,
                                    charAt22, 24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte byteLength22 = 0;
                            byte bytesPerLine = (byte) encodedStrings.length;
                            Object[] name = new Object[1];
                            decodeBytes(byteLength22, (byte) byteLength22, bytesPerLine, name);
                            obj2 = acceptedFlags6.getMethod((String) name[0], Integer
                                    .TYPE);
                            Reflection.methodCache.put(-566196624, obj2);
                        }
                        inputOffset2 = ((Integer) ((Method) obj2).invoke(null, args2)).intValue();
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) throw cause;
                        throw throwable;
                    }
                    decodedWords[i2] = inputOffset2;
                }
                int result213 = stateCounterHigh + 85;
                stateCounterLow = result213 % 128;
                int result32 = result213 % 2;
                translated = decodedWords;
            }

            // Copies nextIndex words. Both passes derive from the same keyWords array, so the two
            // lengths agree.
            System.arraycopy(translated, 0, nextIndex2, 0, nextIndex);

            opts.blockIndex = 0;

            // Exits only once opts.blockIndex reaches inputKey.length. The shown body sets
            // blockIndex only at the start; otherwise only the reflected calls that receive opts
            // can change it.
            while (true) {
                int len = opts.blockIndex;
                int encryptedByte21 = inputKey.length;
                if (len < encryptedByte21) {
                    // Each int splits into a high and a low 16-bit char, then they rejoin as
                    // 32-bit halves. Example: 0x00410042 gives cipher[0]=0x0041 and
                    // cipher[1]=0x0042, so left=0x00410042. Reading blockIndex + 1 requires
                    // blockIndex + 1 < inputKey.length.
                    cipher[0] = (char) (inputKey[opts.blockIndex] >> 16);
                    cipher[1] = (char) inputKey[opts.blockIndex];
                    cipher[2] = (char) (inputKey[opts.blockIndex + 1] >> 16);
                    cipher[3] = (char) inputKey[opts.blockIndex + 1];
                    opts.left = (cipher[0] << 16) + cipher[1];
                    opts.right = (cipher[2] << 16) + cipher[3];

                    CipherState.expandKey(nextIndex2);
                    // Sixteen rounds: XOR left with schedule word i, pass it through
                    // CipherState.round and a reflected combining method, then shift right into
                    // left and the result into right.
                    for (int i3 = 0; i3 < 16; i3++) {
                        opts.left = nextIndex2[i3] ^ opts.left;
                        int left = opts.left;
                        int translatedChar = CipherState.round(left);

                        try {
                            Object[] args3 = new Object[]{opts, Integer.valueOf(translatedChar), opts,
                                    opts};
                            // This lookup resolves a four-argument method, taking the state, the
                            // round value and the state twice, and caches it under its own key.
                            Object obj4 = Reflection.methodCache.get(1536727898);
                            if (obj4 == null) {
                                int lastKeyWord2 = 1350 - View.combineMeasuredStates(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cls12 = (Class) Reflection.loadClass
                                        (lastKeyWord2, (char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                byte byteLength24 = 0;
                                byte byteLength12 = (byte) byteLength24;
                                Object[] name2 = new Object[1];
                                decodeBytes(byteLength24, byteLength12, (byte) byteLength12, name2);
                                obj4 = cls12.getMethod((String) name2[0], Object
                                                .class, Integer.TYPE, Object.class,
                                        Object.class);
                                Reflection.methodCache.put(1536727898, obj4);
                            }
                            translatedChar = ((Integer) ((Method) obj4).invoke(null, args3)).intValue();
                        } catch (Throwable e) {
                            Throwable e2 = e.getCause();
                            // Rethrows the cause if one exists, otherwise the original throwable;
                            // the while runs at most once because its body throws.
                            while (e2 != null) {
                                throw e2;
                            }
                            throw e;
                        }

                        opts.left = opts.right;
                        opts.right = translatedChar;
                    }
                    // Undoes the last round's swap, then whitens the halves with schedule words 16
                    // and 17.
                    int swapValue = opts.left;
                    opts.left = opts.right;
                    opts.right = swapValue;
                    opts.right ^= nextIndex2[16];
                    opts.left ^= nextIndex2[17];

                    int left = opts.left;
                    int right = opts.right;
                    // Unlike the input split, this uses >>> instead of >>. The char cast keeps
                    // bits 16 to 31 either way, so the chars are the same.
                    cipher[0] = (char) (opts.left >>> 16);
                    cipher[1] = (char) opts.left;
                    cipher[2] = (char) (opts.right >>> 16);
                    cipher[3] = (char) opts.right;

                    CipherState.expandKey(nextIndex2);

                    // Writes four chars starting at blockIndex * 2; this stays in bounds while
                    // blockIndex * 2 + 3 < inputKey.length * 2.
                    plainChars[opts.blockIndex * 2] = cipher[0];
                    plainChars[(opts.blockIndex * 2) + 1] = cipher[1];
                    plainChars[(opts.blockIndex * 2) + 2] = cipher[2];
                    plainChars[(opts.blockIndex * 2) + 3] = cipher[3];

                    try {
                        Object[] args4 = new Object[]{opts, opts};
                        // The two-argument method cached here receives the state twice and its
                        // result is discarded, so its only effect is on opts.
                        Object obj6 = Reflection.methodCache.get(2117338156);
                        if (obj6 == null) {
                            byte windowVisibility3 = 0;
                            int keyLength2 = 446 - View.combineMeasuredStates(0, 0);
                            int flags22 = KeyEvent.keyCodeFromString("");
                            int resolvedOpacity4 = Drawable.resolveOpacity(0, 0);
                            Class appendStringSpans223 = (Class) Reflection.loadClass(
                                    keyLength2, (char) flags22, 29 + resolvedOpacity4);
                            byte byteLength15 = (byte) windowVisibility3;
                            byte byteLength25 = (byte) (byteLength15 + 1);
                            Object[] name = new Object[1];
                            decodeBytes(windowVisibility3, byteLength15, byteLength25, name);
                            obj6 = appendStringSpans223.getMethod((String) name[0], Object.class,
                                    Object.class);
                            Reflection.methodCache.put(2117338156, obj6);
                        }
                        ((Method) obj6).invoke(null, args4);
                    } catch (Throwable bias) {
                        Throwable byteInputStream2 = bias.getCause();
                        if (byteInputStream2 != null) throw byteInputStream2;
                        throw bias;
                    }
                } else {
                    // Keeps the first inputLength chars; a length above plainChars.length makes
                    // the String constructor throw StringIndexOutOfBoundsException.
                    output[0] = new String(plainChars, 0, inputLength);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler that the
            // method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from a running byte sum over {@link #encodedStrings} and stores it in
     * {@code output[0]}.
     */
    private static void decodeBytes(short length, int offset, short shift, Object[] output) {
        // The output holds errorCount + 1 = 4 * length + 1 bytes. The first byte is 118 - shift,
        // and each later byte adds the next entry of encodedStrings, starting at index 4 - 2 *
        // offset.
        int errorCount = length * 4;
        int startIndex = 3 - (offset * 2);
        int bytesRead = 118 - shift;
        byte[] accepted = encodedStrings;

        byte[] dataCopy = new byte[errorCount + 1];
        int tempByte;

        // On a null table the first byte is raised by errorCount; both branches start writing at
        // index 0.
        if (accepted == null) {
            tempByte = 0;
            bytesRead += errorCount;
        } else {
            tempByte = 0;
        }
        while (true) {
            int n = startIndex + 1;
            dataCopy[tempByte] = (byte) bytesRead;
            // With length 0 the loop stores one byte and returns before reading encodedStrings;
            // every call in this class passes 0 as length.
            if (tempByte == errorCount) {
                // This String constructor takes a high byte; with 0, each byte b becomes the char
                // b & 0xFF.
                output[0] = new String(dataCopy, 0);
                return;
            }
            bytesRead += accepted[n];
            tempByte++;
            startIndex = n;
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable itself is thrown, and callers can
        // write throw sneakyThrow(t) to end a path.
        throw (T) thrown;
    }
}
