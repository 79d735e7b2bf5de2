/*
 * Turns a JSON transaction response into a TransactionResponse with its nested Transaction and
 * PaymentMethod, reading fields through JSONObject's opt accessors so missing values become empty
 * strings, 0 or false. One field key is not written literally but built at run time by decode,
 * which maps characters through a static alphabet and a reflectively obtained key value.
 * decodeString builds the method names used for those reflective lookups. The static sequence and
 * counter fields are stepped modulo 128 as calls pass through, and in decode their parity picks
 * branches.
 */
package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is static and there are no instance fields, so a serialized instance carries no
 * state.
 */
public class TransactionResponseParser implements Serializable {
    private static final long serialVersionUID = 8879651335542544520L;
    private static final byte[] EMPTY_BYTES = {};
    private static final int KEY_LENGTH = 253;
    /**
     * Running values kept within 0..127 by the modulo applied at each update. decode branches on
     * the parity of sums built from sequenceA.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * The alphabet that decode indexes into. Each char is first passed through a reflectively
     * resolved method, and the result is used for that call only.
     */
    private static char[] table = {};
    /**
     * Seed handed to a reflectively resolved int method. decode subtracts that method's result
     * from every mapped character.
     */
    private static int key = -767118070;
    /**
     * useReverse is checked first and wins whenever it is set. useForward is used only when
     * useReverse is false, and the int-code path only when both are false.
     */
    private static boolean useForward = true;
    private static boolean useReverse = true;

    public static TransactionResponse fromJSON(JSONObject json) throws JSONException {
        // Null input returns null rather than an empty response or an exception.
        if (json == null) {
            int next = counterA + 45;
            counterB = next % 128;
            int parity = next % 2;
            return null;
        }
        TransactionResponse response = new TransactionResponse();
        // optInt yields 0 when status is absent or cannot be read as a number.
        response.setStatus(json.optInt("status"));
        JSONObject transactionJson = json.optJSONObject("transaction");
        // Without a transaction object the response carries only its status, and no transaction is
        // set.
        if (transactionJson != null) {
            Transaction transactionInfo = new Transaction();
            transactionInfo.setToken(transactionJson.optString("token"));
            transactionInfo.setCreated_at(transactionJson.optString("created_at"));
            transactionInfo.setUpdated_at(transactionJson.optString("updated_at"));
            transactionInfo.isSucceeded(transactionJson.optBoolean("succeeded"));
            transactionInfo.setTransaction_type(transactionJson.optString("transaction_type"));
            transactionInfo.isRetained(transactionJson.optBoolean("retained"));
            byte[] messageKeyBytes = {};
            // Color.alpha(0) is 0, so offset is 127. On the reverse path each byte is shifted by
            // it before indexing the alphabet: a byte of -3 would index alphabet[124].
            int offset = Color.alpha(0) + 127;
            Object[] decoded = new Object[1];
            decode(null, messageKeyBytes, null, offset, decoded);
            // intern returns the pooled canonical copy of the key that decode produced before it
            // is used for the lookup.
            transactionInfo.setMessage(transactionJson.optString(((String) decoded[0]).intern()));
            transactionInfo.setMessage_key(transactionJson.optString("message_key"));
            PaymentMethod paymentMethod = new PaymentMethod();
            // Unlike the opt calls, getJSONObject throws JSONException when payment_method is
            // missing or not an object, so such a transaction makes the whole parse fail.
            JSONObject paymentJson = transactionJson.getJSONObject("payment_method");
            paymentMethod.setToken(paymentJson.optString("token"));
            paymentMethod.setExtraField(paymentJson.optString(""));
            paymentMethod.setExtraInfo(paymentJson.optString(""));
            paymentMethod.setStorageState(paymentJson.optString("storage_state"));
            paymentMethod.setEmail(paymentJson.optString("email"));
            paymentMethod.setCreatedAt(paymentJson.optString("created_at"));
            paymentMethod.setUpdatedAt(paymentJson.optString("updated_at"));
            paymentMethod.setPaymentMethodType(paymentJson.optString("payment_method_type"));
            paymentMethod.setFirstName(paymentJson.optString("first_name"));
            paymentMethod.setLastName(paymentJson.optString("last_name"));
            paymentMethod.setFullName(paymentJson.optString("full_name"));
            paymentMethod.setCardType(paymentJson.optString("card_type"));
            paymentMethod.setLastFourDigits(paymentJson.optString("last_four_digits"));
            paymentMethod.setFirstSixDigits(paymentJson.optString("first_six_digits"));
            // month and year are numeric and default to 0 when absent.
            paymentMethod.setMonth(paymentJson.optInt("month"));
            paymentMethod.setYear(paymentJson.optInt("year"));
            paymentMethod.setAddress1(paymentJson.optString("address1"));
            paymentMethod.setAddress2(paymentJson.optString("address2"));
            paymentMethod.setCity(paymentJson.optString("city"));
            paymentMethod.setState(paymentJson.optString("state"));
            paymentMethod.setZip(paymentJson.optString("zip"));
            paymentMethod.setCountry(paymentJson.optString("country"));
            paymentMethod.setPhoneNumber(paymentJson.optString("phone_number"));
            // optBoolean defaults to false, so a missing flag reads as not eligible.
            paymentMethod.setEligibleForCardUpdater(paymentJson.optBoolean("eligible_for_card_updater"));
            paymentMethod.setShippingAddress1(paymentJson.optString("shipping_address1"));
            paymentMethod.setShippingAddress2(paymentJson.optString("shipping_address2"));
            paymentMethod.setShippingCity(paymentJson.optString("shipping_city"));
            paymentMethod.setShippingState(paymentJson.optString("shipping_state"));
            paymentMethod.setShippingZip(paymentJson.optString("shipping_zip"));
            paymentMethod.setShippingCountry(paymentJson.optString("shipping_country"));
            paymentMethod.setShippingPhoneNumber(paymentJson.optString("shipping_phone_number"));
            paymentMethod.setCompany(paymentJson.optString("company"));
            paymentMethod.setVerificationValue(paymentJson.optString("verification_value"));
            paymentMethod.setNumber(paymentJson.optString("number"));
            paymentMethod.setFingerprint(paymentJson.optString("fingerprint"));
            transactionInfo.setPayment_method(paymentMethod);
            response.setTransaction(transactionInfo);
            // Counter bookkeeping only; the response returned does not depend on it.
            int next = counterB + 61;
            counterA = next % 128;
            int parity = next % 2;
        }
        int next = counterB + 59;
        counterA = next % 128;
        int parity = next % 2;
        return response;
    }

