/*
 * Turns a delimited string into space-separated words. snakeCaseToTitleCaseUS builds its one
 * delimiter at runtime with decodeString, splits the input on it through StringSplitter, and joins
 * the pieces with single spaces after CapitalizeWord rewrites each piece's first character.
 * decodeString maps a character table and a seed through Method objects that it resolves by
 * reflection on first use and keeps in ReflectionCache.cache under fixed integer keys; buildString
 * supplies the method names. The static counters are shared state updated as side effects, and the
 * boolean flags pick which input array decodeString reads.
 */
package com.radiusnetworks.flybuy.sdk.util;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Locale;

import o.animateTransform;
import o.setProgressDrawableTiled;
import o.KotlinIntrinsics;
import shared.CharCaseUtils;
import shared.CollectionUtils;
import shared.DecodeState;
import shared.ReflectionCache;
import shared.StringSplitter;

public final class StringExtensionsKt {
    private static final byte[] dataBytes = {};
    private static final int key = 28;
    /**
     * Counters updated as side effects: indexA and indexB by decodeString, rotateA by
     * snakeCaseToTitleCaseUS; every assigned value is reduced % 128, so it stays in 0 to 127.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    private static int rotateA = 0;
    private static int rotateB = 1;
    /**
     * Character table indexed by decodeString; each entry is remapped through a cached reflective
     * method on every call before it is used.
     */
    private static char[] charTable = {'\ub467'};
    private static int seedInt = -767118140;
    /**
     * Branch flags for decodeString: useForwardB selects the byte input, else useForwardA selects
     * the char input, otherwise the int input is read.
     */
    private static boolean useForwardA = true;
    private static boolean useForwardB = true;

    // Decodes an encoded string through the character table; the result is written to out[0].
    private static void decodeString(int[] ints, byte[] bytes, char[] chars, int offset, Object[] out) {
        DecodeState decodeState = new DecodeState();
        char[] table = charTable;
        if (table != null) {
            // indexB becomes (indexA + 75) % 128, for example 75 when indexA is 0.
            int tableCounter = indexA + 75;
            indexB = tableCounter % 128;
            int tableParity = tableCounter % 2;
            int length = table.length;
            char[] decodedTable = new char[length];
            // Each table character is passed as an int to the cached static method and replaced by
            // the Character it returns.
            for (int position = 0; position < length; position++) {
                int charCounter = indexA + 95;
                indexB = charCounter % 128;
                int charParity = charCounter % 2;
                char c = table[position];
                try {
                    // The Method is resolved only when its key is absent, so later calls skip
                    // buildString and getMethod.
                    Object cached = ReflectionCache.cache.get(-1050885821);
                    if (cached == null) {
                        Object[] nameOut = new Object[1];
                        buildString((byte) 0, (byte) 0, (byte) 0, nameOut);
                        cached = ((Class) ReflectionCache.lookup(1385 + (ViewConfiguration.getJumpTapTimeout() >> 16), (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21333), 22 - KeyEvent.keyCodeFromString(""))).getMethod((String) nameOut[0], Integer.TYPE);
                        ReflectionCache.cache.put(-1050885821, cached);
                    }
                    decodedTable[position] = (Character) ((Method) cached).invoke(null, (int) c);
                } catch (Throwable e) {
                    // A reflective invoke wraps the target's exception, so its cause is rethrown
                    // when present; otherwise the lookup or invoke failure itself propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
            table = decodedTable;
        }
        // seedInt goes through a second cached method, and the int it returns is subtracted from
        // every looked-up character below.
        int seed = seedInt;
        int intValue;
        try {
            Object cached = ReflectionCache.cache.get(-604909866);
            if (cached == null) {
                Object[] nameOut = new Object[1];
                buildString((byte) 0, (byte) 0, (byte) 1, nameOut);
                cached = ((Class) ReflectionCache.lookup(1522 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (TextUtils.indexOf("", "") + 41319), 12 - ImageFormat.getBitsPerPixel(0))).getMethod((String) nameOut[0], Integer.TYPE);
                ReflectionCache.cache.put(-604909866, cached);
            }
            intValue = (Integer) ((Method) cached).invoke(null, seed);
        } catch (Throwable e2) {
            Throwable cause2 = e2.getCause();
            if (cause2 != null) {
                throw sneakyThrow(cause2);
            }
            throw sneakyThrow(e2);
        }
        // Only the first branch whose flag is true runs. The shown code never reassigns either
        // flag, so this byte branch is the one taken.
        if (useForwardB) {
            decodeState.length = bytes.length;
            char[] result = new char[decodeState.length];
            decodeState.index = 0;
            while (decodeState.index < decodeState.length) {
                // Input is read back to front: for three bytes, result[0] comes from bytes[2].
                // Here the byte plus offset indexes the table, so the call from
                // snakeCaseToTitleCaseUS, with byte -127 and offset 127, selects table[0].
                result[decodeState.index] = (char) (table[bytes[(decodeState.length - 1) - decodeState.index] + offset] - intValue);
                try {
                    Object cached = ReflectionCache.cache.get(-1778998400);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.lookup(75 - TextUtils.lastIndexOf("", '0', 0), (char) ((ViewConfiguration.getTapTimeout() >> 16) + 26904), 27 - (android.os.Process.myPid() >> 22))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1778998400, cached);
                    }
                    // Advances decodeState.index.
                    ((Method) cached).invoke(null, decodeState, decodeState);
                } catch (Throwable e3) {
                    Throwable cause3 = e3.getCause();
                    if (cause3 != null) {
                        throw sneakyThrow(cause3);
                    }
                    throw sneakyThrow(e3);
                }
            }
            out[0] = new String(result);
            return;
        }
        if (useForwardA) {
            decodeState.length = chars.length;
            char[] result = new char[decodeState.length];
            decodeState.index = 0;
            while (decodeState.index < decodeState.length) {
                // In this branch, and in the int branch, offset is subtracted from the input value
                // rather than added.
                result[decodeState.index] = (char) (table[chars[(decodeState.length - 1) - decodeState.index] - offset] - intValue);
                try {
                    Object cached = ReflectionCache.cache.get(-1778998400);
                    if (cached == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        cached = ((Class) ReflectionCache.lookup(75 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (26904 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27)).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1778998400, cached);
                    }
                    // Advances decodeState.index.
                    ((Method) cached).invoke(null, decodeState, decodeState);
                } catch (Throwable e4) {
                    Throwable cause4 = e4.getCause();
                    if (cause4 != null) {
                        throw sneakyThrow(cause4);
                    }
                    throw sneakyThrow(e4);
                }
                int loopCounter = indexA + 25;
                indexB = loopCounter % 128;
                int loopParity = loopCounter % 2;
            }
            out[0] = new String(result);
            return;
        }
        decodeState.length = ints.length;
        char[] result = new char[decodeState.length];
        decodeState.index = 0;
        int branchCounter = indexB + 57;
        indexA = branchCounter % 128;
        int branchParity = branchCounter % 2;
        while (decodeState.index < decodeState.length) {
            result[decodeState.index] = (char) (table[ints[(decodeState.length - 1) - decodeState.index] - offset] - intValue);
            // This branch advances the index directly instead of through the cached method.
            decodeState.index++;
        }
        out[0] = new String(result);
    }

