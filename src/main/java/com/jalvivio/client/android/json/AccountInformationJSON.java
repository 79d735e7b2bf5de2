/*
 * Builds an AccountInformation from a JSON response object. Plain fields are copied through the
 * JSONUtil helpers and optBoolean, while nested objects and arrays go to AccountFieldsJSON,
 * CardNumbersJSON and BalanceJSON. The key for the nested fields object is not a literal:
 * decodeText assembles it at run time from char arrays, a flag char and the static key fields,
 * calling helper methods that it looks up by reflection and caches in ReflectiveLookupCache.
 * unpackBytes turns bytes from ENCODED_BYTES into method names for those lookups. The static
 * counters are read and rewritten during each parse, so every caller shares them.
 */
package com.jalvivio.client.android.json;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Balance;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import o.CardNumbers;
import o.CharIndexCursor;
import o.ReflectiveLookupCache;

public class AccountInformationJSON {
    private static final byte[] ENCODED_BYTES = {};
    private static final int BYTE_MASK = 134;
    /**
     * These counters are rewritten as values modulo 128 while parsing and decoding, and their
     * parity chooses between branches.
     */
    private static int counterA;
    private static int counterB;
    private static int stateIndex;
    private static int stateSeed;
    /**
     * These three key parts are each XORed with the same long mask in decodeText whenever an
     * output char is formed.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    static {
        // These are the starting values for the counters and key parts; decodeText reads the key
        // fields for every char it writes.
        counterA = 0;
        counterB = 1;
        stateIndex = 0;
        stateSeed = 1;
        keyLong = -2934051084212172885L;
        keyInt = 1829193140;
        keyChar = 17844;
    }

    /**
     * Returns a fresh AccountInformation filled from the response. If an array key is absent or is
     * not an array, the matching list setter is never called, so that list is not set to an empty
     * list.
     */
    public static AccountInformation fromJSON(JSONObject response) throws JSONException {
        int stateValue = 2 % 2;
        if (response == null) {
            int offset = stateIndex + 27;
            stateSeed = offset % 128;
            if (offset % 2 == 0) {
                throw null;
            }
            return null;
        } else {
            AccountInformation result = new AccountInformation();
            result.setUsername(JSONUtil.optString(response, "username"));
            result.setUsernameGuestPBM(JSONUtil.optString(response, "accountId"));
            // JSONObject.optBoolean yields false when isRegistered is missing or cannot be read as
            // a boolean.
            result.setRegistered(response.optBoolean("isRegistered"));
            result.setCardTemplateCode(JSONUtil.optLong(response, "cardTemplateCode"));
            result.setCardTemplateLabel(JSONUtil.optString(response, "cardTemplateLabel"));
            result.setTierCode(JSONUtil.optLong(response, "tierCode"));
            result.setTierLabel(JSONUtil.optString(response, "tierLabel"));

            char[] charArray2 = new char[0];
            char[] charArray3 = new char[0];
            int maxRegisteredFields = 0;
            // The flag char and offset2 come from platform calls with fixed arguments, and they
            // are passed to decodeText as its flag and key offset.
            long expiredEventTypeId = ExpandableListView.getPackedPositionForChild(0, 0);
            char prefix = (char)(59317 + (expiredEventTypeId < 0L ? -1 : (expiredEventTypeId == 0L ? 0 : 1)));
            int offset2 = 0 + TextUtils.indexOf("", "", 0, 0);
            char[] charArray4 = new char[0];
            Object[] originalStrings = new Object[1];
            // decodeText writes its string into originalStrings[0]; that string is interned and
            // used as the key of the nested fields object.
            decodeText(charArray2, charArray3, prefix, offset2, charArray4, originalStrings);
            result.setFields(AccountFieldsJSON.fromJSON(response.optJSONObject(((String)originalStrings[0]).intern())));
            // The primary card and each additional card are converted by CardNumbersJSON.
            result.setPrimaryCard(CardNumbersJSON.fromJSON(response.optJSONObject("primaryCard")));

            // The list is attached to the result before it is filled, so the result holds the same
            // list the loop appends to. optJSONObject yields null for entries that are not
            // objects, and those nulls are passed on to CardNumbersJSON.
            JSONArray additionalCards = response.optJSONArray("additionalCards");
            if (additionalCards != null) {
                List<CardNumbers> additionalCardsList = new ArrayList<>();
                result.setAdditionalCards(additionalCardsList);
                for (int i = 0; i < additionalCards.length(); i++) {
                    JSONObject additionalCard = additionalCards.optJSONObject(i);
                    additionalCardsList.add(CardNumbersJSON.fromJSON(additionalCard));
                }
            }

            // Both balances use BalanceJSON; optJSONObject gives null when the key is absent or
            // not an object.
            result.setStoredValueBalance(BalanceJSON.fromJSON(response.optJSONObject("storedValueBalance")));
            result.setChargeBalance(BalanceJSON.fromJSON(response.optJSONObject("chargeBalance")));

            // Both loops below append every entry in array order; the counter update only decides
            // which of the two identical loops runs.
            JSONArray rewardBalances = response.optJSONArray("rewardBalances");
            if (rewardBalances != null) {
                List<Balance> rewardBalancesList = new ArrayList<>();
                result.setRewardBalances(rewardBalancesList);
                stateIndex = (stateSeed + 123) % 128;
                if ((stateSeed + 123) % 2 != 0) {
                    for (int i = 0; i < rewardBalances.length(); i++) {
                        JSONObject rewardBalance = rewardBalances.optJSONObject(i);
                        rewardBalancesList.add(BalanceJSON.fromJSON(rewardBalance));
                    }
                } else {
                    for (int i = 0; i < rewardBalances.length(); i++) {
                        JSONObject rewardBalance = rewardBalances.optJSONObject(i);
                        rewardBalancesList.add(BalanceJSON.fromJSON(rewardBalance));
                    }
                }
            }

            // As with the other arrays, the point balance list is attached to the result before
            // any entry is added.
            JSONArray pointBalances = response.optJSONArray("pointBalances");
            if (pointBalances != null) {
                List<Balance> pointBalancesList = new ArrayList<>();
                result.setPointBalances(pointBalancesList);
                while (maxRegisteredFields < pointBalances.length()) {
                    stateIndex = (stateSeed + 119) % 128;
                    if ((stateSeed + 119) % 2 != 0) {
                        JSONObject pointBalance = pointBalances.optJSONObject(maxRegisteredFields);
                        pointBalancesList.add(BalanceJSON.fromJSON(pointBalance));
                        maxRegisteredFields += 82;
                        continue;
                    }
                    JSONObject pointBalance = pointBalances.optJSONObject(maxRegisteredFields);
                    pointBalancesList.add(BalanceJSON.fromJSON(pointBalance));
                    maxRegisteredFields++;
                }
            }

            // The error text and account status are copied last, after all nested parsing has
            // finished.
            result.setErrorMessage(JSONUtil.optString(response, "errorMessage"));
            result.setErrorAccountStatus(JSONUtil.optString(response, "accountStatus"));
            stateIndex = (stateSeed + 39) % 128;
            if ((stateSeed + 39) % 2 == 0) {
                return result;
            } else {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    /**
     * Produces a string with as many chars as sourceArray. For each position it advances a
     * CharIndexCursor through reflectively invoked helpers and updates working copies of charArray
     * and valueArray. It then XORs the char left in the cursor with the source char and the three
     * masked key fields. The string goes to resultHolder[0], and any failure is rethrown
     * unchecked.
     */
    private static void decodeText(char[] charArray, char[] sourceArray, char flags, int offset, char[] valueArray, Object[] resultHolder) {
        try {
            CharIndexCursor appUpgradeUrl = new CharIndexCursor();
            // The method works on copies, so the in-place updates below never touch the caller's
            // arrays.
            char[] encodedCopy = new char[charArray.length];
            char[] keyCopy = new char[valueArray.length];
            System.arraycopy(charArray, 0, encodedCopy, 0, charArray.length);
            System.arraycopy(valueArray, 0, keyCopy, 0, valueArray.length);

            // Before the loop, only the first encoded char takes the flag and only the third key
            // char takes the offset.
            encodedCopy[0] = (char)(encodedCopy[0] ^ flags);
            keyCopy[2] = (char)(keyCopy[2] + (char)offset);

            char[] resultArray = new char[sourceArray.length];
            // The cursor's invokeSuspend field is the loop position and is also the index into
            // resultArray.
            appUpgradeUrl.invokeSuspend = 0;
            while (appUpgradeUrl.invokeSuspend < resultArray.length) {
                int nextIndex = counterB + 83;
                counterA = nextIndex % 128;
                int finalIndex = nextIndex % 2;

                int firstIndex;
                int secondIndex;
                char firstValue;
                char secondValue;
                Throwable throwable;
                try {
                    Object[] args1 = {appUpgradeUrl};
                    // Each helper Method is resolved once and cached under a fixed int key, and
                    // later calls reuse the cached Method.
                    Object methodCache1 = ReflectiveLookupCache.PlaybackStateCompat.get(-266178177);
                    if (methodCache1 == null) {
                        Class<?> clazz1 = (Class<?>) ReflectiveLookupCache.values(131 + View.combineMeasuredStates(0, 0), (char)Color.green(0), 19 - Color.red(0));
                        methodCache1 = clazz1.getMethod("", Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-266178177, methodCache1);
                    }
                    // The first two helpers are static calls that take the cursor and return
                    // indexes into keyCopy and encodedCopy.
                    firstIndex = (Integer)((Method)methodCache1).invoke(null, args1);

                    Object[] args2 = {appUpgradeUrl};
                    Object methodCache2 = ReflectiveLookupCache.PlaybackStateCompat.get(-1004295071);
                    if (methodCache2 == null) {
                        Class<?> clazz2 = (Class<?>) ReflectiveLookupCache.values(1187 - View.MeasureSpec.getSize(0), (char)(ViewConfiguration.getWindowTouchSlop() >> 8), 27 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte b1 = ENCODED_BYTES[0];
                        byte b2 = (byte)b1;
                        byte b3 = b2;
                        Object[] decodedName = new Object[1];
                        unpackBytes(b2, (byte)(b3 | 55), b3, decodedName);
                        methodCache2 = clazz2.getMethod((String)decodedName[0], Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1004295071, methodCache2);
                    }
                    secondIndex = (Integer)((Method)methodCache2).invoke(null, args2);

                    // The encoded char at the position modulo 4 is multiplied by 32718 and passed,
                    // together with the key char at firstIndex, to the third helper along with the
                    // cursor.
                    char inputChar = encodedCopy[appUpgradeUrl.invokeSuspend % 4];
                    firstValue = keyCopy[firstIndex];
                    int multiplied = inputChar * 32718;

                    Object[] args3 = {appUpgradeUrl, multiplied, (int) firstValue};
                    Object methodCache3 = ReflectiveLookupCache.PlaybackStateCompat.get(1698453740);
                    if (methodCache3 == null) {
                        Class<?> clazz3 = (Class<?>) ReflectiveLookupCache.values(847 - Color.green(0), (char)(10020 + View.MeasureSpec.getSize(0)), 27 + Color.argb(0, 0, 0, 0));
                        byte b1 = (byte)ENCODED_BYTES[0];
                        byte b2 = (byte)b1;
                        byte b3 = b2;
                        Object[] decodedName = new Object[1];
                        unpackBytes(b1, b2, b3, decodedName);
                        methodCache3 = clazz3.getMethod((String)decodedName[0], Object.class, Integer.TYPE, Integer.TYPE);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1698453740, methodCache3);
                    }
                    ((Method)methodCache3).invoke(null, args3);

                    char inputChar2 = encodedCopy[secondIndex];
                    secondValue = keyCopy[firstIndex];
                    int multiplied2 = inputChar2 * 32718;

                    Object[] args4 = {multiplied2, (int) secondValue};
                    Object methodCache4 = ReflectiveLookupCache.PlaybackStateCompat.get(577561178);
                    if (methodCache4 == null) {
                        int classId = 1292 + TextUtils.lastIndexOf("", '0', 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        float complexValue = TypedValue.complexToFloat(0);
                        Class<?> clazz4 = (Class<?>) ReflectiveLookupCache.values(classId, (char)(minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), 46 - (complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1)));
                        byte b1 = (byte)ENCODED_BYTES[0];
                        byte b2 = (byte)b1;
                        byte b3 = b2;
                        Object[] decodedName = new Object[1];
                        unpackBytes(b1, (byte)(b2 | 54), b3, decodedName);
                        methodCache4 = clazz4.getMethod((String)decodedName[0], Integer.TYPE, Integer.TYPE);
                        ReflectiveLookupCache.PlaybackStateCompat.put(577561178, methodCache4);
                    }
                    // The Character returned by the fourth helper replaces the key char at
                    // secondIndex.
                    keyCopy[secondIndex] = ((Character)((Method)methodCache4).invoke(null, args4)).charValue();

                    // The char in the cursor's invoke field becomes the new encoded char at
                    // secondIndex, and it is then mixed with the source char and the masked key
                    // parts to form the output char.
                    encodedCopy[secondIndex] = appUpgradeUrl.invoke;
                    int resultIndex = appUpgradeUrl.invokeSuspend;
                    char originalChar = sourceArray[appUpgradeUrl.invokeSuspend];
                    long mixed = encodedCopy[secondIndex] ^ originalChar ^ (keyLong ^ 0xb0ccbd616d0745b4L);
                    char newChar = (char) (int) ((int) (keyInt ^ 0xb0ccbd616d0745b4L) ^ mixed ^ (char) (int) (keyChar ^ 0xb0ccbd616d0745b4L));
                    resultArray[resultIndex] = newChar;
                    // Advancing the cursor ends the iteration, and both branches of the counter
                    // test that follows go on to the next pass.
                    appUpgradeUrl.invokeSuspend++;

                    nextIndex = counterB + 19;
                    counterA = nextIndex % 128;
                    if (nextIndex % 2 != 0) {
                        continue;
                    } else {
                        continue;
                    }
                } catch (Throwable e) {
                    throwable = e;
                }
                // reflective failures are reported by their underlying cause
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            resultHolder[0] = new String(resultArray);
        } catch (Throwable e) {
            // rethrowUnchecked lets checked exceptions from reflection leave this method, even
            // though the method declares none.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Fills a byte array of length 1 - 2*copies. The first byte is 122 - offsetDelta, and each
     * later byte is the previous value minus the ENCODED_BYTES entry at an offset that starts at 5
     * - 2*header and rises by one. It stops when the write index reaches -2*copies and stores the
     * bytes in resultHolder[0] as a String with high byte 0. For example, with copies 0 it writes
     * one byte and returns.
     */
    private static void unpackBytes(byte header, int offsetDelta, short copies, Object[] resultHolder) {
        int accumulator = 122 - offsetDelta;
        int offset = 4 - (header * 2);
        int skip = copies * 2;
        byte[] tempArray = new byte[1 - skip];
        int decrementCount = 0 - skip;
        int writeIndex = -1;
        byte[] source = ENCODED_BYTES;
        if (source == null) {
            accumulator = -accumulator + offset;
        }
        do {
            offset += 1;
            writeIndex += 1;
            tempArray[writeIndex] = (byte)accumulator;
            if (writeIndex == decrementCount) {
                resultHolder[0] = new String(tempArray, 0);
                return;
            }
            accumulator = -source[offset] + accumulator;
        } while (true);
    }

    /**
     * The cast to the type parameter T makes the compiler treat the throw as unchecked, and the
     * RuntimeException return type lets callers write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