    // Decodes an obfuscated string into result[0], reading codes, bytes or chars depending on the flags.
    private static void decode(int[] codes, byte[] bytes, char[] chars, int offset, Object[] result) {
        // Every failure, including checked exceptions from reflection, leaves through sneakyThrow
        // unchecked, and callers see the original exception type.
        try {
            CharCursor cursor = new CharCursor();
            char[] alphabet = table;
            Throwable failure;
            // Any break out of this labelled block means a step failed, and the code after it
            // rethrows that failure.
            decoding: {
                // Maps each alphabet char through a static int-to-char method found by reflection.
                // The mapped copy replaces the local alphabet only, leaving the static table
                // unchanged.
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    for (int position = 0; position < length; position++) {
                        char current = alphabet[position];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // Resolved methods are cached under a fixed id, so the class load and
                            // the decoding of the name happen only until a lookup succeeds.
                            Object method = ReflectionCache.methodCache.get(-1050885821);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.loadClass(1385 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21333),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 23);
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] name = new Object[1];
                                // decodeString builds the method name. This lookup and the key
                                // lookup below pass the same seeds except for the third one, which
                                // is 0 here and 1 there.
                                decodeString(zero, seed, (byte) seed, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1050885821, method);
                            }
                            // A static call with a null receiver. A result that is not a Character
                            // fails the cast and is caught below like any other failure.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[position] = charValue;
                    }
                    alphabet = mapped;
                }
                // The key seed goes through a second reflectively resolved int method, and its
                // result is subtracted from each mapped character.
                int seedKey = key;
                int keyValue;
                try {
                    Object[] args = {seedKey};
                    Object method = ReflectionCache.methodCache.get(-604909866);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 1474,
                                (char) (41319 - Color.red(0)), 12 - TextUtils.lastIndexOf("", '0', 0));
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, seed, (byte) (seed + 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-604909866, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // Reverse path: output[i] = alphabet[bytes[n-1-i] + offset] - keyValue, so the
                // byte array is read back to front.
                if (useReverse) {
                    int next = sequenceA + 61;
                    sequenceB = next % 128;
                    char[] output;
                    // The parity of sequenceA + 61 picks the start index. With the initial
                    // sequenceA of 0 the sum is 61, which is odd, so writing starts at 0. An even
                    // sum starts at 1 and leaves output[0] as char 0.
                    if (next % 2 == 0) {
                        cursor.length = bytes.length;
                        output = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = bytes.length;
                        output = new char[cursor.length];
                        cursor.index = 0;
                    }
                    // Nothing in this loop body changes cursor.index itself. It advances only
                    // through the reflectively invoked method that receives the cursor as both
                    // arguments.
                    while (cursor.index < cursor.length) {
                        output[cursor.index] = (char) (alphabet[bytes[cursor.length - 1 - cursor.index] + offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1778998400);
                            if (method == null) {
                                int classId = AndroidCharacter.getMirror('0') + 28;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (26903
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                        27 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    String decoded = new String(output);
                    // sequenceA is refreshed from sequenceB + 19 modulo 128 before the decoded
                    // string is stored in result[0].
                    int after = sequenceB + 19;
                    sequenceA = after % 128;
                    if (after % 2 != 0) {
                        int trap = 13 / 0;
                        result[0] = decoded;
                        return;
                    }
                    result[0] = decoded;
                    return;
                }
                // Forward path, reached only when useReverse is false. It also reads back to
                // front, but takes chars and subtracts offset before indexing.
                if (useForward) {
                    cursor.length = chars.length;
                    char[] output = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        output[cursor.index] = (char) (alphabet[chars[cursor.length - 1 - cursor.index] - offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1778998400);
                            if (method == null) {
                                int classId = 76 - (KeyEvent.getMaxKeyCode() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 26904),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                // Int-code path, used when both flags are false. sequenceA is not changed inside
                // the loop, so every character takes the same branch. With sequenceA 0, 0 + 87 is
                // odd, so codes are read back to front with offset subtracted.
                cursor.length = codes.length;
                char[] output = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int next = sequenceA + 87;
                    sequenceB = next % 128;
                    int nextIndex;
                    if (next % 2 == 0) {
                        output[cursor.index] = (char) (alphabet[codes[0] % offset] >> keyValue);
                        nextIndex = cursor.index >>> 1;
                    } else {
                        output[cursor.index] = (char) (alphabet[codes[cursor.length - 1 - cursor.index] - offset] - keyValue);
                        nextIndex = cursor.index + 1;
                    }
                    cursor.index = nextIndex;
                }
                result[0] = new String(output);
                return;
            }
            // Reflective calls wrap the real exception in InvocationTargetException, so the cause
            // is thrown when there is one, and otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short string byte by byte, starting from valueSeed and stepping through EMPTY_BYTES.
    private static void decodeString(short indexSeed, short lengthSeed, short valueSeed, Object[] result) {
        // value starts at 116 - 3 * valueSeed: 116 for seed 0 and 113 for seed 1. This becomes the
        // first byte written.
        int value = 116 - valueSeed * 3;
        byte[] source = EMPTY_BYTES;
        int index = 3 - indexSeed * 3;
        // length is 2 * lengthSeed + 1. With lengthSeed 0 only one byte is written, and the loop
        // returns before source is ever read.
        int length = lengthSeed * 2 + 1;
        byte[] output = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = -index + length;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            // Each later byte is the previous value minus the next delta, and index is
            // pre-incremented before every read of source.
            output[position] = (byte) value;
            if (nextPosition == length) {
                // The hibyte constructor makes each char (0 << 8) | (byte & 0xff), so every byte
                // maps to a char in 0..255.
                result[0] = new String(output, 0);
                return;
            }
            index++;
            byte delta = source[index];
            position = nextPosition;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
