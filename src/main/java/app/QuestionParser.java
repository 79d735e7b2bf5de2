/*
 * Builds a Question from a JSON object by copying its scalar fields, then parsing the "items"
 * array into QuestionItem objects and, when not-applicable answers are allowed, adding a
 * blank-valued item for SCALE and SINGLE_SELECT questions. The title key is not a literal: parse
 * gets it at runtime from decodeText. decodeText runs 16 rounds over each character pair and calls
 * round methods that it loads by reflection. It stores them in ReflectionCache.methodCache under
 * fixed int ids, so only the first lookup of each id loads it. decodeBytes supplies the method
 * name for that load, and rethrow lets decodeText pass any Throwable up without declaring it. The
 * static counter and state fields are shared, unsynchronized mutable state updated on every call.
 */
package app;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.json.JSONUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionParser {
    private static char keyA = 55952;
    private static char keyB = 16509;
    private static char keyC = 43282;
    private static char keyD = 62131;
    private static final int keyLength = 70;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static final byte[] keyBytes = new byte[]{};

    public static Question parse(JSONObject json) throws JSONException {
        // Evaluates to 0; i is reused later as the loop index over the items array.
        int i = 2 % 2;
        Question question = new Question();
        question.setCode(JsonUtils.getInteger(json, "code"));

        char[] inputB = {};
        Object[] result = new Object[1];
        // The length argument is a ViewConfiguration value shifted right by 16, plus 5. decodeText
        // keeps only that many leading characters of its output.
        QuestionParser.decodeText(inputB, (ViewConfiguration.getFadingEdgeLength() >> 16) + 5, result);
        String stringB = ((String) result[0]).intern();
        // The key for the title is the string decodeText produced, interned, rather than a literal
        // as for the other fields.
        question.setTitle(JSONUtil.optString(json, stringB));
        question.setDescription(JSONUtil.optString(json, "description"));
        question.setRequired(JsonUtils.getBoolean(json, "isRequired"));
        question.setQuestionType(JSONUtil.optString(json, "questionType"));
        question.setNotApplicableAllowed(JsonUtils.getBoolean(json, "isNotApplicableAllowed"));
        // The max length is set only when the key yields a non-null Integer, so an absent value
        // leaves the Question's own default in place.
        if (JsonUtils.getInteger(json, "maxResponseLength") != null) {
            question.setMaxResponseLength(JsonUtils.getInteger(json, "maxResponseLength"));
            int next = stateA + 53;
            stateB = next % 128;
            if (next % 2 == 0) {
                int parity = 3 % 2;
            }
        }
        List<QuestionItem> items = new ArrayList();
        JSONArray itemsArray = json.optJSONArray("items");
        int next;
        if (itemsArray != null) {
            // setItems runs only inside this block, so a missing or empty "items" array leaves the
            // Question's items untouched.
            if (itemsArray.length() > 0) {
                if (JsonUtils.getBoolean(json, "isNotApplicableAllowed")) {
                    next = stateA + 71;
                    stateB = next % 128;
                    if (next % 2 == 0) {}
                    // For SCALE questions the blank item goes before the parsed items. For
                    // example, three parsed items give a list of four with the blank first.
                    if (JSONUtil.optString(json, "questionType").equals("SCALE")) {
                        QuestionItem scaleItem = new QuestionItem();
                        scaleItem.setValue("");
                        items.add(scaleItem);
                    }
                }
                for (i = 0; i < itemsArray.length(); i++) {
                    next = stateA + 19;
                    stateB = next % 128;
                    int parity = next % 2;
                    items.add(QuestionItemParser.parse(itemsArray.optJSONObject(i)));
                }
                // For SINGLE_SELECT the blank item is appended after the parsed items instead. For
                // example, two parsed items give a list of three with the blank last.
                if (JsonUtils.getBoolean(json, "isNotApplicableAllowed") && JSONUtil.optString(json, "questionType").equals("SINGLE_SELECT")) {
                    QuestionItem singleSelectItem = new QuestionItem();
                    singleSelectItem.setValue("");
                    items.add(singleSelectItem);
                    next = stateB + 97;
                    stateA = next % 128;
                    int parity = next % 2;
                }
                question.setItems(items);
                next = stateB + 17;
                stateA = next % 128;
                int parity = next % 2;
            }
        }
        return question;
    }

    // Decodes an obfuscated string in 16 rounds per character pair; each round step runs through a
    // method that is loaded reflectively and cached.
    private static void decodeText(char[] inputText, int len, Object[] result)
    {
        try {
            DecodeIndex ref = new DecodeIndex();
            char[] resultChars = new char[inputText.length];
            ref.index = 0;
            char[] temp = new char[2];
            int nextA = counterA + 3;
            counterB = nextA % 128;
            int parityA = nextA % 2;
            // The input is consumed two characters at a time, and the advance method invoked at
            // the end of each pass moves ref.index. The loop depends on that call to make
            // progress.
            while (ref.index < inputText.length) {
                int nextB = counterA + 61;
                counterB = nextB % 128;
                int delta = 58224;
                if (nextB % 2 == 0) {
                    temp[1] = inputText[ref.index];
                    temp[1] = inputText[ref.index / 0];
                } else {
                    // Loads the current pair: left half from index, right half from index + 1.
                    temp[0] = inputText[ref.index];
                    temp[1] = inputText[ref.index + 1];
                }
                try {
                    // Each round updates the right half from the left half, then the left half
                    // from the new right half. delta falls by 40503 per round in int arithmetic,
                    // so after 2 rounds it is 58224 − 81006 = −22782.
                    for (int round = 0; round < 16; round++) {
                        int nextD = counterB + 107;
                        counterA = nextD % 128;
                        int parityD = nextD % 2;
                        char right = temp[1];
                        char left = temp[0];
                        // mixed combines left, delta, left shifted by 4 and a key-derived char.
                        // Java precedence makes this (left + delta) ^ ((left << 4) + key).
                        int mixed = left + delta ^ (left << 4) + (char) (int) (keyC ^ 0x724bc21acd276b1bL);
                        int shifted = left >>> 5;
                        Object method = ReflectionCache.methodCache.get(-1625392343);
                        // The round method is loaded by reflection and cached only on the first
                        // miss. Later rounds and calls reuse the cached Method.
                        if (method == null) {
                            Class roundClass = (Class) ReflectionCache.loadClass(252 - TextUtils.lastIndexOf("", '0'),
                                    (char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", '0') + 40);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, zero, zero, methodName);
                            method = roundClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1625392343, method);
                        }
                        // The round method is static, hence the null receiver. Its result is
                        // unboxed as a Character.
                        char decoded = (Character) ((Method) method).invoke(null, (int) right, mixed, shifted, (int) keyD);
                        temp[1] = decoded;

                        char leftNext = temp[0];
                        int mixedNext = decoded + delta ^ (decoded << 4) + (char) (int) (keyA ^ 0x724bc21acd276b1bL);
                        int shiftedNext = decoded >>> 5;
                        // Both half-steps use the same cache id, so once the first half has loaded
                        // the method this lookup always hits.
                        method = ReflectionCache.methodCache.get(-1625392343);
                        if (method == null) {
                            Class roundClass = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 254,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    KeyEvent.normalizeMetaState(0) + 39);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, zero, zero, methodName);
                            method = roundClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1625392343, method);
                        }
                        temp[0] = (Character) ((Method) method).invoke(null, (int) leftNext, mixedNext, shiftedNext, (int) keyB);
                        delta -= 40503;
                        int nextE = counterB + 121;
                        counterA = nextE % 128;
                        int parityE = nextE % 2;
                    }
                    // The pair is written only after all 16 rounds, to the same two positions it
                    // was read from.
                    resultChars[ref.index] = temp[0];
                    resultChars[ref.index + 1] = temp[1];
                    Object advance = ReflectionCache.methodCache.get(-1961571723);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 76,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 26905),
                                27 - View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1961571723, advance);
                    }
                    ((Method) advance).invoke(null, ref, ref);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown inside the invoked method in
                    // InvocationTargetException. Rethrowing the cause surfaces the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Takes only len characters from the start of the decoded buffer.
            result[0] = new String(resultChars, 0, len);
        } catch (Throwable thrown) {
            // rethrow never returns. Its RuntimeException return type only lets this throw
            // statement compile without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the key bytes.
    private static void decodeBytes(short valueSeed, int offsetSeed, byte lengthSeed, Object[] result) {
        byte[] source = keyBytes;
        // The start value and start position move in steps of 4 per unit of their seeds. For
        // example, offsetSeed 1 starts reading at index 0.
        int value = 105 - valueSeed * 4;
        int position = 4 - offsetSeed * 4;
        int scaledLength = lengthSeed * 4;
        // The output length is 1 − 4 × lengthSeed. For example, lengthSeed −1 gives 5 bytes and
        // sets last to 4.
        byte[] out = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int count;
        // With no source array, the start value is shifted by the position and reading starts one
        // place later.
        if (source == null) {
            value += position;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            // Each output byte is the running sum of the start value and every source byte read so
            // far. The loop stops after writing index last, so it writes last + 1 bytes.
            out[count] = (byte) value;
            if (count == last) {
                // This String constructor takes each byte as a char's low 8 bits and uses 0 as the
                // high byte.
                result[0] = new String(out, 0);
                return;
            }
            byte step = source[position];
            count++;
            value += step;
            position++;
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
