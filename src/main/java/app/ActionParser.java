package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class ActionParser {
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int parseCounter;
    private static int parseSeed;
    private static int charKey;

    static {
        NAME_SEED = 159;
        decodeCounter = 0;
        decodeSeed = 1;
        parseCounter = 0;
        parseSeed = 1;
        charKey = -1632270402;
    }

    public static Action fromJson(JSONObject object) {
        try {
            Action action = new Action();
            Object mode;
            try {
                Object prepareMethod = ClassResolver.methodCache.get(-408730775);
                if (prepareMethod == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    prepareMethod = ((Class) ClassResolver.resolve(1965 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            30 - ExpandableListView.getPackedPositionChild(0L))).getMethod("values", null);
                    ClassResolver.methodCache.put(-408730775, prepareMethod);
                }
                ((Method) prepareMethod).invoke(null, null);
                Object modeMethod = ClassResolver.methodCache.get(617146369);
                if (modeMethod == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    modeMethod = ((Class) ClassResolver.resolve(1965 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) TextUtils.getOffsetAfter("", 0), TextUtils.getCapsMode("", 0, 0) + 31))
                            .getMethod("invokeSuspend", null);
                    ClassResolver.methodCache.put(617146369, modeMethod);
                }
                mode = ((Method) modeMethod).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int counter;
            if (mode == ServiceConfig.Mode.OPENDINING) {
                RewardAction reward = new RewardAction();
                int offset = TextUtils.indexOf("", '0', 0, 0) + 209;
                char[] encoded = {'\ufffe', '\u0003'};
                int length = 2 - View.resolveSize(0, 0);
                int rotation = View.resolveSize(0, 0) + 2;
                Object[] out = new Object[1];
                decodeString(offset, encoded, length, rotation, true, out);
                reward.setRewardId(object.optLong(((String) out[0]).intern()));
                reward.setValue(object.optLong("amount"));
                reward.setQuantityAvailable(object.optInt("quantity_redeemed"));
                reward.setLabel(object.optString("name"));
                action = reward;
                counter = parseSeed + 29;
            } else {
                action.setCanCheckBalance(object.optBoolean("cancheckbalance"));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset = 209 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                char[] encoded = {'\ufffe', '\u0003'};
                int length = (ViewConfiguration.getEdgeSlop() >> 16) + 2;
                float minVolume = AudioTrack.getMinVolume();
                int rotation = 2 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeString(offset, encoded, length, rotation, true, out);
                action.setId(object.optLong(((String) out[0]).intern()));
                action.setLabel(object.optString("label"));
                action.setMemberShips(MembershipParser.parse(object.optJSONObject("membership")));
                counter = parseSeed + 39;
            }
            parseCounter = counter % 128;
            int parity = counter % 2;
            return action;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated character sequence and stores the result in out[0]
    private static void decodeString(int offset, char[] input, int length, int rotation, boolean reverse, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int next = decodeCounter + 101;
                decodeSeed = next % 128;
                int parity = next % 2;
                state.current = input[state.index];
                chars[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = chars[index];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object transformMethod = ClassResolver.methodCache.get(602942914);
                    if (transformMethod == null) {
                        Class type = (Class) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 1337,
                                (char) (ViewConfiguration.getTouchSlop() >> 8), 12 - ImageFormat.getBitsPerPixel(0));
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        transformMethod = type.getMethod((String) name[0], int.class, int.class);
                        ClassResolver.methodCache.put(602942914, transformMethod);
                    }
                    charValue = (Character) ((Method) transformMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object advanceMethod = ClassResolver.methodCache.get(2110142399);
                    if (advanceMethod == null) {
                        Class type = (Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 1522,
                                (char) (41319 - Color.green(0)), android.os.Process.getGidForName("") + 14);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(2110142399, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int next = decodeSeed + 117;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object advanceMethod = ClassResolver.methodCache.get(2110142399);
                        if (advanceMethod == null) {
                            Class type = (Class) ClassResolver.resolve(1522 - KeyEvent.getDeadChar(0, 0),
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41319),
                                    AndroidCharacter.getMirror('0') - 35);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                            ClassResolver.methodCache.put(2110142399, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the name table and stores it in out[0]
    private static void decodeName(byte indexSeed, int valueSeed, byte lengthSeed, Object[] out) {
        byte[] table = NAME_TABLE;
        int value = valueSeed * 2 + 97;
        int index = indexSeed + 4;
        int last = lengthSeed * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[index];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
