/*
 * Parses one basket item from JSON into a BasketItem, choosing between two field layouts by a
 * value parseItem obtains through reflection. One layout reads item, discount and note fields and
 * recurses into a nested "items" array. The other reads option, cost and level fields plus a
 * "customfields" array handled by parseCustomField, and its id key is produced by decodeString.
 * decodeString and decodeChunk rebuild strings from the class's static tables, and every resolved
 * Method is cached in ReflectionCache.methods under a fixed int key so later calls reuse it. The
 * static counters are shared by all calls and are updated as parsing and decoding run.
 */
package common;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BasketItemParser {
    /**
     * Source table for decodeChunk. decodeChunk reads from it only after writing its first byte,
     * so a call with a length of zero never indexes it.
     */
    private static final byte[] emptyBytes = {};
    private static final int byteSeed = 217;
    /**
     * counterA and counterB, and readIndex and writeIndex below, are static counters stored modulo
     * 128. parseItem and decodeString update them and read their parity in some loops.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int readIndex = 0;
    private static int writeIndex = 1;
    /**
     * keyOffset, keyValue and createKey are fixed arguments that decodeString feeds into its
     * reflective calls and its index arithmetic.
     */
    private static int keyOffset = -1199709859;
    private static int keyValue = 298576090;
    private static int createKey = -1422413497;
    /**
     * Encoded table read by decodeString. Where byteData is null, decodeString reads shortData
     * instead.
     */
    private static byte[] byteData = {-89, -48};
    private static short[] shortData;

    /**
     * Returns a filled BasketItem. A failure from a reflective call surfaces as its underlying
     * cause, and any other Throwable, checked or not, leaves through sneakyThrow without being
     * wrapped.
     */
    public static BasketItem parseItem(JSONObject json) {
        try {
            BasketItem item = new BasketItem();
            int index;
            Object variant;
            // The runtime variant decides which JSON layout is read.
            try {
                // Each Method is looked up only when ReflectionCache.methods has no entry for its
                // key, so the class load and getMethod happen on the first call and later calls
                // reuse the cached object.
                Object prepareMethod = ReflectionCache.methods.get(-408730775);
                index = 0;
                if (prepareMethod == null) {
                    prepareMethod = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 1965,
                            (char) ExpandableListView.getPackedPositionGroup(0L),
                            31 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("values", null);
                    ReflectionCache.methods.put(-408730775, prepareMethod);
                }
                ((Method) prepareMethod).invoke(null, null);
                Object variantMethod = ReflectionCache.methods.get(617146369);
                if (variantMethod == null) {
                    variantMethod = ((Class) ReflectionCache.loadClass(1965 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 31 - TextUtils.getOffsetBefore("", 0)))
                            .getMethod("invokeSuspend", null);
                    ReflectionCache.methods.put(617146369, variantMethod);
                }
                variant = ((Method) variantMethod).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error. A failure without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This is a reference comparison, so only the very MM constant selects this layout.
            // Any other value, null included, takes the second layout.
            if (variant == BasketFormat.Variant.MM) {
                // optInt gives 0 and optString gives an empty string for an absent key, so missing
                // fields never throw here.
                item.setUpCharge(json.optInt("upCharge"));
                item.setId(json.optString("itemId"));
                item.setNote(json.optString("note"));
                item.setCouponDiscount(json.optInt("couponDiscount"));
                item.setName(json.optString("itemName"));
                item.setQuantity(json.optString("quantity"));
                item.setOrderDiscount(json.optInt("orderDiscount"));
                item.setItemDiscount(json.optInt("itemDiscount"));
                item.setDiscountType(json.optInt("discountType"));
                JSONArray itemArray = json.optJSONArray("items");
                List items = new ArrayList();
                // Nested entries go through parseItem recursively. A missing or empty "items"
                // array skips the loop.
                if (itemArray != null && itemArray.length() > 0) {
                    while (index < itemArray.length()) {
                        int counter = readIndex + 1;
                        writeIndex = counter % 128;
                        if (counter % 2 == 0) {
                            items.add(parseItem(itemArray.optJSONObject(index)));
                            index += 10;
                            continue;
                        }
                        items.add(parseItem(itemArray.optJSONObject(index)));
                        index++;
                    }
                }
            } else {
                // keyA, keyB, stride, mask and seed are built from clock and configuration
                // readings. They are passed to decodeString, which writes the JSON key used for
                // the id into result[0].
                long uptimeMillis = SystemClock.uptimeMillis();
                int keyA = -7 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                long uptimeMillisAgain = SystemClock.uptimeMillis();
                int keyB = (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1) + 1447687794;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                short stride = (short) (32 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                byte mask = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 109);
                int seed = Color.red(0) + 1157867218;
                Object[] result = new Object[1];
                decodeString(keyA, keyB, stride, mask, seed, result);
                // The decoded key is interned before lookup. optString returns an empty string
                // when the JSON has no such key.
                item.setId(json.optString(((String) result[0]).intern()));
                item.setName(json.optString("name"));
                // The list is always set on the item, so a missing or empty "customfields" array
                // leaves an empty list rather than null.
                List<BasketCustomField> customFields = new ArrayList<>();
                JSONArray fieldArray = json.optJSONArray("customfields");
                if (fieldArray != null && fieldArray.length() > 0) {
                    int counter = writeIndex + 83;
                    while (true) {
                        readIndex = counter % 128;
                        int counterParity = counter % 2;
                        // This check is the loop's only exit. Each pass parses the entry at index
                        // through parseCustomField until index reaches the array length.
                        if (index >= fieldArray.length()) {
                            break;
                        }
                        customFields.add(parseCustomField(fieldArray.optJSONObject(index)));
                        index++;
                        counter = writeIndex + 19;
                    }
                }
                item.setBasketCustomFields(customFields);
                item.setCost(json.optString("cost"));
                item.setIndent(json.optString("indent"));
                item.setMetric(json.optString("metric"));
                item.setOptionId(json.optString("optionid"));
                item.setQuantity(json.optString("quantity"));
                item.setPrice(json.optString("price"));
                item.setLevel(json.optString("level"));
                item.setLevelGroup(json.optLong(""));
                item.setGroupName(json.optString("group_name"));
                item.setOptionName(json.optString("option_name"));
            }
            return item;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the two string fields, each defaulting to an empty string when absent. The counter
     * update changes only static state, not the returned object.
     */
    public static BasketCustomField parseCustomField(JSONObject json) {
        BasketCustomField customField = new BasketCustomField();
        customField.setFieldId(json.optString("fieldid"));
        customField.setValue(json.optString("value"));
        int counter = readIndex + 33;
        writeIndex = counter % 128;
        return customField;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int keyA, int keyB, short stride, byte stringLength, int seed, Object[] out) {
        try {
            // state carries index, count, current and previous across the reflective
            // first-character call and the loop below. The parameter stringLength is used as an
            // XOR mask, not as a length.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int value = keyValue;
            Throwable failure;
            // Any reflective failure stores its throwable in failure and breaks out of this
            // labelled block. That skips the write to out[0] and goes to the rethrow after the
            // block.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = value;
                    args[0] = keyA;
                    Object method = ReflectionCache.methods.get(1893880554);
                    if (method == null) {
                        int classId = 663 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                24 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                        byte chunkOffset = (byte) 0;
                        byte chunkLength = (byte) chunkOffset;
                        Object[] name = new Object[1];
                        decodeChunk(chunkOffset, chunkLength, (byte) (chunkLength + 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(1893880554, method);
                    }
                    // The length comes from a method whose name decodeChunk builds. keyA and
                    // keyValue are its two int arguments.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int useTable;
                // A result of -1 selects the table path, where the length is rebuilt from
                // byteData, or from shortData when byteData is null.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] data = byteData;
                    if (data != null) {
                        int counter = counterA + 107;
                        counterB = counter % 128;
                        int counterParity = counter % 2;
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        int position = 0;
                        // Each byte of byteData passes through a cached reflective method to fill
                        // a decoded copy. The table read for the length afterwards is still
                        // byteData itself.
                        while (position < dataLength) {
                            int loopCounter = counterA + 115;
                            counterB = loopCounter % 128;
                            if (loopCounter % 2 == 0) {
                                byte raw = data[position];
                                byte decodedByte;
                                try {
                                    Object[] byteArgs = {(int) raw};
                                    Object byteMethod = ReflectionCache.methods.get(-1439763724);
                                    if (byteMethod == null) {
                                        int classId = View.getDefaultSize(0, 0) + 303;
                                        char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 51628);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                                19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                        byte chunkOffset = (byte) 0;
                                        byte chunkLength = (byte) chunkOffset;
                                        Object[] name = new Object[1];
                                        decodeChunk(chunkOffset, chunkLength, (byte) chunkLength, name);
                                        byteMethod = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-1439763724, byteMethod);
                                    }
                                    decodedByte = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[position] = decodedByte;
                                continue;
                            }
                            byte raw = data[position];
                            byte decodedByte;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object byteMethod = ReflectionCache.methods.get(-1439763724);
                                if (byteMethod == null) {
                                    int classId = 303 - KeyEvent.normalizeMetaState(0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class type = (Class) ReflectionCache.loadClass(classId,
                                            (char) (51629 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            TextUtils.indexOf("", "", 0, 0) + 18);
                                    byte chunkOffset = (byte) 0;
                                    byte chunkLength = (byte) chunkOffset;
                                    Object[] name = new Object[1];
                                    decodeChunk(chunkOffset, chunkLength, (byte) chunkLength, name);
                                    byteMethod = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-1439763724, byteMethod);
                                }
                                decodedByte = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = decodedByte;
                            position++;
                        }
                        data = decoded;
                    }
                    if (data != null) {
                        byte[] table = byteData;
                        int offset = keyOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = keyB;
                            Object method = ReflectionCache.methods.get(1893880554);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.loadClass(664 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1), (char) View.resolveSize(0, 0),
                                        24 - TextUtils.getCapsMode("", 0, 0));
                                byte chunkOffset = (byte) 0;
                                byte chunkLength = (byte) chunkOffset;
                                Object[] name = new Object[1];
                                decodeChunk(chunkOffset, chunkLength, (byte) (chunkLength + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1893880554, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Both the table entry and keyValue are mixed with the long constant, and
                        // the sum is cast to byte, so this length lies in -128..127.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xd87365a511cbe8d0L)
                                + (int) (keyValue ^ 0xd87365a511cbe8d0L));
                    } else {
                        // When byteData is null, the length comes from shortData, indexed by keyB
                        // plus the mixed keyOffset, and is truncated to short.
                        length = (short) ((short) (int) (shortData[keyB
                                + (int) (keyOffset ^ 0xd87365a511cbe8d0L)]
                                ^ 0xd87365a511cbe8d0L)
                                + (int) (keyValue ^ 0xd87365a511cbe8d0L));
                    }
                }
                // A length of zero or less leaves the builder empty and goes straight to storing
                // it in out[0].
                if (length > 0) {
                    // Reading starts at the high end of the slice and moves the index downward. On
                    // the table path it starts one slot further.
                    int start = keyB + length - 2 + (int) (keyOffset ^ 0xd87365a511cbe8d0L);
                    int extra;
                    if (useTable != 0) {
                        int counter = counterA + 13;
                        counterB = counter % 128;
                        int counterParity = counter % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.index = start + extra;
                    int key = createKey;
                    Object firstResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(259316430);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 103,
                                    (char) (android.os.Process.myPid() >> 22), TextUtils.indexOf("", "") + 28))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(259316430, method);
                        }
                        // The first character comes from a reflective call that receives state,
                        // seed, createKey and builder. That call sets state.current, which is then
                        // appended to the StringBuilder the call returns.
                        firstResult = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) firstResult).append(state.current);
                    state.previous = state.current;
                    byte[] data = byteData;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        // This XORed copy only decides whether bytes or shorts are read. The loop
                        // below reads byteData again and mixes each entry itself.
                        for (int position = 0; position < dataLength; position++) {
                            decoded[position] = (byte) (int) (data[position] ^ 0xd87365a511cbe8d0L);
                        }
                        int counter = counterB + 83;
                        counterA = counter % 128;
                        if (counter % 2 != 0) {
                            int half = 5 / 2;
                        }
                        data = decoded;
                    }
                    int useBytes = data != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because the first character came from the reflective call.
                    // Each later character is the previous one plus (entry + stride) XOR
                    // stringLength, so one bad entry shifts every character after it. For example,
                    // previous 65, entry 2, stride 4 and mask 1 give 65 + (6 ^ 1) = 72.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte encoded = (byte) (int) (byteData[state.index--] ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((byte) (encoded + stride) ^ stringLength));
                        } else {
                            short encoded = (short) (int) (shortData[state.index--] ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((short) (encoded + stride) ^ stringLength));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reached only after a break from the labelled block. The cause of an
            // InvocationTargetException is rethrown in its place.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short string from the byte table and stores it in out[0].
    private static void decodeChunk(byte offset, short length, int base, Object[] out) {
        // Writes length * 2 + 1 bytes. The first byte is 106 - base * 3, and each later byte
        // subtracts the next source byte, with reads starting at index 4 - offset * 4.
        int index = 3 - offset * 4;
        int current = 106 - base * 3;
        byte[] source = emptyBytes;
        int last = length * 2;
        byte[] chars = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            current = -index + current;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            chars[position] = (byte) current;
            int next = position + 1;
            if (position == last) {
                // new String(bytes, 0) turns each byte into a char whose high byte is zero.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            current = -delta + current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and unchecked, so the throwable leaves
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
