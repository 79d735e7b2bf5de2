package app;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuItemParser {
    private static final byte[] keyBytes = {};
    private static final int keyLength = 202;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    private static long keyMask = 608413485880156267L;

    /**
     * Reads the "items" array of the given object into a list of menu items.
     *
     * @param jsonObject JSONObject holding an "items" array
     * @return one MenuItem per array entry
     */

    public static List<MenuItem> parseItems(JSONObject jsonObject) {
        int i = 2 % 2;
        List<MenuItem> categories = new ArrayList<>();

        JSONArray responseArray = jsonObject.optJSONArray("items");

        // Build one item per array entry
        for (int iterator = 0; iterator < responseArray.length(); iterator++) {
            JSONObject menuObject = responseArray.optJSONObject(iterator);
            MenuItem menuObj = new MenuItem();
            char[] cArr = {'\u4251', '\u85e7'};
            Object[] decoded = new Object[1];
            decodeChars(cArr, 51131 + KeyEvent.keyCodeFromString(""), decoded);
            menuObj.setId(menuObject.optLong(((String) decoded[0]).intern()));
            menuObj.setCost(menuObject.optString("cost"));
            menuObj.setMaxQuantity(menuObject.optLong("maxquantity"));
            menuObj.setMinQuantity(menuObject.optLong("minquantity"));
            menuObj.setName(menuObject.optString("name"));
            menuObj.setShortDescirption(menuObject.optString("shortdescription"));
            categories.add(menuObj);
            counterB = (counterA + 81) % 128;
            int i2 = counterB % 2;
        }
        return categories;
    }

    // Decodes an obfuscated string; each character goes through a method looked up by reflection.
    private static void decodeChars(char[] input, int keyMod, Object[] output) {
        try {
            int i = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            state.key = keyMod;
            int length = input.length;
            long[] buffer = new long[length];
            state.index = 0;
            while (state.index < input.length) {
                sequenceA = (sequenceB + 87) % 128;
                int i3 = sequenceA % 2;
                int index = state.index;
                char current = input[state.index];
                long transformed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-1504237777);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(1508 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) TextUtils.indexOf("", "", 0),
                                14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, methodName);
                        method = cls.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1504237777, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                buffer[index] = transformed ^ (keyMask ^ 0xb5bbf1db1dbee253L);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-309027543);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", '0', 0) + 1966;
                        char classKey = (char) TextUtils.getOffsetBefore("", 0);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 31))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-309027543, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                sequenceB = (sequenceA + 59) % 128;
                int i4 = sequenceB % 2;
            }
            char[] result = new char[length];
            state.index = 0;
            while (state.index < input.length) {
                result[state.index] = (char) ((int) buffer[state.index]);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-309027543);
                    if (method == null) {
                        int classId = 1965 - (ViewConfiguration.getTapTimeout() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                TextUtils.indexOf("", "", 0, 0) + 31)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-309027543, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            output[0] = new String(result);
        } catch (Throwable th) {
            throw threw(th);
        }
    }


    private static void decodeBytes(short start, short base, int count, Object[] output) {
        byte[] source = keyBytes;
        int length = count * 3 + 1;
        int value = 119 - base * 2;
        int position = 3 - start * 3;
        byte[] decoded = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = -position + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            position++;
            decoded[index] = (byte) value;
            if (next == length) {
                output[0] = new String(decoded, 0);
                return;
            }
            byte b = source[position];
            index = next;
            value = -b + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException threw(Throwable th) throws T {
        throw (T) th;
    }
}
