/*
 * Runs as an AsyncTask that reads several string resources, turns any value carrying the "&(&&"
 * prefix into plain text, and passes them with secondValue and thirdValue to a static method found
 * by reflection. Whatever that method returns, or any Exception raised on the way, becomes the
 * result. onPostExecute gets a TaskCallback from the constructor argument and calls onError or
 * onResult with a message built by decodeString. The static counters flowSeed and flowState are
 * shared by every instance and rewritten by each method in turn, and their parity picks branches,
 * so the AsyncTask call order decides which paths run.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

class ConfigLoadTask extends AsyncTask
{
    /**
     * Table that decodeString reads backwards to produce characters. Each element is XORed with
     * the long constant and cast to byte, so only its low 8 bits, 0xD0, take effect. Set by
     * initKeys.
     */
    private static byte[] keyBytes;
    /**
     * Table decodeString falls back to when keyBytes is null. initKeys does not assign it, so it
     * holds whatever other code stores.
     */
    private static short[] keyShorts;
    /**
     * keyOffset, keyIndexBase and keyMix are ints that decodeString combines with the long
     * constant. The cast back to int keeps only the low 32 bits, 0x11CBE8D0.
     */
    private static int keyOffset;
    private static int keyIndexBase;
    private static int keyMix;
    /**
     * Differences that buildName subtracts, one for each generated character after the first.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * Each update to these counters adds a constant and reduces modulo 128, so they stay in
     * 0..127. Only their parity (value % 2) ever selects a branch.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowSeed;
    private static int flowState;
    /**
     * Single byte XORed into every decoded resource byte; -3 has the bit pattern 0xFD.
     */
    private static byte xorKey;
    /**
     * Handed to the reflective lookup in onPostExecute that yields the TaskCallback receiving the
     * outcome.
     */
    final Object argument;
    /**
     * doInBackground forwards secondValue and thirdValue as the fifth and sixth string arguments
     * of the reflective call.
     */
    String firstValue;
    String secondValue;
    String thirdValue;
    /**
     * Source of every resource read and the first argument of the reflective call. If it is null,
     * getResources throws inside doInBackground, and that exception is returned as the result.
     */
    android.content.Context context;
    
    static {
        nameSeed = 240;
        decodeCounter = 0;
        decodeSeed = 1;
        flowSeed = 0;
        flowState = 1;
        // initKeys runs before xorKey is assigned. Nothing in it depends on xorKey.
        initKeys();
        xorKey = -3;
        // Leaves flowState at 111, the value the first onPreExecute starts from.
        int next = flowSeed + 111;
        flowState = next % 128;
        int branch = next % 2;
    }
    
    /**
     * Stores the inputs without checks. Any failure caused by them surfaces later, on the
     * background thread or in onPostExecute.
     */
    public ConfigLoadTask(final Object argument, final String firstValue, final String secondValue, final String thirdValue, final android.content.Context context) {
        this.argument = argument;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.context = context;
    }
    
    // Resource values prefixed with "&(&&" are Base64, reversed and XOR-masked.
    private void decodeResource(String encoded, Object[] out) {
        // Base64 flag 0 is DEFAULT. The decoded bytes are written in reverse order, each XORed
        // with xorKey. Example: decoded {0x41, 0x42} gives {0x42 ^ 0xFD, 0x41 ^ 0xFD} = {0xBF,
        // 0xBC} before UTF-8 decoding. The method reads flowSeed but only writes flowState.
        int next = flowSeed + 117;
        flowState = next % 128;
        byte[] decoded;
        byte[] reversed;
        int position;
        // The parity of flowSeed + 117 picks the first index written. With flowSeed at 56, as
        // onPreExecute leaves it from the initial state, 173 is odd, so writing starts at index 0.
        if (next % 2 == 0) {
            decoded = Base64.decode(encoded, 0);
            reversed = new byte[decoded.length];
            position = 1;
        } else {
            decoded = Base64.decode(encoded, 0);
            reversed = new byte[decoded.length];
            position = 0;
        }
        for (; position < decoded.length; position++) {
            int step = flowSeed + 61;
            flowState = step % 128;
            int stepBranch = step % 2;
            // Position p takes the byte at length - 1 - p, so the last encoded byte becomes the
            // first character.
            reversed[position] = (byte) (decoded[decoded.length - position - 1] ^ xorKey);
        }
        // The reversed bytes are decoded as UTF-8, so multi-byte sequences must survive the
        // reversal in their final order.
        out[0] = new String(reversed, StandardCharsets.UTF_8);
    }
    
    /**
     * Builds a string from the key tables and writes it to out[0]. A reflectively resolved method
     * first gives a length; the sentinel -1 makes the length come from the tables instead. A
     * second reflective call supplies the first character, and each later character adds a value
     * taken from the table, walking backwards. A length of zero or less yields an empty string.
     * Any failure is unwrapped to its cause and rethrown unchecked.
     */
    private static void decodeString(int keySeed, int start, short shift, byte mask, int mix, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int offset = keyOffset;
            Throwable e;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = offset;
                    args[0] = keySeed;
                    // Cache key 1893880554 is shared by both two-int lookups in this method.
                    // Whichever resolves first is reused by the other.
                    Object method = ReflectionRegistry.cache.get(1893880554);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionRegistry.resolveClass(664
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (AndroidCharacter.getMirror('0') - 48),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 24);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        // buildName with lengthSeed 0 yields a one-character method name.
                        buildName(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionRegistry.cache.put(1893880554, method);
                    }
                    // The invoked method takes (keySeed, keyOffset) and its int result is the
                    // string length, unless it is -1.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                int adjust;
                if (length == -1) {
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] converted = new byte[size];
                        // Each byte is converted through a second reflected int-to-byte method,
                        // cached under -1439763724. The copy is built while keyBytes itself stays
                        // unchanged.
                        for (int j = 0; j < size; j++) {
                            int step = decodeSeed + 65;
                            decodeCounter = step % 128;
                            int stepBranch = step % 2;
                            byte value = bytes[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionRegistry.cache.get(-1439763724);
                                if (method == null) {
                                    Class type = (Class) ReflectionRegistry.resolveClass((KeyEvent.getMaxKeyCode() >> 16) + 303,
                                            (char) (51628 - TextUtils.indexOf("", "", 0)),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 18);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.cache.put(-1439763724, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            converted[j] = byteValue;
                        }
                        bytes = converted;
                    }
                    // A non-null byte table selects the byte path. Otherwise the length comes from
                    // keyShorts.
                    if (bytes != null) {
                        int step = decodeSeed + 121;
                        decodeCounter = step % 128;
                        int stepBranch = step % 2;
                        byte[] source = keyBytes;
                        int base = keyIndexBase;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = base;
                            args[0] = start;
                            Object method = ReflectionRegistry.cache.get(1893880554);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) ReflectionRegistry.resolveClass((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 664, (char) View.MeasureSpec.getMode(0),
                                        24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionRegistry.cache.put(1893880554, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Unlike the other failure paths here, a failed index lookup is
                            // rethrown at once instead of leaving through the failed label.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // The byte cast keeps the low 8 bits, so the table byte is XORed with
                        // 0xD0, then the masked keyOffset is added and the sum cut to a byte.
                        // Example: 0xD5 ^ 0xD0 = 0x05.
                        length = (byte) ((byte) (int) (source[index] ^ 0xd87365a511cbe8d0L)
                                + (int) (keyOffset ^ 0xd87365a511cbe8d0L));
                    } else {
                        // The short path indexes keyShorts directly at start plus the masked
                        // keyIndexBase. The short cast keeps the low 16 bits of the mask, 0xE8D0.
                        length = (short) ((short) (int) (keyShorts[start
                                + (int) (keyIndexBase ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                                + (int) (keyOffset ^ 0xd87365a511cbe8d0L));
                    }
                }
                // Zero or negative lengths skip generation, leaving out[0] an empty string.
                if (length > 0) {
                    // Points at the table slot for the last character. The loop below reads
                    // downwards from here, one slot per character.
                    state.index = start + length - 2 + (int) (keyIndexBase ^ 0xd87365a511cbe8d0L) + adjust;
                    int mixValue = keyMix;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = mixValue;
                        args[1] = mix;
                        args[0] = state;
                        Object method = ReflectionRegistry.cache.get(259316430);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass(View.resolveSizeAndState(0, 0, 0) + 103,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    28 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionRegistry.cache.put(259316430, method);
                        }
                        // The four-argument method cached under 259316430 fills state.current with
                        // the first character and returns the builder it was given.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] converted = new byte[size];
                        for (int j = 0; j < size; j++) {
                            converted[j] = (byte) (int) (bytes[j] ^ 0xd87365a511cbe8d0L);
                        }
                        bytes = converted;
                    }
                    // Chooses the table by whether keyBytes is non-null. The masked copy made
                    // above is used only for this test; the loop XORs keyBytes itself.
                    int fromBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // Each character is derived from the previous one and the masked key value.
                    while (state.count < length) {
                        if (fromBytes != 0) {
                            byte value = (byte) (int) (keyBytes[state.index--] ^ 0xd87365a511cbe8d0L);
                            // Example: previous 'a' (97), table value 3, shift 0, mask 0 gives (3
                            // + 0) ^ 0 = 3, so 'd' (100) comes next. The char cast wraps sums past
                            // 65535.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (keyShorts[state.index--] ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Exactly length characters are appended: one from the reflective call, then
                // length - 1 from the loop.
                out[0] = builder.toString();
                return;
            }
            // Reflective failures arrive wrapped, so the underlying cause, when present, is what
            // callers see.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    protected void onPreExecute() {
        // From the initial flowState of 111, next is 184, so flowSeed becomes 56 and branch is 0.
        // The second check uses 111 + 37 = 148, also even, so the method returns normally.
        int next = flowState + 73;
        flowSeed = next % 128;
        int branch = next % 2;
        super.onPreExecute();
        if (branch != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int step = flowState + 37;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }
    
    @Override
    protected Object doInBackground(final Object[] params) {
        try {
            // With flowSeed 56 from onPreExecute, next is 153: flowState becomes 25 and branch is
            // 1, which takes the path that reads optionalSetting.
            int next = flowSeed + 97;
            flowState = next % 128;
            int branch = next % 2;
            String optionalValue;
            resolved: {
                empty: {
                    decoded: {
                        encoded: {
                            try {
                                if (branch != 0) {
                                    String check = this.context.getResources()
                                            .getString(ConfigResources.Strings.optionalSetting);
                                    // This decode only feeds the emptiness test. The value
                                    // actually passed on is read again below.
                                    if (check.startsWith("&(&&")) {
                                        String body = check.substring(4);
                                        Object[] out = new Object[1];
                                        decodeResource(body, out);
                                        check = ((String) out[0]).intern();
                                    }
                                    // A setting that is empty after decoding leaves through the
                                    // empty label and is passed on as null.
                                    if (!TextUtils.isEmpty(check)) {
                                        optionalValue = this.context.getResources()
                                                .getString(ConfigResources.Strings.optionalSetting);
                                        // A prefixed value leaves through the encoded label and is
                                        // decoded there. An unprefixed one is kept as read.
                                        if (optionalValue.startsWith("&(&&")) {
                                            break encoded;
                                        }
                                        break decoded;
                                    }
                                    break empty;
                                }
                                this.context.getResources()
                                        .getString(ConfigResources.Strings.optionalSetting)
                                        .startsWith("&(&&");
                            } catch (Exception e) {
                                // Exceptions are returned rather than thrown, so onPostExecute
                                // treats them as failures and routes them to onError.
                                return e;
                            }
                            try {
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Exception e) {
                                    return e;
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // The parity of flowState + 57 decides whether the decoded optional value
                        // is kept. The odd case takes a path that never reaches the reflective
                        // call.
                        int step = flowState + 57;
                        flowSeed = step % 128;
                        int stepBranch = step % 2;
                        try {
                            if (stepBranch == 0) {
                                String body = optionalValue.substring(4);
                                Object[] out = new Object[1];
                                decodeResource(body, out);
                                optionalValue = ((String) out[0]).intern();
                                break decoded;
                            }
                            String body = optionalValue.substring(4);
                            Object[] out = new Object[1];
                            decodeResource(body, out);
                            ((String) out[0]).intern();
                        } catch (Exception e) {
                            return e;
                        }
                        try {
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Exception e) {
                                return e;
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    try {
                        break resolved;
                    } catch (Exception e) {
                        return e;
                    }
                }
                int step = flowSeed + 17;
                flowState = step % 128;
                int stepBranch = step % 2;
                // The optional setting reaches the reflective call as null when it was empty,
                // never as an empty string.
                optionalValue = null;
            }
            // The parity of flowSeed + 119 selects the branch that reads primarySetting and goes
            // on to the reflective call.
            int step = flowSeed + 119;
            flowState = step % 128;
            int stepBranch = step % 2;
            android.content.Context context;
            String primaryValue;
            primaryReady: {
                primaryEncoded: {
                    boolean startsWith;
                    try {
                        if (stepBranch != 0) {
                            context = this.context;
                            primaryValue = context.getResources()
                                    .getString(ConfigResources.Strings.primarySetting);
                            // Only prefixed primary values go through decodeResource. Others are
                            // passed on exactly as stored.
                            if (primaryValue.startsWith("&(&&")) {
                                break primaryEncoded;
                            }
                            break primaryReady;
                        }
                        context = this.context;
                        primaryValue = context.getResources()
                                .getString(ConfigResources.Strings.primarySetting);
                        startsWith = primaryValue.startsWith("&(&&");
                    } catch (Exception e) {
                        return e;
                    }
                    try {
                        try {
                            int failure = 15 / 0;
                        } catch (Exception e) {
                            return e;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                    try {
                        if (!startsWith) {
                            break primaryReady;
                        }
                    } catch (Exception e) {
                        return e;
                    }
                }
                // Strips the four-character prefix before Base64 decoding. The decoded text is
                // interned like every other decoded value.
                try {
                    String body = primaryValue.substring(4);
                    Object[] out = new Object[1];
                    decodeResource(body, out);
                    primaryValue = ((String) out[0]).intern();
                } catch (Exception e) {
                    return e;
                }
            }
            String plainValue;
            String secondaryValue;
            String second;
            String third;
            String tertiaryValue;
            tertiaryReady: {
                try {
                    // plainSetting is forwarded exactly as stored, with no prefix check or
                    // decoding.
                    plainValue = this.context.getResources()
                            .getString(ConfigResources.Strings.plainSetting);
                    secondaryValue = this.context.getResources()
                            .getString(ConfigResources.Strings.secondarySetting);
                    // secondarySetting is decoded whenever it carries the prefix, independent of
                    // any counter parity.
                    if (secondaryValue.startsWith("&(&&")) {
                        String body = secondaryValue.substring(4);
                        Object[] out = new Object[1];
                        decodeResource(body, out);
                        secondaryValue = ((String) out[0]).intern();
                    }
                    second = this.secondValue;
                    third = this.thirdValue;
                    tertiaryValue = this.context.getResources()
                            .getString(ConfigResources.Strings.tertiarySetting);
                    // An unprefixed tertiary value goes straight to the call. A prefixed one is
                    // decoded on the odd-parity branch below.
                    if (!tertiaryValue.startsWith("&(&&")) {
                        break tertiaryReady;
                    }
                } catch (Exception e) {
                    return e;
                }
                int decodeStep = flowSeed + 31;
                flowState = decodeStep % 128;
                int decodeBranch = decodeStep % 2;
                try {
                    if (decodeBranch != 0) {
                        String body = tertiaryValue.substring(4);
                        Object[] out = new Object[1];
                        decodeResource(body, out);
                        tertiaryValue = ((String) out[0]).intern();
                        break tertiaryReady;
                    }
                    String body = tertiaryValue.substring(4);
                    Object[] out = new Object[1];
                    decodeResource(body, out);
                    ((String) out[0]).intern();
                } catch (Exception e) {
                    return e;
                }
                try {
                    try {
                        throw null;
                    } catch (Exception e) {
                        return e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            Exception failure;
            try {
                try {
                    // Argument order is the context, primary, plain, secondary, secondValue,
                    // thirdValue, tertiary, then optional (possibly null).
                    Object[] args = {context, primaryValue, plainValue, secondaryValue, second, third, tertiaryValue, optionalValue};
                    // Cache key -1525799413. The eight-parameter static method is looked up only
                    // when the cache has no entry.
                    Object method = ReflectionRegistry.cache.get(-1525799413);
                    if (method == null) {
                        int classKey = View.resolveSize(0, 0) + 2098;
                        char classTag = (char) (58876 - TextUtils.indexOf("", '0', 0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionRegistry.resolveClass(classKey, classTag,
                                8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompatSearchResultReceiver", android.content.Context.class,
                                String.class, String.class, String.class, String.class, String.class, String.class,
                                String.class);
                        ReflectionRegistry.cache.put(-1525799413, method);
                    }
                    // The returned object becomes onPostExecute's result. A null return leads to
                    // no callback at all.
                    return ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            } catch (Exception e1) {
                failure = e1;
            }
            return failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    protected void onPostExecute(final Object result) {
        try {
            // The parity of flowSeed + 103 selects between two entries; the odd one only forwards
            // to the superclass and checks for null.
            int next = flowSeed + 103;
            flowState = next % 128;
            if (next % 2 == 0) {
                super.onPostExecute(result);
                int failure = 99 / 0;
                if (result == null) {
                    return;
                }
            } else {
                super.onPostExecute(result);
                // A null result, including a null return from the reflective call, ends the task
                // without notifying anyone.
                if (result == null) {
                    return;
                }
            }
            Throwable e;
            failed: {
                // An Exception result, whether returned by the reflective call or caught during
                // resource reads, goes to onError.
                if (result instanceof Exception) {
                    int step = flowSeed + 79;
                    flowState = step % 128;
                    int stepBranch = step % 2;
                    Object argument = this.argument;
                    TaskCallback callback;
                    try {
                        Object[] args = {argument};
                        Object method = ReflectionRegistry.cache.get(-1561188054);
                        if (method == null) {
                            int classKey = 1996 - View.MeasureSpec.getMode(0);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionRegistry.resolveClass(classKey, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    40 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("values",
                                    (Class) ReflectionRegistry.resolveClass(ExpandableListView.getPackedPositionType(0L) + 1996,
                                    (char) (AndroidCharacter.getMirror('0') - 48), 40 - TextUtils.getTrimmedLength("")));
                            ReflectionRegistry.cache.put(-1561188054, method);
                        }
                        // The callback comes from the static method named "values" under cache key
                        // -1561188054, called with the constructor argument. Both outcome paths
                        // share this cache entry.
                        callback = (TaskCallback) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    // Thread priorities run from -20 to 19, so priority + 20 is 0..39 and the
                    // shift by 6 gives 0, making keySeed -92.
                    int keySeed = -92 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int start = TextUtils.getTrimmedLength("") - 478648172;
                    float length = PointF.length(0.0F, 0.0F);
                    short shift = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    byte mask = (byte) (android.os.Process.myTid() >> 22);
                    // getPackedPositionChild(0L) returns -1 for a group-type position, so mix is
                    // 1491700630, the same value the success path passes.
                    int mix = 1491700629 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] out = new Object[1];
                    decodeString(keySeed, start, shift, mask, mix, out);
                    // The decoded message is interned before being handed to onError together with
                    // the exception.
                    callback.onError(result, ((String) out[0]).intern());
                    return;
                }
                Object argument = this.argument;
                TaskCallback callback;
                try {
                    Object[] args = {argument};
                    Object method = ReflectionRegistry.cache.get(-1561188054);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.resolveClass(1996 - TextUtils.indexOf("", ""),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("values",
                                (Class) ReflectionRegistry.resolveClass(1996 - Gravity.getAbsoluteGravity(0, 0), (char) Color.red(0),
                                TextUtils.getCapsMode("", 0, 0) + 40));
                        ReflectionRegistry.cache.put(-1561188054, method);
                    }
                    callback = (TaskCallback) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                // getPackedPositionGroup(0L) and getPackedPositionType(0L) are 0, so keySeed is
                // -92 and start is -478648172, matching the error path.
                int keySeed = ExpandableListView.getPackedPositionGroup(0L) - 92;
                int start = ExpandableListView.getPackedPositionType(0L) - 478648172;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                short shift = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                byte mask = (byte) Drawable.resolveOpacity(0, 0);
                int mix = 1491700630 - ExpandableListView.getPackedPositionType(0L);
                Object[] out = new Object[1];
                decodeString(keySeed, start, shift, mask, mix, out);
                // A non-null, non-Exception result is passed unchanged to onResult with its
                // decoded message.
                callback.onResult(result, ((String) out[0]).intern());
                return;
            }
            // Failures while resolving the callback are unwrapped to their cause before
            // rethrowing.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Called once from the static initializer, so every instance shares these values. keyShorts is
     * left untouched.
     */
    static void initKeys() {
        keyIndexBase = 223117244;
        keyOffset = 298576039;
        keyMix = -1226990495;
        keyBytes = new byte[]{};
    }
    
    // Builds a reflective member name from the name table.
    private static void buildName(int indexSeed, byte lengthSeed, short valueSeed, Object[] out) {
        // Produces 1 - 2 * lengthSeed characters. The first byte is 106 - 3 * valueSeed, and each
        // later one subtracts the next nameTable entry, starting at index 4 - 3 * indexSeed. With
        // lengthSeed 0, last is 0, so one byte is emitted and the table is never read.
        int value = 106 - valueSeed * 3;
        int index = 4 - indexSeed * 3;
        int doubled = lengthSeed * 2;
        byte[] table = nameTable;
        byte[] chars = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (table == null) {
            value += -last;
            index++;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses hibyte 0 here, so each byte b becomes
                // the char (b & 0xFF).
                out[0] = new String(chars, 0);
                return;
            }
            value += -table[index];
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so checked throwables pass the compiler. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
