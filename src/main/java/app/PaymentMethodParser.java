/*
 * Builds OptionGroup objects from menu JSON. valueOf first invokes two methods that are looked up
 * by reflection and cached in ReflectionRegistry.methodCache. The Boolean returned by the second
 * call picks one of two layouts: one keyed by name, categoryType, min, max and options or
 * comboOption, the other keyed by description, mandatory, options, parentchoiceid and
 * selection-count strings. parseOptionArray instead builds a single mandatory single-choice group
 * from a plain array of options. decodeString and decodeName produce a JSON key, a description and
 * reflective method names, and they read and update the static counters shared across calls.
 */
package app;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodParser {
    /**
     * Source bytes for decodeName; each loop step there subtracts one entry from a running value.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Masked with 3 in decodeString to form the first argument of one decodeName call.
     */
    private static final int NAME_KEY;
    // Rolling counters that are mixed into branch choices on every call.
    private static int decodeSeed;
    private static int decodeStep;
    private static int parseSeed;
    private static int parseStep;
    /**
     * XORed with a constant for DecodeState.prepare, and also passed unchanged as the third long
     * argument of each per-character reflective call in decodeString.
     */
    private static long decodeKey;

    static {
        // Starting values; every later counter value is derived from these by an addition followed
        // by mod 128.
        NAME_KEY = 165;
        decodeSeed = 0;
        decodeStep = 1;
        parseSeed = 0;
        parseStep = 1;
        decodeKey = -2199097807877691224L;
    }

    /**
     * Any Throwable from reflection, JSON access or the option parsers, checked or not, leaves
     * through rethrow without being wrapped.
     */
    public static OptionGroup valueOf(JSONObject jsonObject) {
        try {
            OptionGroup paymentMethod = new OptionGroup();
            boolean primaryFormat;
            // A reflective call decides which JSON layout is parsed.
            try {
                // Each lookup is cached under a fixed integer key, so class resolution and
                // getMethod run only on a cache miss.
                Object initMethod = ReflectionRegistry.methodCache.get(-408730775);
                if (initMethod == null) {
                    initMethod = ((Class) ReflectionRegistry.resolveClass((ViewConfiguration.getPressedStateDuration() >> 16) + 1965,
                            (char) TextUtils.indexOf("", ""), View.resolveSizeAndState(0, 0, 0) + 31))
                            .getMethod("values", null);
                    ReflectionRegistry.methodCache.put(-408730775, initMethod);
                }
                ((Method) initMethod).invoke(null, null);
                Object flagMethod = ReflectionRegistry.methodCache.get(213185989);
                if (flagMethod == null) {
                    flagMethod = ((Class) ReflectionRegistry.resolveClass(1965 - (android.os.Process.myPid() >> 22),
                            (char) (Color.rgb(0, 0, 0) + 16777216), 31 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("valueOf", null);
                    ReflectionRegistry.methodCache.put(213185989, flagMethod);
                }
                // Unboxing the returned Boolean requires the reflective call to return a non-null
                // value.
                primaryFormat = (Boolean) ((Method) flagMethod).invoke(null, null);
            } catch (Throwable e) {
                // Reflective failures arrive wrapped, so the underlying cause is thrown when there
                // is one, otherwise the wrapper itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (primaryFormat) {
                // Both branches of this parity test set the same fields; only the counter update
                // before them varies.
                int step = parseStep + 125;
                parseSeed = step % 128;
                if (step % 2 != 0) {
                    paymentMethod.setDescription(JsonFields.getString(jsonObject, "name"));
                    // A true quantities flag forces the category type to quantityEnabled whatever
                    // categoryType says; optString gives an empty string when categoryType is
                    // absent.
                    if (!jsonObject.optBoolean("quantities", false)) {
                        paymentMethod.setCategoryType(jsonObject.optString("categoryType"));
                    } else {
                        paymentMethod.setCategoryType("quantityEnabled");
                    }
                } else {
                    paymentMethod.setDescription(JsonFields.getString(jsonObject, "name"));
                    if (!jsonObject.optBoolean("quantities", false)) {
                        paymentMethod.setCategoryType(jsonObject.optString("categoryType"));
                    } else {
                        paymentMethod.setCategoryType("quantityEnabled");
                    }
                }
                paymentMethod.setPizzaAllowDoubling(jsonObject.optBoolean("pizzaAllowDoubling", false));
                paymentMethod.setQuantities(jsonObject.optBoolean("quantities", false));
                // min is copied as a string only when getNumber reports it above 0; otherwise
                // minSelects keeps its initial value.
                if (JsonFields.getNumber(jsonObject, "min") > 0) {
                    int next = parseSeed + 19;
                    parseStep = next % 128;
                    if (next % 2 == 0) {
                        paymentMethod.setMinSelects(String.valueOf(JsonFields.getNumber(jsonObject, "min")));
                        throw null;
                    }
                    paymentMethod.setMinSelects(String.valueOf(JsonFields.getNumber(jsonObject, "min")));
                }
                // A positive max sets maxSelects; otherwise a group without multiselect is limited
                // to "1", and a multiselect group keeps its initial maxSelects.
                if (JsonFields.getNumber(jsonObject, "max") > 0) {
                    int next = parseStep + 3;
                    parseSeed = next % 128;
                    int parity = next % 2;
                    paymentMethod.setMaxSelects(String.valueOf(JsonFields.getNumber(jsonObject, "max")));
                } else if (!jsonObject.optBoolean("multiselect")) {
                    paymentMethod.setMaxSelects("1");
                }
                // Gson reads option_conditions as a list of lists of OptionCondition; the value
                // must be an array, since optJSONArray returns null otherwise and the toString
                // call then throws.
                if (jsonObject.has("option_conditions")) {
                    paymentMethod.setOptionConditionsItemList((List) new Gson().fromJson(jsonObject.optJSONArray("option_conditions").toString(),
                            new TypeToken<List<List<OptionCondition>>>() {
                            }.getType()));
                }
                // options takes precedence; comboOption is read only when options is missing or is
                // not an array.
                JSONArray array = jsonObject.optJSONArray("options");
                if (array == null) {
                    int next = parseSeed + 57;
                    parseStep = next % 128;
                    int parity = next % 2;
                    array = jsonObject.optJSONArray("comboOption");
                }
                List<Option> arrayList = new ArrayList<>();
                if (array != null) {
                    int next = parseStep + 1;
                    parseSeed = next % 128;
                    int parity = next % 2;
                    try {
                        for (int i = 0; i < array.length(); i++) {
                            int loopStep = parseSeed + 121;
                            parseStep = loopStep % 128;
                            int loopParity = loopStep % 2;
                            JSONObject optJSONObject = array.optJSONObject(i);
                            // Entries flagged is_disabled are skipped, and each kept entry is
                            // parsed with the group's categoryType. A non-object entry makes
                            // optJSONObject return null, so the next call throws and the
                            // surrounding catch ends the list there.
                            if (!optJSONObject.optBoolean("is_disabled")) {
                                arrayList.add(OptionParser.parse(optJSONObject, jsonObject.optString("categoryType")));
                            }
                        }
                    } catch (Exception e) {
                        // The first option that fails to parse ends the list.
                    }
                }
                paymentMethod.setOptions(arrayList);
                // option_levels is parsed only when its value is a JSON object.
                if (jsonObject.optJSONObject("option_levels") != null) {
                    paymentMethod.setOptionLevel(OptionLevelParser.parse(jsonObject.optJSONObject("option_levels")));
                }
                // Each size_conditions element is stored in its string form, and an element whose
                // get throws JSONException is skipped. Like option_conditions, the key must hold
                // an array, which is looked up again on every iteration.
                if (jsonObject.has("size_conditions")) {
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    if (jsonObject.optJSONArray("size_conditions").length() > 0) {
                        for (int j = 0; j < jsonObject.optJSONArray("size_conditions").length(); j++) {
                            int next = parseStep + 23;
                            parseSeed = next % 128;
                            int parity = next % 2;
                            try {
                                arrayList2.add(jsonObject.optJSONArray("size_conditions").get(j).toString());
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                    paymentMethod.setSizeConditions(arrayList2);
                }
                // multiselect defaults to false when missing, the same default the maxSelects rule
                // above relies on.
                paymentMethod.setMultiSelect(jsonObject.optBoolean("multiselect"));
            } else {
                // In the second layout the group id is read under a key produced by decodeString,
                // and the selection limits are copied as strings rather than numbers.
                char[] encoded = {};
                int seed = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] result = new Object[1];
                // decodeString returns its text through result[0], and the text is interned before
                // it is used as the key.
                decodeString(encoded, seed, result);
                paymentMethod.setId(JsonFields.getValue(jsonObject, ((String) result[0]).intern()));
                paymentMethod.setDescription(JsonFields.getString(jsonObject, "description"));
                // getBoolean is called once to test for null, so an absent mandatory keeps the
                // default, and a second time to store the value.
                if (JsonFields.getBoolean(jsonObject, "mandatory") != null) {
                    paymentMethod.setMandatory(JsonFields.getBoolean(jsonObject, "mandatory"));
                }
                JSONArray array = jsonObject.optJSONArray("options");
                List<Option> arrayList = new ArrayList<>();
                if (array != null) {
                    // Each entry is parsed with an empty category type; there is no is_disabled
                    // filter and no catch here, so a failing entry propagates out of valueOf.
                    for (int i = 0; i < array.length(); i++) {
                        arrayList.add(OptionParser.parse(array.optJSONObject(i), ""));
                    }
                }
                paymentMethod.setOptions(arrayList);
                paymentMethod.setParentChoiceId(JsonFields.getString(jsonObject, "parentchoiceid"));
                if (JsonFields.getString(jsonObject, "minselects") != null) {
                    int next = parseStep + 79;
                    parseSeed = next % 128;
                    if (next % 2 != 0) {
                        paymentMethod.setMinSelects(JsonFields.getString(jsonObject, "minselects"));
                        throw null;
                    }
                    paymentMethod.setMinSelects(JsonFields.getString(jsonObject, "minselects"));
                }
                // From here on, each key is copied only when getString returns non-null, so absent
                // keys keep OptionGroup's initial values.
                if (JsonFields.getString(jsonObject, "maxselects") != null) {
                    paymentMethod.setMaxSelects(JsonFields.getString(jsonObject, "maxselects"));
                }
                if (JsonFields.getString(jsonObject, "minaggregatequantity") != null) {
                    paymentMethod.setMinAggregateQuantity(JsonFields.getString(jsonObject, "minaggregatequantity"));
                }
                if (JsonFields.getString(jsonObject, "maxaggregatequantity") != null) {
                    paymentMethod.setMaxAggregateQuantity(JsonFields.getString(jsonObject, "maxaggregatequantity"));
                }
                if (JsonFields.getString(jsonObject, "minchoicequantity") != null) {
                    paymentMethod.setMinChoiceQuantity(JsonFields.getString(jsonObject, "minchoicequantity"));
                }
                if (JsonFields.getString(jsonObject, "maxchoicequantity") != null) {
                    int next = parseSeed + 3;
                    parseStep = next % 128;
                    int parity = next % 2;
                    paymentMethod.setMaxChoiceQuantity(JsonFields.getString(jsonObject, "maxchoicequantity"));
                }
                // Presence is tested with getString, but the value that is stored comes from
                // getBoolean.
                if (JsonFields.getString(jsonObject, "supportschoicequantities") != null) {
                    paymentMethod.setSupportsChoiceQuantities(JsonFields.getBoolean(jsonObject,
                            "supportschoicequantities"));
                }
                if (JsonFields.getString(jsonObject, "choicequantityincrement") != null) {
                    paymentMethod.setChoicequantityincrement(JsonFields.getString(jsonObject, "choicequantityincrement"));
                }
            }
            return paymentMethod;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables leave this method, which declares none.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char[] data, int seed, Object[] out) {
        // The first four chars returned by prepare form a key block. Each later char is XORed with
        // chars[index % 4] and passed, together with its offset past the block and decodeKey, to a
        // cached reflective method that returns the replacement char, which is written back in
        // place.
        try {
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.prepare(PaymentMethodParser.decodeKey ^ 0x991ed151d4324387L, data, seed);
            // Starting at 4 keeps the key block from being rewritten; offset is index minus 4.
            state.index = 4;
            while (state.index < chars.length) {
                int next = decodeSeed + 27;
                decodeStep = next % 128;
                int parity = next % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = PaymentMethodParser.decodeKey;
                Throwable failure;
                decode: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The method name comes from decodeName, and the method takes three long
                        // arguments; it is resolved once and then cached.
                        Object charMethod = ReflectionRegistry.methodCache.get(692804793);
                        if (charMethod == null) {
                            Class type = (Class) ReflectionRegistry.resolveClass(1337 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) Color.argb(0, 0, 0, 0), 13 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            charMethod = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionRegistry.methodCache.put(692804793, charMethod);
                        }
                        // The reflective method returns a boxed Character, which is unboxed here.
                        decoded = (Character) ((Method) charMethod).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    chars[position] = decoded;
                    try {
                        // This second reflective call receives the state twice and is what must
                        // advance state.index, because nothing else in the loop increments it.
                        Object[] args = {state, state};
                        Object advanceMethod = ReflectionRegistry.methodCache.get(1712411853);
                        if (advanceMethod == null) {
                            int classId = android.os.Process.getGidForName("") + 397;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionRegistry.resolveClass(classId,
                                    (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    29 - (android.os.Process.myPid() >> 22));
                            byte first = (byte) (3 & NAME_KEY);
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(1712411853, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, args);
                        // continue skips the failure handling below, so reaching the code after
                        // the labeled block means one of the two calls threw.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // As in valueOf, the wrapped cause is thrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four key-block chars are dropped, so 9 chars from prepare yield a 5-char string.
            String s = new String(chars, 4, chars.length - 4);
            int next = decodeStep + 67;
            decodeSeed = next % 128;
            if (next % 2 != 0) {
                int crash = 18 / 0;
                out[0] = s;
                return;
            }
            out[0] = s;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Every group built here is mandatory, with min and max selections both "1" and a description
     * from decodeString. Each element becomes an Option carrying name, price and is_default.
     */
    public static OptionGroup parseOptionArray(JSONArray jsonArray) {
        OptionGroup paymentMethod = new OptionGroup();
        char[] encoded = {};
        int seed = (KeyEvent.getMaxKeyCode() >> 16) + 1;
        Object[] result = new Object[1];
        decodeString(encoded, seed, result);
        paymentMethod.setDescription(((String) result[0]).intern());
        paymentMethod.setMinSelects("1");
        paymentMethod.setMaxSelects("1");
        paymentMethod.setMandatory(true);
        // A null or empty array leaves the options unset instead of setting an empty list.
        if (jsonArray != null && jsonArray.length() > 0) {
            List<Option> arrayList = new ArrayList<>();
            int next = parseStep + 27;
            parseSeed = next % 128;
            int parity = next % 2;
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null for a non-object element, so the next call then
                // throws out of the method.
                JSONObject optJSONObject = jsonArray.optJSONObject(i);
                Option option = new Option();
                option.setName(optJSONObject.optString("name"));
                // optDouble yields NaN when price is missing or not numeric.
                option.setPrice(optJSONObject.optDouble("price"));
                option.setDefault(optJSONObject.optBoolean("is_default"));
                // The anonymous Availability overrides only isAlways, and it returns true for
                // every option.
                option.setAvailability(new Availability() {
                    @Override
                    public boolean isAlways() {
                        return true;
                    }
                });
                arrayList.add(option);
            }
            paymentMethod.setOptions(arrayList);
        }
        int next = parseSeed + 107;
        parseStep = next % 128;
        if (next % 2 == 0) {
            int crash = 98 / 0;
        }
        return paymentMethod;
    }

    // Decodes a reflective method name from NAME_BYTES and stores it in out[0].
    private static void decodeName(int shift, byte start, int size, Object[] out) {
        // Starting from 108 - shift, each step stores the running value as the next byte and then
        // subtracts the next NAME_BYTES entry. The output holds 1 - 3 * size bytes, and the loop
        // ends after writing index -3 * size, so size must be zero or negative. Both callers pass
        // second + 1 with second equal to -1, so size is 0 and a single byte is written before any
        // source entry is read.
        byte[] source = NAME_BYTES;
        // pos is incremented before each read, so the first entry read is source[start + 5].
        int pos = start + 4;
        int value = 108 - shift;
        int scaled = size * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int count;
        // With a null source, the start value is recomputed from pos and last instead of from
        // shift.
        if (source == null) {
            count = 0;
            value = pos + -last;
        } else {
            count = 0;
        }
        while (true) {
            pos++;
            bytes[count] = (byte) value;
            int nextCount = count + 1;
            if (count == last) {
                // The hibyte-0 String constructor maps each byte b to the char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[pos];
            count = nextCount;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to a type parameter lets any Throwable be thrown without a throws clause;
     * the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
