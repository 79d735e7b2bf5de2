/*
 * Serves image requests whose Uri yields "file" from a method looked up by reflection. canHandle
 * and getExifRotation each rebuild a class name and a method name at run time through
 * decodeString, then invoke that no-argument method on the Uri: canHandle compares the result with
 * "file", and getExifRotation uses it as the path given to ExifInterface. load pairs the stream
 * from create with that rotation. decodeString reads characters from the static tables and keys,
 * and resolves helper methods through ClassResolver, caching each Method in
 * ClassResolver.methodCache under a fixed id so later calls skip the lookup. Every failure is
 * rethrown unchecked through sneakyThrow0.
 */
package o;

import android.media.ExifInterface;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

class FileUriHandler extends ContentStreamHandler {

    FileUriHandler(android.content.Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(final ImageRequest request) {
        // The outer catch passes any Throwable, checked ones included, to sneakyThrow0, so callers
        // get the original exception type even though this method declares no throws clause.
        try {
            Uri uri = request.uri;
            Object result;
            try {
                // These five values are built from framework calls plus constants and tell
                // decodeString which string to rebuild; it writes the result into insert[0].
                int init_c_ = -782111058 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int init_m_ = -81 - TextUtils.indexOf("", '0', 0);
                short init_l_ = (short) (ViewConfiguration.getTapTimeout() >> 16);
                byte init_s_ = (byte) TextUtils.getTrimmedLength("");
                int init_o_ = TextUtils.lastIndexOf("", '0', 0, 0) + 834353199;
                Object[] insert = new Object[1];
                decodeString(init_c_, init_m_, init_l_, init_s_, init_o_, insert);
                // The loaded class supplies the method that is invoked below with uri as its
                // receiver, so uri must be an instance of it or invoke fails.
                Class<?> curClass = Class.forName((String) insert[0]);
                int name_c_ = Gravity.getAbsoluteGravity(0, 0) - 782111052;
                int name_m_ = -86 - View.MeasureSpec.getSize(0);
                short name_l_ = (short) (TextUtils.indexOf("", '0') + 1);
                byte name_s_ = (byte) TextUtils.indexOf("", "", 0);
                int name_o_ = 834353217 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] decodedArray = new Object[1];
                decodeString(name_c_, name_m_, name_l_, name_s_, name_o_, decodedArray);
                // The null argument arrays mean a public method with no parameters, called with no
                // arguments; its return value is only compared, never cast.
                result = curClass.getMethod((String) decodedArray[0], null).invoke(uri, null);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown inside the invoked method in
                // InvocationTargetException. Rethrowing the cause surfaces the real exception, and
                // an exception with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Calling equals on the literal means a null result yields false instead of a
            // NullPointerException.
            return "file".equals(result);
        } catch (Throwable other) {
            throw sneakyThrow0(other);
        }
    }

    @Override
    public ImageHandler.Result load(final ImageRequest request, int networkPolicy) throws IOException {
        // The Result carries no bitmap, the stream from create, DISK as its load source and the
        // EXIF rotation in degrees.
        return new ImageHandler.Result(null, create(request), ImageLoader.LoadSource.DISK, getExifRotation(request.uri));
    }

    /**
     * Maps the EXIF orientation tag to degrees: ROTATE_90, ROTATE_180 and ROTATE_270 give 90, 180
     * and 270. Every other value gives 0, including the ORIENTATION_NORMAL default used when the
     * tag is absent and the flipped or transposed orientations.
     */
    static int getExifRotation(Uri uri) throws IOException {
        try {
            String filePath;
            try {
                long cursor = android.os.Process.getElapsedCpuTime();
                // The sign of the elapsed CPU time (-1, 0 or 1) shifts the first argument, so this
                // value depends on what the call returns at run time.
                int init_c_ = (cursor >= 0L ? cursor == 0L ? 0 : 1 : -1) - 782111059;
                int init_m_ = View.combineMeasuredStates(0, 0) - 80;
                short init_l_ = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
                byte init_s_ = (byte) TextUtils.indexOf("", "");
                int init_o_ = TextUtils.lastIndexOf("", '0') + 834353199;
                Object[] insert = new Object[1];
                decodeString(init_c_, init_m_, init_l_, init_s_, init_o_, insert);
                Class<?> curClass = Class.forName((String) insert[0]);
                int name_c_ = -782111052 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int name_m_ = -88 - (ViewConfiguration.getScrollBarSize() >> 8);
                short name_l_ = (short) View.MeasureSpec.getSize(0);
                byte name_s_ = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
                int name_o_ = TextUtils.lastIndexOf("", '0', 0) + 834353213;
                Object[] decodedArray = new Object[1];
                decodeString(name_c_, name_m_, name_l_, name_s_, name_o_, decodedArray);
                // The reflectively invoked method returns the string that ExifInterface opens as a
                // file path, so the path has to be resolved before any EXIF data can be read.
                filePath = (String) curClass.getMethod((String) decodedArray[0], null).invoke(uri, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Opening a file that cannot be read throws IOException, which the outer catch
            // rethrows through sneakyThrow0.
            ExifInterface exif = new ExifInterface(filePath);
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Throwable other) {
            throw sneakyThrow0(other);
        }
    }

    // Rebuilds a short encoded name from encodedBytes and stores it in res[0].
    private static void decodeText(byte len, short int_, short dest, Object[] res) {
        // The buffer holds 1 - len * 3 bytes. With len 0, as both callers pass (decodeOffset - 4),
        // it holds one byte and init_v is 0, so the loop stores init_p once and breaks before
        // reading encodedBytes.
        byte[] chars = new byte[1 - len * 3];
        int n = 0;
        int init_k = dest + 4;
        int init_v = 0 - len * 3;
        int init_p = 106 - int_ * 3;
        if (encodedBytes == null) {
            init_p = init_v + -init_k;
        }
        // Each pass writes the running value as one byte and stops once n reaches init_v.
        // Otherwise it subtracts the encodedBytes entry at the already incremented init_k.
        while (true) {
            init_k++;
            chars[n] = (byte) init_p;
            if (n == init_v) {
                break;
            }
            n++;
            init_p += -encodedBytes[init_k];
        }
        // The String(byte[], int) constructor uses 0 as every char's high byte, so each stored
        // byte becomes one char from 0 to 255.
        res[0] = new String(chars, 0);
    }

    /**
     * decodeOffset minus 4 gives the len and int_ values that decodeString passes to decodeText.
     */
    private final static int decodeOffset = 4;
    /**
     * Read by decodeText only when its loop runs past the first byte.
     */
    private final static byte[] encodedBytes = new byte[]{};
    /**
     * A non-null byteTable sends decodeString down the byte path; otherwise it reads from
     * shortTable.
     */
    private static byte[] byteTable = new byte[]{};
    private static short[] shortTable;
    /**
     * Outside the helper arguments, decodeString XORs offsetKey and lengthKey with one 64-bit
     * constant and keeps the low 32 bits before using them in index and length sums.
     */
    private static int offsetKey = -544264446;
    private static int lengthKey = 298576015;
    private static int charKey = 1062599011;

    // Rebuilds an encoded string from the lookup tables and stores it in res[0].
    private static void decodeString(int init_t, int size3, short init_mask, byte init_d_, int init_offset2, Object[] res) {
        try {
            // CipherState carries the read index, the current and previous characters, and the
            // count, shared between this method and the helper it calls.
            CipherState s = new CipherState();
            StringBuilder builder = new StringBuilder();
            int init_length_key = lengthKey;
            int charsize;
            try {
                // The first helper takes size3 and lengthKey and returns the character count, or
                // -1 when the count must be read from the tables instead.
                Object[] args = new Object[]{size3, init_length_key};
                // The same id, 1893880554, is reused for the position lookup below, so whichever
                // site runs first fills the cache entry for both.
                Object method = ClassResolver.methodCache.get(1893880554);
                if (method == null) {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class base = (Class) ClassResolver.resolve(665 - (cpuTime >= 0L ? cpuTime == 0L ? 0 : 1 : -1),
                            (char) (1 - (keyTimeout >= 0L ? keyTimeout == 0L ? 0 : 1 : -1)),
                            TextUtils.getCapsMode("", 0, 0) + 24);
                    // Because decodeOffset - 4 is 0, decodeText builds a one-character method
                    // name.
                    byte flags = (byte) (decodeOffset - 4);
                    byte next = (byte) (flags + 1);
                    Object[] decodedArray = new Object[1];
                    decodeText(flags, next, (byte) -next, decodedArray);
                    method = base.getMethod((String) decodedArray[0], int.class, int.class);
                    ClassResolver.methodCache.put(1893880554, method);
                }
                // Invoking with a null receiver calls a static method; the boxed Integer result is
                // unboxed into charsize.
                charsize = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable cursor3) {
                Throwable cursor2 = cursor3.getCause();
                if (cursor2 != null) {
                    throw cursor2;
                }
                throw cursor3;
            }
            // missing is 1 only when the helper returned -1. It selects the table-based length
            // below and is also added to the start index.
            int missing = charsize == -1 ? 1 : 0;
            if (missing != 0) {
                // The mapped copy of byteTable built here is only tested for null; the length byte
                // itself is read from the unmapped byteTable.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] mappedTable = new byte[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        byte entry = table[j];
                        byte mapped;
                        try {
                            Object[] args = new Object[]{(int) entry};
                            Object method = ClassResolver.methodCache.get(-1439763724);
                            if (method == null) {
                                int index = View.resolveSizeAndState(0, 0, 0) + 303;
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class base = (Class) ClassResolver.resolve(index,
                                        (char) (51629 - (zoomTimeout >= 0L ? zoomTimeout == 0L ? 0 : 1 : -1)),
                                        18 - ExpandableListView.getPackedPositionType(0L));
                                byte flags = (byte) (decodeOffset - 4);
                                byte next = flags;
                                Object[] decodedArray = new Object[1];
                                decodeText(flags, next, (byte) (next - 1), decodedArray);
                                method = base.getMethod((String) decodedArray[0], int.class);
                                ClassResolver.methodCache.put(-1439763724, method);
                            }
                            mapped = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable cursor3) {
                            Throwable cursor2 = cursor3.getCause();
                            if (cursor2 != null) {
                                throw cursor2;
                            }
                            throw cursor3;
                        }
                        mappedTable[j] = mapped;
                    }
                    table = mappedTable;
                }
                if (table != null) {
                    byte[] original = byteTable;
                    // A second call to the two-int helper, with init_offset2 and offsetKey, gives
                    // the position of the length byte in byteTable.
                    int init_offset_key = offsetKey;
                    int position;
                    try {
                        Object[] args = new Object[]{init_offset2, init_offset_key};
                        Object method = ClassResolver.methodCache.get(1893880554);
                        if (method == null) {
                            int index = 664 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            char marker = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            float friction = ViewConfiguration.getScrollFriction();
                            Class base = (Class) ClassResolver.resolve(index, marker,
                                    (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 23);
                            byte flags = (byte) (decodeOffset - 4);
                            byte next = (byte) (flags + 1);
                            Object[] decodedArray = new Object[1];
                            decodeText(flags, next, (byte) -next, decodedArray);
                            method = base.getMethod((String) decodedArray[0], int.class, int.class);
                            ClassResolver.methodCache.put(1893880554, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable cursor3) {
                        Throwable cursor2 = cursor3.getCause();
                        if (cursor2 != null) {
                            throw cursor2;
                        }
                        throw cursor3;
                    }
                    // The stored length byte and lengthKey are each XORed with the constant,
                    // truncated and summed, then cast to byte. The count therefore wraps into
                    // -128..127, and only a positive value produces characters.
                    charsize = (byte) ((byte) (int) (original[position] ^ 0xd87365a511cbe8d0L)
                            + (int) (lengthKey ^ 0xd87365a511cbe8d0L));
                } else {
                    // Without a byte table, the length is read from shortTable at init_offset2
                    // plus the adjusted offsetKey and kept as a short.
                    charsize = (short) ((short) (int) (shortTable[init_offset2 + (int) (offsetKey ^ 0xd87365a511cbe8d0L)]
                            ^ 0xd87365a511cbe8d0L) + (int) (lengthKey ^ 0xd87365a511cbe8d0L));
                }
            }
            // A zero or negative length leaves the builder empty, so res[0] becomes an empty
            // String.
            if (charsize > 0) {
                // Entries are read backwards from this index. For example, init_offset2 10,
                // charsize 3, an adjusted offsetKey of 0 and missing 0 give a start of 11, and the
                // loop reads entries 11 and 10.
                s.index = init_offset2 + charsize - 2 + (int) (offsetKey ^ 0xd87365a511cbe8d0L) + missing;
                int init_char_key = charKey;
                Object appended;
                try {
                    // The third helper receives the state, init_t, charKey and the builder. Its
                    // return value is cast to StringBuilder, and s.current is appended to it as
                    // the first character.
                    Object[] args = new Object[]{s, init_t, init_char_key, builder};
                    Object method = ClassResolver.methodCache.get(259316430);
                    if (method == null) {
                        int index = (ViewConfiguration.getTouchSlop() >> 8) + 103;
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ClassResolver.resolve(index,
                                (char) ((nanos >= 0L ? nanos == 0L ? 0 : 1 : -1) - 1),
                                28 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ClassResolver.methodCache.put(259316430, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable cursor3) {
                    Throwable cursor2 = cursor3.getCause();
                    if (cursor2 != null) {
                        throw cursor2;
                    }
                    throw cursor3;
                }
                ((StringBuilder) appended).append(s.current);
                s.previous = s.current;
                // This XORed copy is used only to choose between the byte path and the short path;
                // the loop reads byteTable directly and XORs each entry itself.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] mappedTable = new byte[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        mappedTable[j] = (byte) (int) (table[j] ^ 0xd87365a511cbe8d0L);
                    }
                    table = mappedTable;
                }
                int flag = table != null ? 1 : 0;
                s.count = 1;
                // count starts at 1 because the first character was appended above. Each further
                // character is the previous one plus a table entry offset by init_mask and XORed
                // with init_d_.
                while (s.count < charsize) {
                    if (flag != 0) {
                        // The byte path casts the masked sum to byte before the XOR, which limits
                        // each step to a signed byte; the short path keeps a signed short step.
                        byte b = (byte) (int) (byteTable[s.index--] ^ 0xd87365a511cbe8d0L);
                        s.current = (char) (s.previous + ((byte) (b + init_mask) ^ init_d_));
                    } else {
                        short result2 = (short) (int) (shortTable[s.index--] ^ 0xd87365a511cbe8d0L);
                        s.current = (char) (s.previous + ((short) (result2 + init_mask) ^ init_d_));
                    }
                    builder.append(s.current);
                    s.previous = s.current;
                    s.count++;
                }
            }
            // res[0] is written even when no character was produced, so a caller that gets no
            // exception always finds a String there.
            res[0] = builder.toString();
        } catch (Throwable other) {
            throw sneakyThrow0(other);
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so any Throwable propagates undeclared.
     * The RuntimeException return type only lets callers write throw sneakyThrow0(x) to satisfy
     * flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable x) throws T {
        throw (T) x;
    }

}
