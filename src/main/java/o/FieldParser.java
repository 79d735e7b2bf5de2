/*
 * Builds FormField objects from a JSON array whose key is rebuilt at run time by decodeString,
 * choosing one of two field layouts per entry from a provider value fetched reflectively.
 * decodeString rebuilds text from CipherState output with two reflectively called helpers, whose
 * method names come from decodeBytes. Each reflective Method is resolved once and then reused from
 * ReflectionCache.METHODS under an int key. Static counters are stepped modulo 128 as the loops
 * run, and failures leave unchecked through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FieldParser {
    /**
     * Byte table that decodeBytes adds into its running sum for every character after the first.
     */
    private static final byte[] keyBytes = {};
    private static final int keyOffset = 44;
    /**
     * Mixed into the key given to CipherState.prepare and passed unchanged to each per-character
     * decode call.
     */
    private static long decodeKey = -8274728769736627730L;
    /**
     * These counters are only ever assigned a step modulo 128, so they stay in 0 to 127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int fieldOffset = 0;
    private static int stepIndex = 1;

    /**
     * Returns one FormField per array element, in array order; a missing key makes optJSONArray
     * return null, so length() throws and the outer catch rethrows it.
     */
    public static List<FormField> parseListeners(JSONObject json) {
        try {
            List<FormField> list = new ArrayList<>();
            char[] encodedKey = {};
            int keySeed = 1 - TextUtils.getTrimmedLength("");
            Object[] decodedKey = new Object[1];
            // The decoded key arrives in decodedKey[0], and intern() returns the canonical String
            // for that text.
            decodeString(encodedKey, keySeed, decodedKey);
            JSONArray textValue = json.optJSONArray(((String) decodedKey[0]).intern());

            for (int i1 = 0; i1 < textValue.length(); i1++) {

                JSONObject jsonObject = textValue.optJSONObject(i1);
                FormField model = new FormField();
                // Resolve the active ordering provider through cached reflective accessors
                Object provider;
                try {
                    // The lookup runs for every element, but only the first miss loads the class
                    // and resolves the method; later elements reuse the cached Method.
                    Object initMethod = ReflectionCache.METHODS.get(-408730775);
                    if (initMethod == null) {
                        initMethod = ((Class) ReflectionCache.loadClass(-16775251 - Color.rgb(0, 0, 0),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 31)).getMethod("values", null);
                        ReflectionCache.METHODS.put(-408730775, initMethod);
                    }
                    ((Method) initMethod).invoke(null, null);
                    Object providerMethod = ReflectionCache.METHODS.get(617146369);
                    if (providerMethod == null) {
                        providerMethod = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 1965,
                                (char) (AndroidCharacter.getMirror('0') - 48),
                                31 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("invokeSuspend", null);
                        ReflectionCache.METHODS.put(617146369, providerMethod);
                    }
                    provider = ((Method) providerMethod).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause == null) throw e;
                    throw cause;
                }
                int step;
                // Compared by reference, so only that exact constant selects the first layout; any
                // other value, null included, takes the second.
                if (provider == OrderingConfig.Provider.OPENDINING) {
                    model.setName(jsonObject.optString("name"));
                    model.setValue(jsonObject.optString("value"));
                    model.setHelp_text(jsonObject.optString("help_text"));
                    model.setOrder_type(jsonObject.optString("order_type"));
                    model.setForm_name(jsonObject.optString("form_name"));
                    // Absent keys fall back to org.json defaults: an empty string for optString, 0
                    // for optInt and false for optBoolean.
                    model.setCharacter_limit(jsonObject.optInt("character_limit"));
                    model.setRequired(jsonObject.optBoolean("required"));
                    model.setDefault_option(jsonObject.optString("default_option"));
                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    Gson gson = new Gson();
                    // A missing options entry becomes the text "null", which Gson parses to null,
                    // so setOptions then receives null rather than an empty list.
                    model.setOptions((List<String>) gson.fromJson(String.valueOf(jsonObject.optJSONArray("options")), type));
                    list.add(model);
                    step = fieldOffset + 55;
                } else {
                    model.setMandatory(jsonObject.optBoolean("isMandatory"));
                    model.setLabel(jsonObject.optString("label"));
                    model.setMaxLength(jsonObject.optLong("maxlength"));
                    model.setMinLength(jsonObject.optLong("minlength"));
                    model.setName(jsonObject.optString("name"));
                    model.setType(jsonObject.optString("type"));
                    list.add(model);
                    step = fieldOffset + 51;
                }
                // fieldOffset is 0 and no method here reassigns it, so stepIndex becomes 55 after
                // a first-layout entry and 51 after the other.
                stepIndex = step % 128;
                int stepParity = step % 2;
            }

            return list;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Decodes an obfuscated string constant into output[0]
    private static void decodeString(char[] encodedChars, int seed, Object[] output) {
        try {
            CipherState status = new CipherState();
            // Decoding starts at index 4 because slots 0 to 3 act as a repeating mask that every
            // later character is xored with.
            char[] decryptedChars = CipherState.prepare(0x991ed151d4324387L ^ decodeKey, encodedChars, seed);
            status.index = 4;

            // The body never assigns status.index itself, so the loop advances only through the
            // second reflective call, which gets status as both arguments.
            while (status.index < decryptedChars.length) {

                int step = cursorB + 57;
                cursorA = step % 128;
                int stepParity = step % 2;
                status.offset = status.index - 4;
                int currentIndex = status.index;
                // Example: at index 6 the char is xored with slot 2 and decoded with offset 2.
                long xorResult = decryptedChars[status.index] ^ decryptedChars[status.index % 4];
                long seedVal = status.offset;
                long key = decodeKey;
                Object[] params = new Object[]{xorResult, seedVal, key};
                try {
                    Object method = ReflectionCache.METHODS.get(692804793);
                    if (method == null) {
                        int classKey = 1336 - MotionEvent.axisFromString("");
                        char classFlag = (char) View.MeasureSpec.getSize(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classFlag,
                                14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, one, (byte) (one - 1), methodName);
                        method = decoderClass.getMethod((String) methodName[0], long.class, long.class, long.class);
                        ReflectionCache.METHODS.put(692804793, method);
                    }
                    // The decoded char goes back into its own slot, so later indexes still xor
                    // against the untouched mask slots.
                    decryptedChars[currentIndex] = (Character) ((Method) method).invoke(null, params);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause == null) throw e;
                    throw cause;
                }
                try {
                    Object method = ReflectionCache.METHODS.get(1712411853);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class stateClass = (Class) ReflectionCache.loadClass(396
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                View.resolveSizeAndState(0, 0, 0) + 29);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, same, (byte) same, methodName);
                        method = stateClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.METHODS.put(1712411853, method);
                    }
                    ((Method) method).invoke(null, status, status);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause == null) throw e;
                    throw cause;
                }
            }
            // Drops the four mask slots, so an array of length 4 gives an empty string.
            String decodedString = new String(decryptedChars, 4, decryptedChars.length - 4);
            int step = cursorA + 91;
            cursorB = step % 128;
            int stepParity = step % 2;
            output[0] = decodedString;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Produces count*3+1 characters from a running sum: the first byte is seed+107, and each later
     * byte adds the next keyBytes entry, the first read being at index 4-offset*4; each byte
     * becomes a char with a zero high byte, so values run 0 to 255.
     */
    private static void decodeBytes(int count, int seed, short offset, Object[] output) {

        byte[] key = keyBytes;
        int length = count * 3 + 1;
        int startIndex = 3 - offset * 4;
        int baseValue = seed + 107;
        byte[] result = new byte[length];
        int current = 0;
        if (key == null) {
            baseValue = length + startIndex;
            current = 0;
        }

        do {
            int pos = current + 1;
            result[current] = (byte) baseValue;
            // The exit check follows the write, so exactly length bytes are made and the table is
            // read length-1 times; with count 0 it is never read.
            if (pos == length) break;
            startIndex++;
            baseValue += key[startIndex];
            current = pos;
        } while (true);
        output[0] = new String(result, 0);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is rethrown unchanged, checked or
        // not; the RuntimeException return type lets callers write throw sneakyThrow(e) so the
        // compiler sees the block end.
        throw (T) thrown;
    }
}
