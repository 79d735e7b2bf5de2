package internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

public final class StringDecoder implements Decoder {
    private static final byte[] lookupBytes = {};
    private static final int lookupSeed = 144;
    private static int opaqueSeed = 0;
    private static int opaqueState = 1;
    private static final byte[] nameBytes = new byte[]{};
    private static final int nameSeed = 224;
    private static int branchSeed = 0;
    private static int branchState = 1;
    private static char[] cipherAlphabet = new char[]{};
    private static char alphabetWidth = '\uc101';
    private static char[] substitutionTable = new char[]{};
    private static int substitutionKey = -767118034;
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;

    // Maps each input code, read from the end, through the decoded substitution table.
    private static void decodeSubstitution(int[] codes, char[] chars, byte[] bytes, int offset, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = substitutionTable;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int index = 0;
                    while (index < length) {
                        char c = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(-1050885821);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(1385
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21334),
                                        21 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] name = new Object[1];
                                decodeMethodName(start, count, (byte) (count - 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1050885821, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedTable[index] = decoded;
                        index++;
                        int step = opaqueSeed + 19;
                        opaqueState = step % 128;
                        int stepParity = step % 2;
                    }
                    table = decodedTable;
                }
                int key = substitutionKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methods.get(-604909866);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 1521,
                                (char) ((android.os.Process.myTid() >> 22) + 41319),
                                13 - TextUtils.getCapsMode("", 0, 0));
                        byte start = (byte) 0;
                        byte count = (byte) (start + 3);
                        Object[] name = new Object[1];
                        decodeMethodName(start, count, (byte) (count - 4), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-604909866, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                if (useByteInput) {
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1778998400);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 76,
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 26905),
                                        27 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useCharInput) {
                    cursor.length = chars.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = opaqueSeed + 81;
                        opaqueState = step % 128;
                        if (step % 2 == 0) {
                            result[cursor.index] = (char) (table[chars[cursor.length % cursor.index] + offset] / shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1778998400);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(76 - Color.argb(0, 0, 0, 0),
                                            (char) (Color.rgb(0, 0, 0) + 16804120),
                                            27 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1778998400, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        } else {
                            result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1778998400);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(76 - Color.red(0), (char) (Color.blue(0) + 26904),
                                            ExpandableListView.getPackedPositionGroup(0L) + 27))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1778998400, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                cursor.length = codes.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                int step = opaqueSeed + 35;
                opaqueState = step % 128;
                int stepParity = step % 2;
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - shift);
                    cursor.index++;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            throw rethrow(unexpected);
        }
    }

    // Decodes character pairs against a grid of the decoded alphabet, then XORs every character.
    private static void decodePairs(char[] chars, int count, byte shift, Object[] out) {
        try {
            PairCursor cursor = new PairCursor();
            char[] alphabet = cipherAlphabet;
            Throwable failure;
            decoding: {
                if (alphabet != null) {
                    int size = alphabet.length;
                    char[] decodedAlphabet = new char[size];
                    for (int index = 0; index < size; index++) {
                        int step = opaqueState + 73;
                        opaqueSeed = step % 128;
                        int stepParity = step % 2;
                        char c = alphabet[index];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(-837624680);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 1563, (char) TextUtils.getOffsetBefore("", 0),
                                        8 - TextUtils.lastIndexOf("", '0'));
                                byte start = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(start, (byte) (start | 0xf), (byte) -1, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-837624680, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedAlphabet[index] = decoded;
                    }
                    alphabet = decodedAlphabet;
                }
                char rawWidth = alphabetWidth;
                // width of the alphabet grid
                char width;
                try {
                    Object[] args = {(int) rawWidth};
                    Object method = ReflectionCache.methods.get(-837624680);
                    if (method == null) {
                        int classId = 1562 - TextUtils.indexOf("", '0');
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0'));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte start = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(start, (byte) (start | 0xf), (byte) -1, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-837624680, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] result = new char[count];
                int pairLimit;
                if (count % 2 != 0) {
                    pairLimit = count - 1;
                    result[pairLimit] = (char) (chars[pairLimit] - shift);
                } else {
                    pairLimit = count;
                }
                if (pairLimit > 1) {
                    int step = opaqueSeed + 43;
                    opaqueState = step % 128;
                    int stepParity = step % 2;
                    cursor.position = 0;
                    while (cursor.position < pairLimit) {
                        cursor.first = chars[cursor.position];
                        cursor.second = chars[cursor.position + 1];
                        if (cursor.first == cursor.second) {
                            result[cursor.position] = (char) (cursor.first - shift);
                            result[cursor.position + 1] = (char) (cursor.second - shift);
                            int pairStep = opaqueState + 105;
                            opaqueSeed = pairStep % 128;
                            int pairParity = pairStep % 2;
                        } else {
                            int probe;
                            try {
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) width;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) width;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) width;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) width;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(-1897188541);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(475 - TextUtils.indexOf("", "", 0),
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            23 - TextUtils.indexOf("", '0', 0, 0));
                                    byte start = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, (byte) (start | 0x12), (byte) -1, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1897188541, method);
                                }
                                probe = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            if (probe == cursor.secondColumn) {
                                int pairStep = opaqueState + 45;
                                opaqueSeed = pairStep % 128;
                                int pairParity = pairStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) width;
                                    args[8] = cursor;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methods.get(-426534006);
                                    if (method == null) {
                                        int classId = 446 - TextUtils.getOffsetBefore("", 0);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class owner = (Class) ReflectionCache.loadClass(classId,
                                                (char) (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1),
                                                29 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        byte start = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeMethodName(start, (byte) (start | 0x10), (byte) -1, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-426534006, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                result[cursor.position] = alphabet[firstIndex];
                                result[cursor.position + 1] = alphabet[secondIndex];
                            } else if (cursor.firstRow == cursor.secondRow) {
                                int pairStep = opaqueState + 81;
                                opaqueSeed = pairStep % 128;
                                int pairParity = pairStep % 2;
                                // same row: step both columns back by one, wrapping around
                                cursor.firstColumn = (cursor.firstColumn + width - 1) % width;
                                cursor.secondColumn = (cursor.secondColumn
                                        + width - 1) % width;
                                int firstIndex = cursor.firstRow * width + cursor.firstColumn;
                                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                result[cursor.position] = alphabet[firstIndex];
                                result[cursor.position + 1] = alphabet[secondIndex];
                            } else {
                                // different rows and columns: swap the columns
                                int firstIndex = cursor.firstRow * width + cursor.secondColumn;
                                int secondIndex = cursor.secondRow * width + cursor.firstColumn;
                                result[cursor.position] = alphabet[firstIndex];
                                result[cursor.position + 1] = alphabet[secondIndex];
                            }
                        }
                        cursor.position += 2;
                    }
                }
                for (int index = 0; index < count; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            throw rethrow(unexpected);
        }
    }
}
