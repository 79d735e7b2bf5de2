package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.ItemizedTotal;
import com.jalvivio.client.android.api.TotalAmount;
import app.IndexHolder;
import app.ReflectionCache;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TotalAmountJSON {
    public static TotalAmount fromJSON(JSONObject atext) throws JSONException {
        if (atext == null) {
            return null;
        }
        TotalAmount obj = new TotalAmount();
        obj.setCheckTotal(JSONUtil.optString(atext, "checkTotal"));
        obj.setDiscountTotal(JSONUtil.optString(atext, "discountTotal"));
        obj.setServiceChargeTotal(JSONUtil.optString(atext, "serviceChargeTotal"));
        Object[] key = new Object[1];
        decodeChars(new int[]{}, false, new byte[]{}, key);
        obj.setSubTotal(JSONUtil.optString(atext, ((String) key[0]).intern()));
        obj.setTaxTotal(JSONUtil.optString(atext, "taxTotal"));
        obj.setTenderTotal(JSONUtil.optString(atext, "tenderTotal"));
        obj.setTipTotal(JSONUtil.optString(atext, "tipTotal"));
        JSONArray arr = atext.optJSONArray("itemizedTotals");
        if (arr != null && arr.length() != 0) {
            List<ItemizedTotal> lst = new ArrayList();
            int i = 0;
            while (i < arr.length()) {
                lst.add(ItemizedTotalJSON.fromJSON(arr.getJSONObject(i)));
                i++;
                stepB = (stepA + 45) % 128;
            }
            obj.setItemizedTotals(lst);
            stepA = (stepB + 59) % 128;
        }
        return obj;
    }

    private static final byte[] EMPTY_BYTES = new byte[]{};
    private static final int SEED = 14;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stepA = 0;
    private static int stepB = 1;
    private static char[] encodedChars = new char[]{};

    // Builds a reflective method name from EMPTY_BYTES into out[0].
    private static void decodeName(short start, short size, short offset, Object[] out) {
        byte[] table = EMPTY_BYTES;
        int index = offset + 4;
        int value = start + 109;
        int scaled = size * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos = 0;
        if (table == null) {
            value = -value + index;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = -table[index] + value;
            pos++;
        }
    }

    // Decodes a slice of encodedChars described by keyData into out[0].
    private static void decodeChars(int[] keyData, boolean reverse, byte[] mask, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            int offset = keyData[0];
            int length = keyData[1];
            int shift = keyData[2];
            int rotation = keyData[3];
            char[] source = encodedChars;
            if (source != null) {
                int next = cursorA + 125;
                cursorB = next % 128;
                char[] decoded;
                int pos;
                if (next % 2 == 0) {
                    decoded = new char[source.length];
                    pos = 1;
                } else {
                    decoded = new char[source.length];
                    pos = 0;
                }
                while (pos < source.length) {
                    Object[] args = {(int) source[pos]};
                    Object method = ReflectionCache.methods.get(-1563397367);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", "", 0, 0) + 76;
                        char classKey = (char) (26904 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.resolveClass(classId, classKey,
                                27 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getMethod("", int.class);
                        ReflectionCache.methods.put(-1563397367, method);
                    }
                    decoded[pos] = (Character) ((Method) method).invoke(null, args);
                    pos++;
                }
                source = decoded;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
                char[] masked = new char[length];
                holder.index = 0;
                char previous = '\u0000';
                while (holder.index < length) {
                    int current = holder.index;
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) chars[holder.index];
                    if (mask[holder.index] == 1) {
                        Object method = ReflectionCache.methods.get(1775548813);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(TextUtils.getOffsetAfter("", 0) + 1337,
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    13 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte start = (byte) 1;
                            byte size = (byte) (start - 1);
                            Object[] name = new Object[1];
                            decodeName(start, size, (byte) (size - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(1775548813, method);
                        }
                        masked[current] = (Character) ((Method) method).invoke(null, args);
                    } else {
                        Object method = ReflectionCache.methods.get(-601661733);
                        if (method == null) {
                            int classId = (android.os.Process.myPid() >> 22) + 1572;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.resolveClass(classId,
                                    (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 21069),
                                    28 - ExpandableListView.getPackedPositionGroup(0L));
                            byte start = (byte) 0;
                            byte size = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(start, size, (byte) (size - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-601661733, method);
                        }
                        masked[current] = (Character) ((Method) method).invoke(null, args);
                    }
                    previous = masked[holder.index];
                    Object[] holders = {holder, holder};
                    Object advance = ReflectionCache.methods.get(-1694209110);
                    if (advance == null) {
                        Class type = (Class) ReflectionCache.resolveClass(TextUtils.getOffsetAfter("", 0) + 1617,
                                (char) (-16777216 - Color.rgb(0, 0, 0)),
                                28 - ExpandableListView.getPackedPositionGroup(0L));
                        byte start = (byte) (SEED >>> 2);
                        byte size = (byte) (start - 3);
                        Object[] name = new Object[1];
                        decodeName(start, size, (byte) (size - 1), name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1694209110, advance);
                    }
                    ((Method) advance).invoke(null, holders);
                }
                chars = masked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    reversed[holder.index] = chars[(length - holder.index) - 1];
                    holder.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                holder.index = 0;
                while (holder.index < length) {
                    int next = cursorB + 117;
                    cursorA = next % 128;
                    if (next % 2 != 0) {
                        chars[holder.index] = (char) (chars[holder.index] >> keyData[5]);
                    } else {
                        chars[holder.index] = (char) (chars[holder.index] - keyData[2]);
                        holder.index++;
                    }
                    cursorB = (cursorA + 123) % 128;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause == null) {
                throw rethrow(e);
            }
            throw rethrow(cause);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
