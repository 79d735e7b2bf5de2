/*
 * Builds one menu option item (setTextpayments_core_release) from a JSON object. invoke first
 * calls two static methods found by reflection and caches each Method in
 * ReflectiveLookupCache.PlaybackStateCompat under an int key. The Boolean from the second call
 * picks one of two key styles: underscore names such as "is_default", or lowercase joined names
 * such as "isdefault" that also read modifiers, labels and availability. Some key names are built
 * at run time by decodeChars, which passes slices of encodedChars through further cached
 * reflective calls, and decodeBytes builds a method name from DECODE_TABLE. Static counters are
 * shared across all calls, and any failure leaves through sneakyThrow unchecked.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuOptionParser {
    private static final byte[] DECODE_TABLE;
    private static final int DECODE_SEED;
    /**
     * Set from counterStep on each decodeChars loop pass; the % 128 keeps it in 0..127.
     */
    private static int sequenceCounter;
    private static int counterStep;
    /**
     * guardIndex and guardStep are updated from each other at branch points in invoke, always
     * taken % 128, so both stay in 0..127 and persist across calls.
     */
    private static int guardIndex;
    private static int guardStep;
    /**
     * decodeChars reads encodedChars[offset + i] for each i below length, so offset plus length
     * must not exceed this array's length, or an ArrayIndexOutOfBoundsException is rethrown.
     */
    private static char[] encodedChars;
    /**
     * Passed as the seed argument for every character that decodeChars transforms.
     */
    private static long decodeKey;

    /**
     * customizationType is only read on the underscore-key path, and only for a default item, so a
     * null value there raises a NullPointerException from equalsIgnoreCase.
     */
    public static setTextpayments_core_release invoke(JSONObject json, String customizationType) {
        try {
            setTextpayments_core_release item = new setTextpayments_core_release();
            int fieldIndex;
            boolean snakeCaseKeys;
            // Both reflective calls run on every invoke. The first call's return value is
            // discarded, and only the Boolean from the second decides the branch below.
            try {
                // Reflective methods are cached by their hash key.
                Object valuesMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-408730775);
                if (valuesMethod == null) {
                    valuesMethod = ((Class) ReflectiveLookupCache.values(1965 - TextUtils.indexOf("", ""),
                            (char) KeyEvent.keyCodeFromString(""), 31 - TextUtils.indexOf("", "")))
                            .getMethod("values", null);
                    // Storing the Method lets later calls skip the class and method lookup.
                    ReflectiveLookupCache.PlaybackStateCompat.put(-408730775, valuesMethod);
                }
                ((Method) valuesMethod).invoke(null, null);
                Object valueOfMethod = ReflectiveLookupCache.PlaybackStateCompat.get(213185989);
                fieldIndex = 0;
                if (valueOfMethod == null) {
                    valueOfMethod = ((Class) ReflectiveLookupCache.values(1965 - Gravity.getAbsoluteGravity(0, 0),
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31)).getMethod("valueOf", null);
                    ReflectiveLookupCache.PlaybackStateCompat.put(213185989, valueOfMethod);
                }
                snakeCaseKeys = (Boolean) ((Method) valueOfMethod).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in an InvocationTargetException, so
                // rethrowing getCause surfaces the target's own exception. The outer catch then
                // passes it through sneakyThrow unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (snakeCaseKeys) {
                // On a first call guardStep is still 1, so guard is 82. That is even, so the block
                // below is skipped and mapping continues with the name field.
                int guard = guardStep + 81;
                guardIndex = guard % 128;
                if (guard % 2 != 0) {
                    item.setName(SafeJsonFieldReader.valueOf(json, "name"));
                    SafeJsonFieldReader.invokeSuspend(json, "price");
                    ((Object) null).hashCode();
                    throw null;
                }
                item.setName(SafeJsonFieldReader.valueOf(json, "name"));
                // price is only copied when present, so a missing key leaves setPrice uncalled.
                if (SafeJsonFieldReader.invokeSuspend(json, "price") != null) {
                    item.setPrice(SafeJsonFieldReader.invokeSuspend(json, "price"));
                }
                if (SafeJsonFieldReader.invoke(json, "is_default") != null) {
                    item.setDefault(SafeJsonFieldReader.invoke(json, "is_default"));
                }
                // A missing "is_disabled" key is stored as an explicit false.
                if (SafeJsonFieldReader.invoke(json, "is_disabled") != null) {
                    guardIndex = (guardStep + 123) % 128;
                    item.setIsDisabled(SafeJsonFieldReader.invoke(json, "is_disabled"));
                } else {
                    item.setIsDisabled(false);
                }
                // checked is kept as the string "true" or "false" and mirrors is_default. The
                // pizza side is only set for default items.
                if (item.isDefault()) {
                    guardStep = (guardIndex + 95) % 128;
                    item.setChecked("true");
                    if (customizationType.equalsIgnoreCase("pizzaCustomisation")) {
                        item.setPizzaCustomizationSide("whole");
                    }
                } else {
                    item.setChecked("false");
                }
                // Every item on this path gets the doubling option "normal" and an availability
                // whose always flag is true, rather than reading availability from the JSON.
                item.setDoublingOption("normal");
                serializer availability = new serializer();
                availability.setAlways(true);
                item.setAvailability(availability);
                item.setSize(SafeJsonFieldReader.valueOf(json, "size"));
            } else {
                // Lowercase-key path. The id key name comes from decodeChars, with offset, length
                // and key char computed from platform calls. intern() returns the canonical
                // instance of that string.
                Object[] idKey = new Object[1];
                decodeChars(KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 2, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), idKey);
                item.setId(SafeJsonFieldReader.values(json, ((String) idKey[0]).intern()));
                // adjustsparentprice is set unconditionally, while basecalories below is only set
                // when the reader returns non-null.
                item.setAdjustsParentPrice(SafeJsonFieldReader.invoke(json, "adjustsparentprice"));
                if (SafeJsonFieldReader.valueOf(json, "basecalories") != null) {
                    item.setBaseCalories(SafeJsonFieldReader.valueOf(json, "basecalories"));
                }
                item.setCaloriesSeparator("-");
                // optJSONArray returns null when the key is missing or not an array. In that case
                // an empty list is stored, so setModifiers never receives null. A non-object entry
                // yields null from optJSONObject and is passed to the element parser as is.
                JSONArray modifiersArray = json.optJSONArray("modifiers");
                List<setPaymentMethod> modifiers = new ArrayList<>();
                if (modifiersArray != null) {
                    for (int i = 0; i < modifiersArray.length(); i++) {
                        modifiers.add(setInfoHeaderTextdefault.valueOf(modifiersArray.optJSONObject(i)));
                    }
                }
                item.setModifiers(modifiers);
                item.setChildren(SafeJsonFieldReader.invoke(json, "children"));
                NumberFormat.getInstance().setMaximumFractionDigits(2);
                // The "##.##" pattern with Locale.ROOT formats to at most two decimals with a '.'
                // separator, so parseDouble can read the result back whatever the device locale
                // is. For example, 7.456 formats as "7.46" and is stored as 7.46.
                item.setCost(Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(json.optDouble("cost"))));
                // Unlike the underscore path, a non-default item here leaves setChecked uncalled.
                item.setDefault(SafeJsonFieldReader.invoke(json, "isdefault"));
                if (item.isDefault()) {
                    item.setChecked("true");
                }
                if (SafeJsonFieldReader.valueOf(json, "displayid") != null) {
                    item.setDisplayId(SafeJsonFieldReader.valueOf(json, "displayid"));
                }
                if (SafeJsonFieldReader.valueOf(json, "maxcalories") != null) {
                    item.setMaxCalories(SafeJsonFieldReader.valueOf(json, "maxcalories"));
                }
                // Labels follow the same missing-array-means-empty-list rule as modifiers.
                JSONArray labelsArray = json.optJSONArray("menuitemlabels");
                List<setShouldShowPostalCode> labels = new ArrayList<>();
                if (labelsArray != null) {
                    for (int i2 = 0; i2 < labelsArray.length(); i2++) {
                        labels.add(getRequiresSubmitButton3ds2sdk_release.valueOf(labelsArray.optJSONObject(i2)));
                    }
                }
                item.setMenuItemLabels(labels);
                item.setName(SafeJsonFieldReader.valueOf(json, "name"));
                // convertQuartSecToDecDegrees(0) is 0.0, so the comparison yields 0 and the offset
                // is 2. Color.green(0) is 0, so the length is 6, and the key is read from
                // encodedChars[2] through [7].
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int fieldsKeyOffset = 2 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                int fieldsKeyLength = 6 - Color.green(0);
                char fieldsKeyChar = (char) (21350 - (ViewConfiguration.getTapTimeout() >> 16));
                Object[] fieldsKey = new Object[1];
                decodeChars(fieldsKeyOffset, fieldsKeyLength, fieldsKeyChar, fieldsKey);
                JSONArray fieldsArray = json.optJSONArray(((String) fieldsKey[0]).intern());
                ArrayList<setPostalCodepayments_core_release> fields = new ArrayList<>();
                if (fieldsArray != null) {
                    int guard = guardIndex + 33;
                    guardStep = guard % 128;
                    if (guard % 2 == 0) {
                        throw null;
                    }
                    while (fieldIndex < fieldsArray.length()) {
                        int loopGuard = guardStep + 91;
                        guardIndex = loopGuard % 128;
                        if (loopGuard % 2 != 0) {
                            fieldIndex += 99;
                            continue;
                        }
                        fieldIndex++;
                    }
                }
                item.setFields(fields);
                // adjustsparentcalories is copied as the reader returns it, with no null check.
                item.setAdjustParentCalories(SafeJsonFieldReader.invoke(json, "adjustsparentcalories"));
                // optJSONObject yields null for a missing or non-object "availability", and that
                // null is handed to the parser unchanged.
                item.setAvailability(getAcsUrl3ds2sdk_release.valueOf(json.optJSONObject("availability")));
            }
            return item;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two passes produce length chars. The first turns each char from encodedChars into a long
     * through a cached (int) to long method. It then passes that value, the position, decodeKey
     * and the key char to a cached (long, long, long, int) method and stores the result. The
     * second pass narrows each long to a char and builds the String written to out[0]. Both loops
     * end only because the reflective advance call raises cursor.create.
     */
    private static void decodeChars(int offset, int length, char key, Object[] out) {
        try {
            // cursor.create is the loop index for both passes and is reset to 0 between them.
            CharTableLoopCursor cursor = new CharTableLoopCursor();
            long[] decoded = new long[length];
            cursor.create = 0;
            while (cursor.create < length) {
                // counterStep is never changed from 1 in this class, so sequenceCounter becomes 6
                // on each pass here.
                int step = counterStep + 5;
                sequenceCounter = step % 128;
                int parity = step % 2;
                // The slot is captured before the reflective calls and used for the store below.
                int index = cursor.create;
                char encoded = encodedChars[offset + cursor.create];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1491382320);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectiveLookupCache.values(37
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 22316),
                                View.MeasureSpec.getMode(0) + 40)).getMethod("", int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1491382320, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = cursor.create;
                long seed = decodeKey;
                long transformed;
                try {
                    Object[] args = new Object[4];
                    // The argument order matches the getMethod parameter list: args[0] is the
                    // mixed value, [1] the position, [2] the seed and [3] the key char.
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-72024193);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectiveLookupCache.values((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 378,
                                (char) (37192 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                18 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] methodName = new Object[1];
                        // With count 0, decodeBytes has last equal to 0, so it writes one byte and
                        // returns before reading DECODE_TABLE.
                        decodeBytes(zero, minusOne, (byte) (minusOne + 1), methodName);
                        method = owner.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-72024193, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = transformed;
                // Advances the cursor.
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(183 - View.resolveSize(0, 0),
                                (char) (1695 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            cursor.create = 0;
            while (cursor.create < length) {
                // This pass sets sequenceCounter to 66, since counterStep is 1.
                int step = counterStep + 65;
                sequenceCounter = step % 128;
                int parity = step % 2;
                // Casting through int to char keeps only the low 16 bits of each transformed
                // value.
                chars[cursor.create] = (char) (int) decoded[cursor.create];
                // Advances the cursor.
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(183 - TextUtils.getOffsetBefore("", 0),
                                (char) (1695 - KeyEvent.normalizeMetaState(0)), 12 - TextUtils.indexOf("", '0')))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // out[0] is written only after both passes finish. On any failure it stays unset and
            // the throwable propagates through sneakyThrow.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds count * 4 + 1 bytes as a running sum that starts at 66 - 4 * base and adds
     * DECODE_TABLE entries from index + 5 onward. For example, count 1 gives last 4, five bytes,
     * and reads from table[index + 5] through table[index + 8]. new String(bytes, 0) turns each
     * byte into a char whose high byte is zero.
     */
    private static void decodeBytes(int base, byte index, short count, Object[] out) {
        int value = 66 - base * 4;
        int position = index + 4;
        int last = count * 4;
        byte[] table = DECODE_TABLE;
        byte[] result = new byte[last + 1];
        int written;
        if (table == null) {
            value = last + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // position is advanced before the table read, which is why the first entry read is
            // index + 5 rather than index + 4.
            position++;
            result[written] = (byte) value;
            int next = written + 1;
            // The check comes before the table read, so the final byte is written without
            // consuming another entry.
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += table[position];
            written = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // leaves unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler treats the path as ended.
        throw (T) thrown;
    }

    static {
        DECODE_TABLE = new byte[]{};
        DECODE_SEED = 98;
        sequenceCounter = 0;
        // The traces above rely on counterStep and guardStep starting at 1.
        counterStep = 1;
        guardIndex = 0;
        guardStep = 1;
        encodedChars = new char[]{};
        decodeKey = 5516326632460507563L;
    }
}
