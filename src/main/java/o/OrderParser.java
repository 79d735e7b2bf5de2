/*
 * Turns an order JSON object into an Order, reading each field with the org.json opt accessors so
 * absent keys yield defaults instead of exceptions. Discounts go to parseDiscount, products to
 * ProductParser and taxes to TaxParser. Two key names are not literals but are produced at run
 * time by decodeString, which unpacks an int array into chars through a round loop. That loop's
 * round keys and round function are reached by reflection and cached in
 * ReflectionRegistry.methodCache; decodeChunk supplies the reflected method names from
 * cipherBytes, and sneakyThrow lets decodeString rethrow any Throwable unchecked. The static
 * counter pairs are shared by every call and stepped modulo 128.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderParser {
    /**
     * Byte source read by decodeChunk; its length also feeds the arguments decodeString passes to
     * decodeChunk.
     */
    private static final byte[] cipherBytes = {};
    private static final int cipherKey = 92;
    /**
     * counterA/counterB and stateA/stateB are shared static state. Each step sets one member of a
     * pair to the other plus an odd constant, modulo 128, and where a branch follows, the parity
     * of that sum picks it. Results therefore depend on the sequence of earlier calls.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Entries are not used directly: decodeString passes each through a reflected int-to-int
     * method to obtain round keys, and reads at least 18 of them per block.
     */
    private static int[] keyTable = {};

    /**
     * Scalars use optString or optBoolean, so a missing key yields an empty string or false rather
     * than an exception. List fields receive a new list, which is empty when the array is absent.
     */
    public static Order parseOrder(JSONObject json) {
        Order order = new Order();
        order.setArrivalStatus(json.optString("arrivalstatus"));
        order.setBillingAccountId(json.optString("billingaccountid"));
        order.setBillingAccountIds(json.optString("billingaccountids"));
        order.setCustomerHandOffCharge(json.optString("customerhandoffcharge"));
        JSONArray customFieldsArray = json.optJSONArray("customfields");
        ArrayList<String> customFields = new ArrayList<>();
        // Declared here but only used as the loop index for the taxes array further down.
        int taxIndex = 0;
        customFieldsCheck:
        {
            // optJSONArray returns null for a missing or non-array value, leaving customFields
            // empty; an empty array also skips the copy loop.
            if (customFieldsArray != null) {
                int state = stateA + 81;
                stateB = state % 128;
                if (state % 2 == 0) {
                    int length = customFieldsArray.length();
                    int unused = 37 / 0;
                    if (length <= 0) {
                        break customFieldsCheck;
                    }
                } else if (customFieldsArray.length() <= 0) {
                    break customFieldsCheck;
                }
                for (int i = 0; i < customFieldsArray.length(); i++) {
                    customFields.add(customFieldsArray.optString(i));
                }
            }
        }
        order.setCustomFields(customFields);
        JSONObject deliveryAddress = json.optJSONObject("deliveryaddress");
        // The address fields are read only when the key exists and is not JSON null.
        if (!json.isNull("deliveryaddress")) {
            order.setDeliveryBuilding(deliveryAddress.optString("building"));
            order.setDeliveryCity(deliveryAddress.optString("city"));
            // The key for the delivery id is not a literal: decodeString builds it from this int
            // pair, and intern() returns the pooled copy of the result.
            int[] encodedKey = {-206045097, 1488579816};
            // This value caps how many decoded chars make up the key; it comes from a platform
            // call rather than a constant.
            int keyLength = 2 - View.resolveSizeAndState(0, 0, 0);
            Object[] decoded = new Object[1];
            decodeString(encodedKey, keyLength, decoded);
            order.setDeliveryId(deliveryAddress.optString(((String) decoded[0]).intern()));
            order.setDeliveryPhonenumber(deliveryAddress.optString("phonenumber"));
            order.setDeliverySpecialinstructions(deliveryAddress.optString("specialinstructions"));
            order.setDeliveryStreetaddress(deliveryAddress.optString("streetaddress"));
            order.setDeliveryZipcode(deliveryAddress.optString("zipcode"));
            int state = stateB + 9;
            stateA = state % 128;
            if (state % 2 != 0) {
                int unused = 5 / 2;
            }
        }
        order.setDeliveryMode(json.optString("deliverymode"));
        order.setDiscount(json.optString("discount"));
        JSONArray discountsArray = json.optJSONArray("discounts");
        List<Discount> discounts = new ArrayList<>();
        // Each array entry is read as an object and converted by parseDiscount; a missing array
        // leaves the list empty.
        if (discountsArray != null) {
            int state = stateA + 17;
            stateB = state % 128;
            if (state % 2 == 0) {
                discountsArray.length();
                ((Object) null).hashCode();
                throw null;
            }
            if (discountsArray.length() > 0) {
                for (int i = 0; i < discountsArray.length(); i++) {
                    discounts.add(parseDiscount(discountsArray.optJSONObject(i)));
                }
            }
        }
        order.setDiscounts(discounts);
        order.setHasOloPass(json.optBoolean("hasolopass"));
        // Same int pair as the delivery id key above, so the top-level id is read under the same
        // decoded key name.
        int[] encodedIdKey = {-206045097, 1488579816};
        int idKeyLength = 2 - TextUtils.getOffsetBefore("", 0);
        Object[] decodedId = new Object[1];
        decodeString(encodedIdKey, idKeyLength, decodedId);
        order.setId(json.optString(((String) decodedId[0]).intern()));
        order.setEditable(json.optBoolean("iseditable"));
        order.setMode(json.optString("mode"));
        order.setOloId(json.optString("oloid"));
        order.setOrderRef(json.optString("orderref"));
        order.setPosReferenceResponse(json.optString("posreferenceresponse"));
        JSONArray productsArray = json.optJSONArray("products");
        List<Product> products = new ArrayList<>();
        // A missing products array yields an empty list; each element is handed to
        // ProductParser.parse as an object.
        if (productsArray != null) {
            for (int i = 0; i < productsArray.length(); i++) {
                products.add(ProductParser.parse(productsArray.optJSONObject(i)));
            }
        }
        order.setProducts(products);
        order.setReadyTime(json.optString("readytime"));
        order.setSalesTax(json.optString("salestax"));
        order.setStatus(json.optString("status"));
        order.setSubTotal(json.optString("subtotal"));
        JSONArray taxesArray = json.optJSONArray("taxes");
        List<Tax> taxes = new ArrayList<>();
        if (taxesArray != null) {
            int state = stateA + 105;
            stateB = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            // taxIndex is still 0 from its declaration here, since nothing before this loop
            // changes it.
            for (; taxIndex < taxesArray.length(); taxIndex++) {
                int innerState = stateB + 95;
                stateA = innerState % 128;
                int unused = innerState % 2;
                taxes.add(TaxParser.parse(taxesArray.optJSONObject(taxIndex)));
            }
        }
        order.setTaxes(taxes);
        order.setTimeMode(json.optString("timemode"));
        order.setTimePlaced(json.optString("timeplaced"));
        order.setTotal(json.optString("total"));
        order.setVendorExtRef(json.optString("vendorextref"));
        order.setVendorId(json.optString("vendorid"));
        order.setVendorName(json.optString("vendorname"));
        return order;
    }

    private static Discount parseDiscount(JSONObject json) {
        Discount discount = new Discount();
        discount.setCode(json.optString("code"));
        discount.setDescription(json.optString("description"));
        // optDouble yields NaN, not 0, when amount or price is missing or not numeric.
        discount.setAmount(json.optDouble("amount"));
        discount.setPrice(json.optDouble("price"));
        // Advances the shared state pair once for each discount parsed.
        int state = stateA + 41;
        stateB = state % 128;
        return discount;
    }

    // Decrypts an encoded string constant with a 16-round Feistel-style block cipher.
    private static void decodeString(int[] data, int length, Object[] out) {
        try {
            // state carries the block index and the left and right halves. It is handed to the
            // reflected round and step methods, which read or update it.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so result holds data.length * 2 chars; length must
            // not exceed that or the final String constructor throws.
            char[] result = new char[data.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            decode:
            {
                // First pass: each keyTable entry is replaced by the value of a reflected static
                // int-to-int method. The Method is looked up once under id -566196624 and taken
                // from ReflectionRegistry.methodCache afterwards.
                if (keys != null) {
                    int counter = counterB + 83;
                    counterA = counter % 128;
                    int count;
                    int[] resolvedKeys;
                    if (counter % 2 != 0) {
                        count = keys.length;
                        resolvedKeys = new int[count];
                    } else {
                        count = keys.length;
                        resolvedKeys = new int[count];
                    }
                    for (int i = 0; i < count; i++) {
                        int key = keys[i];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object cached = ReflectionRegistry.methodCache.get(-566196624);
                            if (cached == null) {
                                Class<?> target = (Class<?>) ReflectionRegistry.loadClass(TextUtils.lastIndexOf("", '0') + 665,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        24 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                // The method name comes from decodeChunk, whose arguments are
                                // derived from the length of cipherBytes.
                                byte seed = (byte) cipherBytes.length;
                                byte offset = (byte) (seed - 5);
                                Object[] name = new Object[1];
                                decodeChunk(seed, offset, (byte) (offset + 1), name);
                                cached = target.getMethod((String) name[0], int.class);
                                ReflectionRegistry.methodCache.put(-566196624, cached);
                            }
                            resolved = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        resolvedKeys[i] = resolved;
                    }
                    keys = resolvedKeys;
                }
                // keyCount is taken from the resolved first-pass array and fixes how many round
                // keys are copied below.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Second pass: keyTable is resolved again through the same cached method. Both
                // parity branches make the same call and differ only in the arguments used to find
                // the class on first use.
                int[] sourceKeys = keyTable;
                if (sourceKeys != null) {
                    int counter = counterB + 99;
                    counterA = counter % 128;
                    int[] resolvedKeys;
                    int i;
                    int sourceCount;
                    if (counter % 2 != 0) {
                        sourceCount = sourceKeys.length;
                        resolvedKeys = new int[sourceCount];
                        i = 1;
                    } else {
                        sourceCount = sourceKeys.length;
                        resolvedKeys = new int[sourceCount];
                        i = 0;
                    }
                    while (i < sourceCount) {
                        int branch = counterA + 125;
                        counterB = branch % 128;
                        if (branch % 2 == 0) {
                            int key = sourceKeys[i];
                            int resolved;
                            try {
                                Object[] args = {key};
                                Object cached = ReflectionRegistry.methodCache.get(-566196624);
                                if (cached == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int classIndex = 665 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class<?> target = (Class<?>) ReflectionRegistry.loadClass(classIndex, classKey,
                                            25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    byte seed = (byte) cipherBytes.length;
                                    byte offset = (byte) (seed - 5);
                                    Object[] name = new Object[1];
                                    decodeChunk(seed, offset, (byte) (offset + 1), name);
                                    cached = target.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(-566196624, cached);
                                }
                                resolved = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            resolvedKeys[i] = resolved;
                        } else {
                            int key = sourceKeys[i];
                            int resolved;
                            try {
                                Object[] args = {key};
                                Object cached = ReflectionRegistry.methodCache.get(-566196624);
                                if (cached == null) {
                                    int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 664;
                                    char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class<?> target = (Class<?>) ReflectionRegistry.loadClass(classIndex, classKey,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23);
                                    byte seed = (byte) cipherBytes.length;
                                    byte offset = (byte) (seed - 5);
                                    Object[] name = new Object[1];
                                    decodeChunk(seed, offset, (byte) (offset + 1), name);
                                    cached = target.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(-566196624, cached);
                                }
                                resolved = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            resolvedKeys[i] = resolved;
                            i++;
                        }
                    }
                    sourceKeys = resolvedKeys;
                }
                // roundKeys is a separate array, so whatever flipKeys does to it leaves keyTable
                // and the resolved arrays untouched.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                while (true) {
                    // The loop ends only when state.index reaches data.length. Nothing in this
                    // body assigns state.index, so it must be advanced through the reflected call
                    // made after each block.
                    if (state.index < data.length) {
                        int counter = counterA + 87;
                        counterB = counter % 128;
                        int parity = counter % 2;
                        // Each block takes data[index] and data[index + 1] split into 16-bit
                        // halves. Because char is unsigned, (block[0] << 16) + block[1] rebuilds
                        // the original int: 0x00410042 gives chars 0x0041 and 0x0042, and left
                        // becomes 0x00410042.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // flipKeys is applied before the rounds and again after them, bracketing
                        // each block.
                        CipherState.flipKeys(roundKeys);
                        // Each of the sixteen rounds XORs left with roundKeys[round] and passes it
                        // through mix. The reflected method under 1536727898 then returns the new
                        // right, while the old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object cached = ReflectionRegistry.methodCache.get(1536727898);
                                if (cached == null) {
                                    Class<?> target = (Class<?>) ReflectionRegistry.loadClass(1350 - View.getDefaultSize(0, 0),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            ExpandableListView.getPackedPositionType(0L) + 18);
                                    byte seed = (byte) 0;
                                    byte offset = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    decodeChunk(seed, offset, (byte) (offset + 1), name);
                                    cached = target.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionRegistry.methodCache.put(1536727898, cached);
                                }
                                roundResult = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                // Reflection wraps exceptions thrown by the invoked method, so the
                                // cause is rethrown when present.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        // Undoes the swap of the last round, then XORs in roundKeys[16] and
                        // roundKeys[17], so the table needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shifts split each half without sign extension before the casts
                        // to char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.flipKeys(roundKeys);
                        // The four chars go into result from index * 2 onward, matching two chars
                        // per input int.
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        try {
                            // The step method under id 2117338156 receives state twice. On success
                            // the loop moves to the next block; on failure control leaves through
                            // failure.
                            Object[] args = {state, state};
                            Object cached = ReflectionRegistry.methodCache.get(2117338156);
                            if (cached == null) {
                                Class<?> target = (Class<?>) ReflectionRegistry.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 446,
                                        (char) Color.alpha(0), 29 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte seed = (byte) 1;
                                byte offset = (byte) -seed;
                                Object[] name = new Object[1];
                                decodeChunk(seed, offset, (byte) (offset + 1), name);
                                cached = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(2117338156, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Reached once every block is processed; only the first length chars become
                    // the string.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Failures from the key passes or the step call end here, and the underlying cause is
            // preferred over its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from cipherBytes.
    private static void decodeChunk(byte base, int off, int operation, Object[] out) {
        // startPos is incremented before each read, so the first byte read is src[off + 5].
        int startPos = off + 4;
        int seed = 118 - base;
        byte[] src = cipherBytes;
        // operation must be 0 or negative: the output has 1 - 2 * operation bytes, so operation -1
        // gives three bytes and endPos 2.
        int doubled = operation * 2;
        byte[] dest = new byte[1 - doubled];
        int endPos = 0 - doubled;
        int destIdx;
        // A null table only shifts the first value by startPos.
        if (src == null) {
            seed = -seed + startPos;
            destIdx = 0;
        } else {
            destIdx = 0;
        }
        // Writes the current value and returns once the last slot, endPos, is filled; otherwise it
        // subtracts the next src byte from the value. With operation 0 the single byte is written
        // and no src byte is read.
        while (true) {
            dest[destIdx] = (byte) seed;
            int nextIdx = destIdx + 1;
            if (destIdx == endPos) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same low 8 bits.
                out[0] = new String(dest, 0);
                return;
            }
            startPos++;
            seed = -src[startPos] + seed;
            destIdx = nextIdx;
        }
    }

    /**
     * Because T is erased, the cast checks nothing at run time and the throwable propagates
     * unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
