/*
 * Builds a SurveyDetails from a JSON object. Code, description and the start and expiration
 * date-times are read by literal key. The title key is produced at run time by decryptString, and
 * each element of the "questions" array goes through QuestionParser.parse. decryptString walks its
 * input with a CipherState cursor and calls three helper methods found by reflection, caching them
 * in ReflectionCache.methodCache. decodeString builds the names of two of those helpers from
 * encodedData. The static counters stateA, indexA, stateB and indexB are updated along the way but
 * do not enter any returned value.
 */
package com.jalvivio.client.android.json;

import app.Question;
import app.QuestionParser;
import com.jalvivio.client.android.api.SurveyDetails;
import o.CipherState;
import o.ReflectionCache;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyDetailsJSON {

    /**
     * Each call returns a new SurveyDetails. setQuestions is called only when "questions" is
     * present and non-empty, so otherwise the object keeps whatever default its class gives it.
     */
    public static SurveyDetails fromJSON(JSONObject jsonObject) throws JSONException {
        SurveyDetails questionnaire = new SurveyDetails();
        questionnaire.setCode(JSONUtil.optString(jsonObject, "code"));

        Object[] titleKey = new Object[1];
        // The key used to look up the title is not a literal. decryptString writes it into
        // titleKey[0], and the mask and shift arguments are computed from Android API values.
        decryptString(new char[]{}, new char[]{}, (char) (4082 - Color.alpha(0)),
                -867949885 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new char[]{}, titleKey);
        // The lookup compares keys by equality, so interning the decrypted key only affects the
        // string's identity, not which value is found.
        questionnaire.setTitle(JSONUtil.optString(jsonObject, ((String) titleKey[0]).intern()));
        questionnaire.setDescription(JSONUtil.optString(jsonObject, "description"));
        questionnaire.setStartDateTime(JSONUtil.optString(jsonObject, "startDatetime"));
        questionnaire.setExpirationDateTime(JSONUtil.optString(jsonObject, "expirationDatetime"));

        JSONArray questionsJsonArray = jsonObject.optJSONArray("questions");
        List<Question> questions = new ArrayList<Question>();

        if (questionsJsonArray != null) {
            // These counter writes have no effect on parsing; only the length check below decides
            // whether questions are set.
            indexB = (stateB + 83) % 128;
            if (questionsJsonArray.length() > 0) {
                stateB = (indexB + 31) % 128;
                for (int i = 0; i < questionsJsonArray.length(); i++) {
                    // optJSONObject returns null for an element that is not an object, so
                    // QuestionParser.parse can receive null. What happens then is decided there.
                    questions.add(QuestionParser.parse(questionsJsonArray.optJSONObject(i)));
                }
                questionnaire.setQuestions(questions);
            }
        }

        return questionnaire;
    }

    /**
     * Feeds the first byte argument of two decodeString calls, as keySeed - 4 and keySeed & 5, so
     * changing it changes the decoded method names.
     */
    private static final int keySeed = 0x3b;


    /**
     * Step table read by decodeString. Reading starts at offset * 2 + 4, so offset 1 starts at
     * index 6.
     */
    private static final byte[] encodedData = {};


    private static int stateA = 0;
    private static int indexA = 1;
    private static int stateB = 0;
    private static int indexB = 1;
    /**
     * seedLong, seedInt and seedChar are each XORed with the same 64-bit constant and folded into
     * every character decryptString outputs. Changing any of them changes every decoded string.
     */
    private static long seedLong = -5706978401646590540L;
    private static int seedInt = 1829193140;
    private static char seedChar = '\uf1a6';


    // Builds a method name from encodedData; the result lands in out[0].
    private static void decodeString(byte start, short offset, byte length, Object[] out) {
        // The first output byte is start + 67, and each later byte is the previous one minus the
        // next step from encodedData. The buffer holds length * 2 + 1 bytes, and String(byte[], 0)
        // widens each byte to a char with a zero high byte.
        int current = start + 67;
        int position = offset * 2 + 4;
        int last = length * 2;
        byte[] encoded = encodedData;
        byte[] ret = new byte[last + 1];
        int index;
        int step;
        int cursor;
        if (encoded == null) {
            cursor = position;
            step = last;
            current = position;
            index = 0;
        } else {
            ret[0] = (byte) current;
            if (last == 0) {
                out[0] = new String(ret, 0);
                return;
            }
            step = encoded[position];
            cursor = position;
            index = 1;
        }
        while (true) {
            cursor++;
            current -= step;
            ret[index] = (byte) current;
            // Comparing before the increment means the loop stops right after writing ret[last],
            // so exactly length * 2 bytes follow the first.
            if (index++ == last) {
                break;
            }
            step = encoded[cursor];
        }
        out[0] = new String(ret, 0);
    }

    // Decrypts a string with helpers resolved by reflection; the result lands in out[0].
    private static void decryptString(char[] keyChars, char[] encoded, char mask, int shift, char[] tableChars, Object[] out) {
        try {
            CipherState thiz = new CipherState();
            char[] key = new char[keyChars.length];
            char[] table = new char[tableChars.length];
            System.arraycopy(keyChars, 0, key, 0, keyChars.length);
            System.arraycopy(tableChars, 0, table, 0, tableChars.length);
            key[0] ^= mask;
            table[2] += (char) shift;
            char[] decoded = new char[encoded.length];
            thiz.index = 0;

            while (thiz.index < encoded.length) {
                stateA = (indexA + 115) % 128;
                int first;
                int second;
                char replacement;
                try {
                    // Each helper Method is resolved only when its fixed key is missing from
                    // ReflectionCache.methodCache. Later iterations and later calls then reuse the
                    // cached Method instead of repeating the class load and lookup.
                    Object firstIndex = ReflectionCache.methodCache.get(-266178177);
                    if (firstIndex == null) {
                        firstIndex = ((Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 131,
                                (char) Gravity.getAbsoluteGravity(0, 0),
                                19 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-266178177, firstIndex);
                    }
                    first = (Integer) ((Method) firstIndex).invoke(null, new Object[]{thiz});

                    Object secondIndex = ReflectionCache.methodCache.get(-1004295071);
                    if (secondIndex == null) {
                        int classId = View.resolveSize(0, 0) + 1187;
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) ReflectionCache.loadClass(classId,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                27 - TextUtils.indexOf("", "", 0));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(b, b, b, name);
                        secondIndex = holder.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1004295071, secondIndex);
                    }
                    second = (Integer) ((Method) secondIndex).invoke(null, new Object[]{thiz});

                    // Key chars cycle every four positions, so position 5 uses key[1].
                    int keyProduct = key[thiz.index % 4] * 32718;
                    char tableChar = table[first];
                    Object update = ReflectionCache.methodCache.get(1698453740);
                    if (update == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int classId = 848 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 10020);
                        long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                        Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
                                (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1) + 26);
                        byte b1 = (byte) (keySeed - 4);
                        byte b2 = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(b1, b2, b2, name);
                        update = holder.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1698453740, update);
                    }
                    ((Method) update).invoke(null, new Object[]{thiz, keyProduct, (int) tableChar});

                    int mixedKey = key[second] * 32718;
                    char mixedTable = table[first];
                    Object combine = ReflectionCache.methodCache.get(577561178);
                    if (combine == null) {
                        Class holder = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1292,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                45 - TextUtils.indexOf("", '0', 0, 0));
                        byte b1 = (byte) (keySeed & 5);
                        byte b2 = (byte) (b1 - 1);
                        Object[] name = new Object[1];
                        decodeString(b1, b2, b2, name);
                        combine = holder.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(577561178, combine);
                    }
                    replacement = (Character) ((Method) combine).invoke(null, new Object[]{mixedKey, (int) mixedTable});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    throw cause != null ? cause : th;
                }

                // Both arrays are changed in place, so each output char depends on all earlier
                // ones. Characters must therefore be processed strictly in order from index 0.
                table[second] = replacement;
                key[second] = thiz.value;
                // seedLong ^ constant is a long, so the whole XOR is computed as a long and the
                // char cast keeps only its low 16 bits.
                decoded[thiz.index] = (char) (int) (key[second] ^ encoded[thiz.index] ^ (seedLong ^ 0xb0ccbd616d0745b4L)
                        ^ (int) (seedInt ^ 0xb0ccbd616d0745b4L)
                        ^ (char) (int) (seedChar ^ 0xb0ccbd616d0745b4L));
                thiz.index++;
            }

            String s_tmp = new String(decoded);
            stateA = (indexA + 97) % 128;
            out[0] = s_tmp;
        } catch (Throwable v18) {
            // Any checked or unchecked throwable from the loop leaves the method without being
            // declared in its throws clause.
            throw sneakyThrow(v18);
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked exception passes through undeclared. The
     * method never returns normally; its RuntimeException return type only lets callers write
     * "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable arg1) throws T {
        throw (T) arg1;
    }

}
