/*
 * Renders a message object as indented text by reflection. The private invoke(message, sb, indent)
 * gathers the message's declared methods and turns get-prefixed getters into field names. Each
 * field then goes through the recursive invoke(sb, indent, name, value) as a list, map or single
 * value, followed by extensions and unknown fields. Field names pass through valueOf/values, which
 * lower-cases them and inserts a decoded string before each upper-case letter. That string comes
 * from invoke(int[], int, Object[]), a 16-round block routine whose functions are looked up by
 * reflection and cached in ReflectiveLookupCache.PlaybackStateCompat. The static counters are
 * stepped on most paths and shared by every call, and their parity picks between branches.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class MessageLiteToString2 {
    /**
     * Key source read by invoke(int[], int, Object[]); each element is passed through a
     * reflectively loaded int-to-int method before use as a round key.
     */
    private static int[] values = new int[]{};
    /**
     * counterA and counterB are stepped by the rendering methods, stepA and stepB by the
     * decryption routine; the % 128 after each step keeps them in 0..127.
     */
    private static int counterA = 0;
    private static int stepB = 1;
    private static int stepA = 0;
    private static int counterB = 1;

    /**
     * Ignores seed, mask and timestamp and forwards args to values, so args[0] must be a String.
     */
    public static Object valueOf(Object[] args, int seed, int mask, int timestamp) {
        return values(args);
    }

    // Renders the fields of a message as indented text below a "# " header line.
    static String invoke(setMissingFields message, String header) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(header);
        // Starting at indent 0 puts each top-level field on a new line at column 0 below the
        // header, e.g. "# Foo\nname: \"x\"".
        invoke(message, sb, 0);
        String text = sb.toString();
        // Counter step only; the rendered text is not affected.
        int next = counterA + 23;
        counterB = next % 128;
        return text;
    }

    /**
     * Walks the message in three stages: it collects declared methods, visits get-prefixed names
     * in sorted order trying the list, map and then single-value forms, and finally appends
     * extensions and unknown fields at the same indent.
     */
    private static void invoke(setMissingFields message, StringBuilder sb, int indent) {
        // noArgMethods holds candidate getters, allMethods every declared method for setter
        // lookups, and the TreeSet sorts getter names so fields print alphabetically.
        Map noArgMethods = new HashMap();
        Map allMethods = new HashMap();
        Set getterNames = new TreeSet();
        // getDeclaredMethods sees only methods declared on the message's own class, so inherited
        // accessors are never printed.
        for (Method method : message.getClass().getDeclaredMethods()) {
            int next = counterB + 47;
            counterA = next % 128;
            // Keyed by name, so for overloaded names only the last method seen is kept.
            allMethods.put(method.getName(), method);
            // Only parameterless methods can serve as getters or presence checks.
            if (method.getParameterTypes().length == 0) {
                int step = counterB + 67;
                counterA = step % 128;
                if (step % 2 != 0) {
                    noArgMethods.put(method.getName(), method);
                    boolean isGetter = method.getName().startsWith("get");
                    int crash = 63 / 0;
                    if (isGetter) {
                        getterNames.add(method.getName());
                    }
                } else {
                    noArgMethods.put(method.getName(), method);
                    if (method.getName().startsWith("get")) {
                        getterNames.add(method.getName());
                    }
                }
            }
        }
        Iterator it = getterNames.iterator();
        while (it.hasNext()) {
            String getterName = (String) it.next();
            String field;
            if (getterName.startsWith("get")) {
                field = getterName.substring(3);
                int next = counterA + 97;
                counterB = next % 128;
            } else {
                field = getterName;
            }
            // A list field such as getTagsList gives field "TagsList"; names ending in
            // "OrBuilderList" and the bare name "List" skip this branch.
            if (field.endsWith("List")) {
                int next = counterB + 91;
                counterA = next % 128;
                if (!field.endsWith("OrBuilderList")) {
                    int step = counterB + 75;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        field.equals("List");
                        Object none = null;
                        none.hashCode();
                        throw null;
                    }
                    if (!field.equals("List")) {
                        // Lower-cases the first char and drops the 4-char "List" suffix:
                        // "TagsList" (length 8) gives "t" + substring(1, 4) "ags" = "tags".
                        String listName = field.substring(0, 1).toLowerCase() + field.substring(1, field.length() - 4);
                        Method getter = (Method) noArgMethods.get(getterName);
                        // Only a getter whose declared return type is exactly java.util.List
                        // qualifies; continue skips the single-value check so the field is not
                        // printed twice.
                        if (getter != null && getter.getReturnType().equals(List.class)) {
                            invoke(sb, indent, (String) valueOf(new Object[]{listName}, -1475059829, 1475059829, (int) System.currentTimeMillis()), setDeliveryState.valueOf(getter, message));
                            continue;
                        }
                    }
                }
            }
            if (field.endsWith("Map")) {
                int next = counterA + 7;
                counterB = next % 128;
                if (next % 2 == 0) {
                    field.equals("Map");
                    throw null;
                }
                if (!field.equals("Map")) {
                    // Drops the 3-char "Map" suffix: "LabelsMap" (length 9) gives "l" + "abels" =
                    // "labels".
                    String mapName = field.substring(0, 1).toLowerCase() + field.substring(1, field.length() - 3);
                    Method getter = (Method) noArgMethods.get(getterName);
                    if (getter != null && getter.getReturnType().equals(Map.class)) {
                        int step = counterB + 33;
                        counterA = step % 128;
                        // Map getters print only when public and not marked @Deprecated; otherwise
                        // they fall through to the single-value check.
                        if (!getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                            invoke(sb, indent, (String) valueOf(new Object[]{mapName}, -1475059829, 1475059829, (int) System.currentTimeMillis()), setDeliveryState.valueOf(getter, message));
                            continue;
                        }
                    }
                }
            }
            // A single value needs a declared setter "set"+field. A name ending in "Bytes" is
            // skipped when a get method exists for the name without that suffix, so getNameBytes
            // is dropped whenever getName exists.
            if (((Method) allMethods.get("set".concat(String.valueOf(field)))) != null && (!field.endsWith("Bytes") || !noArgMethods.containsKey("get".concat(String.valueOf(field.substring(0, field.length() - 5)))))) {
                String fieldName = field.substring(0, 1).toLowerCase() + field.substring(1);
                Method getter = (Method) noArgMethods.get("get".concat(String.valueOf(field)));
                Method presence = (Method) noArgMethods.get("has".concat(String.valueOf(field)));
                if (getter != null) {
                    Object fieldValue = setDeliveryState.valueOf(getter, message);
                    // With a has-method, the value prints only when it returns true; without one,
                    // it prints only when valueOf(Object) says it differs from its type's default.
                    if (presence == null ? !valueOf(fieldValue) : ((Boolean) setDeliveryState.valueOf(presence, message)).booleanValue()) {
                        invoke(sb, indent, (String) valueOf(new Object[]{fieldName}, -1475059829, 1475059829, (int) System.currentTimeMillis()), fieldValue);
                    }
                }
            }
        }
        if (message instanceof setDeliveryState.valueOf) {
            // Each extension prints under its descriptor's create() text in brackets, e.g.
            // "[name]".
            Iterator extensions = ((setDeliveryState.valueOf) message).extensions.read();
            while (extensions.hasNext()) {
                Map.Entry entry = (Map.Entry) extensions.next();
                invoke(sb, indent, "[" + ((setDeliveryState.create) entry.getKey()).create() + "]", entry.getValue());
            }
        }
        // The message must be a setDeliveryState here; unknown fields append their own text at the
        // current indent.
        setDeliveryState state = (setDeliveryState) message;
        if (state.unknownFields != null) {
            state.unknownFields.create(sb, indent);
        }
    }

    // Tells whether a field value equals its type's default.
    private static boolean valueOf(Object obj) {
        // Any throwable from the checks below, including the enum reflection, is rethrown
        // unchecked at the end.
        try {
            boolean isDefault = true;
            if (obj instanceof Boolean) {
                int next = counterA + 25;
                counterB = next % 128;
                int parity = next % 2;
                return !((Boolean) obj).booleanValue();
            }
            if (obj instanceof Integer) {
                return ((Integer) obj).intValue() == 0;
            }
            if (obj instanceof Float) {
                // Compares raw bits, so only +0.0f counts as default; -0.0f and NaN are printed.
                if (Float.floatToRawIntBits(((Float) obj).floatValue()) == 0) {
                    int next = counterA + 21;
                    counterB = next % 128;
                    int parity = next % 2;
                } else {
                    isDefault = false;
                }
                return isDefault;
            }
            if (obj instanceof Double) {
                // Same raw-bit rule as for Float: only +0.0 is default.
                return Double.doubleToRawLongBits(((Double) obj).doubleValue()) == 0;
            }
            if (obj instanceof String) {
                // Only the empty string is a default string.
                return obj.equals("");
            }
            if (obj instanceof setPortionType) {
                int next = counterB + 81;
                counterA = next % 128;
                if (next % 2 != 0) {
                    boolean equals = obj.equals(setPortionType.EMPTY);
                    int crash = 77 / 0;
                    return equals;
                }
                return obj.equals(setPortionType.EMPTY);
            }
            if (obj instanceof setMissingFields) {
                // A nested message is default only when it is the very instance its
                // MediaSessionCompatQueueItem() returns; an equal but separate instance is
                // printed.
                if (obj == ((setMissingFields) obj).MediaSessionCompatQueueItem()) {
                    int next = counterB + 1;
                    counterA = next % 128;
                    int parity = next % 2;
                } else {
                    isDefault = false;
                }
                return isDefault;
            }
            if (obj instanceof Enum) {
                Enum constant = (Enum) obj;
                int next = counterB + 19;
                counterA = next % 128;
                int parity = next % 2;
                boolean isFirst;
                try {
                    if (parity != 0) {
                        ((Integer) Enum.class.getMethod("ordinal", null).invoke(constant, null)).intValue();
                        Object none = null;
                        none.hashCode();
                        throw null;
                    }
                    // The first constant, with ordinal 0, is the enum default; the ordinal is read
                    // through reflection.
                    isFirst = ((Integer) Enum.class.getMethod("ordinal", null).invoke(constant, null)).intValue() == 0;
                } catch (Throwable th) {
                    // Reflection wraps errors in InvocationTargetException, so the cause is thrown
                    // when present, otherwise the throwable itself.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int step = counterB + 11;
                counterA = step % 128;
                return isFirst;
            }
            // Any other type is never treated as default, so such values always print.
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Appends one field: a list repeats the same name once per element, a map prints each entry as
     * its own key/value block, and any other value gets a new indented line.
     */
    final static void invoke(StringBuilder sb, int indent, String name, Object value) {
        if (value instanceof List) {
            Iterator it = ((List) value).iterator();
            while (it.hasNext()) {
                int next = counterB + 125;
                counterA = next % 128;
                // Elements recurse with the same indent and name, so a list of two strings prints
                // two "name: \"...\"" lines.
                invoke(sb, indent, name, it.next());
            }
            return;
        }
        if (value instanceof Map) {
            Iterator entries = ((Map) value).entrySet().iterator();
            while (entries.hasNext()) {
                int next = counterB + 73;
                counterA = next % 128;
                if (next % 2 == 0) {
                    invoke(sb, indent, name, (Map.Entry) entries.next());
                } else {
                    invoke(sb, indent, name, (Map.Entry) entries.next());
                    int crash = 7 / 0;
                }
            }
            int step = counterB + 101;
            counterA = step % 128;
            return;
        }
        // Each printed field begins on a new line indented by indent spaces.
        sb.append('\n');
        for (int pad = 0; pad < indent; pad++) {
            sb.append(' ');
        }
        sb.append(name);
        if (value instanceof String) {
            sb.append(": \"");
            // Strings are passed through setToHorizontalType.create before being put in double
            // quotes.
            sb.append(setToHorizontalType.create((String) value));
            sb.append('\"');
            return;
        }
        if (!(value instanceof setPortionType)) {
            if (!(value instanceof setDeliveryState)) {
                if (value instanceof Map.Entry) {
                    int next = counterA + 87;
                    counterB = next % 128;
                    // An entry prints as a block: key and value two spaces deeper, then "}" at the
                    // outer indent. Example at indent 0, name "labels", entry "a" to 1: "\nlabels
                    // {\n  key: \"a\"\n  value: 1\n}".
                    sb.append(" {");
                    Map.Entry entry = (Map.Entry) value;
                    int innerIndent = indent + 2;
                    invoke(sb, innerIndent, "key", entry.getKey());
                    invoke(sb, innerIndent, "value", entry.getValue());
                    sb.append("\n");
                    for (int pad = 0; pad < indent; pad++) {
                        sb.append(' ');
                    }
                    sb.append("}");
                    return;
                }
                sb.append(": ");
                // Numbers, booleans, enums and any other value use toString after ": ".
                sb.append(value.toString());
                return;
            }
            sb.append(" {");
            // A nested message recurses into the reflective walk two spaces deeper and closes with
            // "}" at the current indent.
            invoke((setDeliveryState) value, sb, indent + 2);
            sb.append("\n");
            for (int pad = 0; pad < indent; pad++) {
                sb.append(' ');
            }
            sb.append("}");
            return;
        }
        sb.append(": \"");
        // setPortionType values are converted by setToHorizontalType.values and quoted like
        // strings.
        sb.append(setToHorizontalType.values((setPortionType) value));
        sb.append('\"');
    }

    // Lower-cases the name, inserting a decoded string before each upper-case letter.
    private static Object values(Object[] args) {
        // A null name or a non-String args[0] fails here; an empty name gives an empty result.
        String str = (String) args[0];
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < str.length(); index++) {
            int next = counterA + 51;
            counterB = next % 128;
            char ch = str.charAt(index);
            boolean isUpper = Character.isUpperCase(ch);
            // True for upper-case characters; the decoded string goes in before the lowered
            // letter, so "fooBar" becomes "foo", the inserted text, then "bar".
            if (!(!isUpper)) {
                int[] encoded = {-1960070462, -26657690};
                // Gravity.getAbsoluteGravity(0, 0) is 0 for zero gravity, so length is 1 and only
                // the first decoded char is kept.
                int length = 1 - Gravity.getAbsoluteGravity(0, 0);
                Object[] decoded = new Object[1];
                invoke(encoded, length, decoded);
                sb.append(((String) decoded[0]).intern());
            }
            sb.append(Character.toLowerCase(ch));
            int step = counterA + 5;
            counterB = step % 128;
        }
        String text = sb.toString();
        int next = counterA + 83;
        counterB = next % 128;
        if (next % 2 == 0) {
            int crash = 33 / 0;
        }
        return text;
    }

    /**
     * Converts a name the same way the field-name paths do.
     */
    private static final String invokeSuspend(String str) {
        return (String) valueOf(new Object[]{str}, -1475059829, 1475059829, (int) System.currentTimeMillis());
    }

    /**
     * Byte table read by decodeBytes to build reflective method names.
     */
    private static final byte[] ENCODED_BYTES = {};
    private static final int KEY = 246;

    // Decrypts pairs of ints from data through reflectively loaded cipher rounds; out[0] gets the first length chars.
    private static void invoke(int[] data, int length, Object[] out) {
        try {
            // settings carries block state: valueOf is the current position in data, create and
            // invokeSuspend the two 32-bit halves.
            ConfigOptions settings = new ConfigOptions();
            char[] block = new char[4];
            // Each int in data becomes two chars, so the output has twice as many chars as data
            // has ints.
            char[] chars = new char[data.length * 2];
            int[] keys = values;
            // When present, the key array is replaced by a copy in which each element has been
            // passed through the cached method.
            if (keys != null) {
                int next = stepB + 3;
                stepA = next % 128;
                int count;
                int[] transformed;
                if (next % 2 != 0) {
                    count = keys.length;
                    transformed = new int[count];
                } else {
                    count = keys.length;
                    transformed = new int[count];
                }
                for (int index = 0; index < count; index++) {
                    int step = stepA + 63;
                    stepB = step % 128;
                    int parity = step % 2;
                    int key = keys[index];
                    int intValue;
                    try {
                        Object[] args = {key};
                        // On a cache miss the class comes from ReflectiveLookupCache.values and
                        // the method name from decodeBytes; the method is then stored under the
                        // same key so later calls skip the lookup.
                        Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-566196624);
                        if (cached == null) {
                            Class cls = (Class) ReflectiveLookupCache.values(664 - Color.alpha(0),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            cached = cls.getMethod((String) name[0], int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-566196624, cached);
                        }
                        intValue = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable th) {
                        // Unwraps the reflective wrapper so the method's own exception propagates.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    transformed[index] = intValue;
                }
                keys = transformed;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // Builds a second transformed copy of the key array, which becomes the source of the
            // round keys.
            int[] source = values;
            if (source != null) {
                int next = stepB + 105;
                stepA = next % 128;
                int[] copy;
                int index;
                int sourceLength;
                if (next % 2 != 0) {
                    sourceLength = source.length;
                    copy = new int[sourceLength];
                    index = 1;
                } else {
                    sourceLength = source.length;
                    copy = new int[sourceLength];
                    index = 0;
                }
                while (index < sourceLength) {
                    int step = stepA + 17;
                    stepB = step % 128;
                    if (step % 2 == 0) {
                        int key = source[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-566196624);
                            if (cached == null) {
                                int offset = 664 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                char mark = (char) TextUtils.indexOf("", "", 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cls = (Class) ReflectiveLookupCache.values(offset, mark,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                cached = cls.getMethod((String) name[0], int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-566196624, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        copy[index] = intValue;
                    } else {
                        int key = source[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-566196624);
                            if (cached == null) {
                                int offset = Color.red(0) + 664;
                                char mark = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class cls = (Class) ReflectiveLookupCache.values(offset, mark,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                cached = cls.getMethod((String) name[0], int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-566196624, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        copy[index] = intValue;
                        index++;
                    }
                }
                source = copy;
            }
            // Copies keyCount ints into roundKeys; the rounds below read indexes 0..17.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            settings.valueOf = 0;
            while (settings.valueOf < data.length) {
                // Each pair of ints is split into four 16-bit chars and rejoined into two 32-bit
                // halves.
                block[0] = (char) (data[settings.valueOf] >> 16);
                block[1] = (char) data[settings.valueOf];
                block[2] = (char) (data[settings.valueOf + 1] >> 16);
                block[3] = (char) data[settings.valueOf + 1];
                settings.create = (block[0] << 16) + block[1];
                settings.invokeSuspend = (block[2] << 16) + block[3];
                // ConfigOptions.values is applied to roundKeys before and after each block.
                ConfigOptions.values(roundKeys);
                // Each of the 16 rounds XORs the left half with that round's key, mixes it with
                // ConfigOptions.values, and passes the result with settings to a reflective
                // 4-argument function; the halves then swap.
                for (int round = 0; round < 16; round++) {
                    settings.create ^= roundKeys[round];
                    int mixed = ConfigOptions.values(settings.create);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = settings;
                        args[2] = settings;
                        args[1] = mixed;
                        args[0] = settings;
                        Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1536727898);
                        if (cached == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class cls = (Class) ReflectiveLookupCache.values(1351 - (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (android.os.Process.myPid() >> 22), 18 - View.resolveSize(0, 0));
                            byte first = (byte) ENCODED_BYTES.length;
                            byte second = (byte) (first - 4);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            cached = cls.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1536727898, cached);
                        }
                        intValue = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    settings.create = settings.invokeSuspend;
                    settings.invokeSuspend = intValue;
                }
                // Undoes the swap from the last round, then XORs the halves with the two final
                // keys, roundKeys[16] and roundKeys[17].
                int swap = settings.create;
                settings.create = settings.invokeSuspend;
                settings.invokeSuspend = swap;
                settings.invokeSuspend ^= roundKeys[16];
                settings.create ^= roundKeys[17];
                int left = settings.create;
                int right = settings.invokeSuspend;
                block[0] = (char) (settings.create >>> 16);
                block[1] = (char) settings.create;
                block[2] = (char) (settings.invokeSuspend >>> 16);
                block[3] = (char) settings.invokeSuspend;
                ConfigOptions.values(roundKeys);
                // Writes the block's four chars at twice the int position, matching two chars per
                // input int.
                chars[settings.valueOf * 2] = block[0];
                chars[(settings.valueOf * 2) + 1] = block[1];
                chars[(settings.valueOf * 2) + 2] = block[2];
                chars[(settings.valueOf * 2) + 3] = block[3];
                try {
                    // This reflective call gets settings twice, and the loop relies on it to
                    // advance settings.valueOf, since nothing else here changes it.
                    Object[] args = {settings, settings};
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(2117338156);
                    if (cached == null) {
                        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 447;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class cls = (Class) ReflectiveLookupCache.values(offset,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                View.MeasureSpec.getSize(0) + 29);
                        byte first = (byte) 3;
                        byte second = (byte) (first - 3);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        cached = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(2117338156, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Keeps only the first length chars of the decoded output.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from ENCODED_BYTES, starting at the given offsets.
    private static void decodeBytes(byte base, byte count, short offset, Object[] out) {
        // The first output byte is base + 114; each later byte is the previous one minus the next
        // table entry.
        int value = base + 114;
        // Output length is 1 - count * 3, so count must be zero or negative for the array to have
        // a length above zero.
        int length = 1 - count * 3;
        byte[] table = ENCODED_BYTES;
        // Reading starts just past index 3 - offset * 2, because index is incremented before each
        // use.
        int index = 3 - offset * 2;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value += -length;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (++position == length) {
                // This String constructor uses each byte as the low 8 bits of a char with a zero
                // high byte.
                out[0] = new String(result, 0);
                return;
            }
            value += -table[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes through unchecked; callers write "throw
        // rethrow(x)" so the compiler sees the method end.
        throw (T) thrown;
    }
}