    public static final String snakeCaseToTitleCaseUS(String snakeCaseToTitleCaseUS) {
        KotlinIntrinsics.values(snakeCaseToTitleCaseUS, "");
        byte[] encoded = {-127};
        long nanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos counts from boot and is positive, so its sign is 1 and offset is
        // 127.
        int offset = 128 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
        String[] delimiters = new String[1];
        Object[] decoded = new Object[1];
        decodeString(null, encoded, null, offset, decoded);
        delimiters[0] = ((String) decoded[0]).intern();
        // Pieces are joined with single spaces, each passed through a new CapitalizeWord; two
        // pieces give the first piece, one space, then the second, each with its first character
        // rewritten.
        String result = CollectionUtils.joinToString(StringSplitter.split(snakeCaseToTitleCaseUS, delimiters, false, 0, 6, null), " ", null, null, 0, null, new CapitalizeWord(), 30, null);
        // rotateA becomes (rotateB + 27) % 128, for example 28 when rotateB is 1; the returned
        // string does not depend on it.
        int counter = rotateB + 27;
        rotateA = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Builds a string of lengthSeed * 4 + 1 characters: each byte written is the running value,
     * which then drops by the next dataBytes entry, the first read being source[4 - 2 *
     * indexSeed].
     */
    private static void buildString(int indexSeed, short lengthSeed, int valueSeed, Object[] out) {
        byte[] source = dataBytes;
        byte[] result = new byte[(lengthSeed * 4) + 1];
        int index = 3 - indexSeed * 2;
        int value = 116 - valueSeed * 3;
        int position = 0;
        // When dataBytes is null, the starting value is lowered by the result length.
        if (source == null) {
            position = 0;
            value += -result.length;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            position++;
            // With lengthSeed 0, as in every call from decodeString, the array holds one byte, and
            // the loop returns after the first write without reading dataBytes.
            if (position == result.length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 gives each char the
                // same low eight bits as its byte, so negative bytes become chars 128 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass through; the RuntimeException return
        // type lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }

    /**
     * Maps one split piece to its output form for joinToString; an empty piece is returned
     * unchanged.
     */
    static final class CapitalizeWord extends setProgressDrawableTiled<CharSequence> implements animateTransform<String, CharSequence> {

        CapitalizeWord() {
            super(1);
        }

        @Override
        public final CharSequence invoke(String str) {
            KotlinIntrinsics.values(str, "");
            String word = str;
            if (word.length() > 0) {
                char firstChar = word.charAt(0);
                String first;
                // Only a lowercase first character goes through CharCaseUtils with Locale.US; any
                // other first character, such as a digit or an uppercase letter, is kept as it is.
                if (Character.isLowerCase(firstChar)) {
                    Locale locale = Locale.US;
                    KotlinIntrinsics.create(locale, "");
                    first = CharCaseUtils.toStringWithLocale(firstChar, locale);
                } else {
                    first = String.valueOf(firstChar);
                }
                // For "order", first is built from 'o' and rest is "rder".
                String rest = word.substring(1);
                KotlinIntrinsics.create(rest, "");
                return new StringBuilder().append(first).append(rest).toString();
            }
            return word;
        }
    }
}
