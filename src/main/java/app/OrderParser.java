/*
 * Turns one order JSON object into an Order, choosing between two key layouts by the backend value
 * that a reflectively found static method returns. parse reads scalar fields with org.json opt
 * getters, which return defaults instead of throwing on missing keys, and passes product, tax,
 * reward and coupon entries to their own parsers. A few key names are built at runtime by
 * decodeString, which resolves helper methods through ClassRegistry and decodeBytes. Each resolved
 * Method is cached in ClassRegistry.methodCache under a fixed int key, and the static counters and
 * key fields are shared by every call. Failures not caught locally escape unchecked through
 * sneakyThrow.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * parse is the only public entry point; the other methods and all static fields exist to support
 * it.
 */
public class OrderParser {
    /**
     * Byte deltas that decodeBytes adds one by one to a running value to form a method name.
     */
    private static final byte[] STRING_TABLE = {};
    private static final int STRING_TABLE_SEED;
    /**
     * decodeCounter and decodeToggle are only touched by decodeString, where each update is
     * reduced modulo 128, so they stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * parseCounter and parseToggle are the matching pair updated inside parse, also kept in 0..127
     * by the modulo.
     */
    private static int parseCounter;
    private static int parseToggle;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant in decodeString and
     * combined into the mask applied to every output character.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    static {
        STRING_TABLE_SEED = 185;
        decodeCounter = 0;
        decodeToggle = 1;
        parseCounter = 0;
        parseToggle = 1;
        keyLong = -5706978401646590540L;
        keyInt = -815648157;
        keyChar = '\u45b4';
    }

    /**
     * Fills a fresh Order from json and returns it; which keys are read depends on the backend,
     * and fields whose keys are absent get org.json defaults (0, false, NaN or empty string)
     * rather than failing.
     */
    public static Order parse(JSONObject json) {
        try {
            Order order = new Order();
            Object backend;
            // The active backend is resolved through methods of a dynamically loaded class.
            try {
                // First call per key resolves the Method and stores it; later calls skip loadClass
                // and getMethod and reuse the cached instance.
                Object initMethod = ClassRegistry.methodCache.get(-408730775);
                if (initMethod == null) {
                    // The three loadClass arguments are computed from platform calls at runtime;
                    // the nested ternary below reduces a long to its sign, -1, 0 or 1.
                    int classId = (ViewConfiguration.getPressedStateDuration() >> 16) + 1965;
                    char classKey = (char) TextUtils.getOffsetAfter("", 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // getMethod with a null parameter list asks for a method with no parameters,
                    // and invoke(null, null) calls it as a static method with no arguments.
                    initMethod = ((Class) ClassRegistry.loadClass(classId, classKey,
                            32 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("values", null);
                    ClassRegistry.methodCache.put(-408730775, initMethod);
                }
                ((Method) initMethod).invoke(null, null);
                // The second cached method is the one whose return value is compared against the
                // backend constant; the first call's result is discarded, so it must run first
                // only for its effects.
                Object backendMethod = ClassRegistry.methodCache.get(617146369);
                if (backendMethod == null) {
                    backendMethod = ((Class) ClassRegistry.loadClass(1964 - android.os.Process.getGidForName(""),
                            (char) TextUtils.getCapsMode("", 0, 0), ImageFormat.getBitsPerPixel(0) + 32))
                            .getMethod("invokeSuspend", null);
                    ClassRegistry.methodCache.put(617146369, backendMethod);
                }
                backend = ((Method) backendMethod).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException,
                // so the cause is rethrown to surface the real error; a failure in lookup itself
                // has no cause and is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The OPENDINING layout uses snake_case keys such as delivery_fee, total_amount and
            // submit_time, while the other branch reads total, timeplaced, deliverymode and
            // totalfees.
            if (backend == BackendConfig.Backend.OPENDINING) {
                // optInt gives 0 for a missing key, so time becomes the string "0" in that case.
                order.setTime(String.valueOf(json.optInt("time")));
                order.setDelivery_fee(json.optDouble("delivery_fee"));
                order.setOrder_date(json.optString("order_date"));
                order.setEta(json.optString(""));
                order.setShort_id(json.optInt("short_id"));
                order.setU(json.optString(""));
                order.setCustomer_name(json.optString("customer_name"));
                order.setCustomer_phone(json.optString("customer_phone"));
                order.setDue_timestamp(json.optInt("due_timestamp"));
                order.setApp_id(json.optInt("app_id"));
                order.setSubmit_now(json.optBoolean("submit_now"));
                order.setAsap_lead_time(json.optInt("asap_lead_time"));
                order.setCurrency(json.optString("currency"));
                order.setCreation_timestamp(json.optInt("creation_timestamp"));
                order.setSubmit_timestamp(json.optInt("submit_timestamp"));
                order.setDonation(json.optInt("donation"));
                // decodeString returns its result through the one-slot array instead of a return
                // value; the string is interned before use as a key.
                Object[] idKey = new Object[1];
                decodeString(new char[]{}, new char[]{'\u5688', '\u1ff3'}, (char) (AndroidCharacter.getMirror('0') + 42801),
                        View.resolveSizeAndState(0, 0, 0), new char[]{}, idKey);
                order.setId(json.optString(((String) idKey[0]).intern()));
                order.setStatus(json.optString("status"));
                order.setSubTotal(json.optString("subtotal"));
                order.setSalesTax(json.optString(""));
                order.setTotal(json.optString("total_amount"));
                order.setOrderRef(json.optString("orderref"));
                order.setTimePlaced(json.optString("submit_time"));
                order.setReadyTime(json.optString("readytime"));
                order.setVendorNmae(json.optString("vendorname"));
                order.setVendorEtxRef(json.optString("vendorextref"));
                order.setOrderType(json.optString("type"));
                // optLong and optBoolean give 0 and false when the key is absent, so these three
                // numeric ids and the editable flag are never left unset.
                order.setCustomerHandOffCharge(json.optLong("customerhandoffcharge"));
                order.setOloId(json.optLong("oloid"));
                order.setVendorId(json.optLong("vendorid"));
                order.setEditable(json.optBoolean("iseditable"));
                // In this layout the discount is read as an int and then turned into text, so a
                // fractional value such as 2.75 becomes "2"; the other branch keeps the raw
                // string.
                order.setDiscount(String.valueOf(json.optInt("discount")));
                order.setTip(json.optDouble(""));
                order.setName(json.optString("name"));
                order.setValue(json.optString("value"));
                // optJSONArray returns null when the key is missing or holds a non-array, in which
                // case an empty product list is still stored.
                JSONArray products = json.optJSONArray("products");
                List<Product> productList = new ArrayList<>();
                if (products != null) {
                    for (int i = 0; i < products.length(); i++) {
                        int step = parseToggle + 39;
                        parseCounter = step % 128;
                        int unusedParity = step % 2;
                        // Each array slot is passed as optJSONObject(i), which yields null for a
                        // slot that is not an object; the product parser receives that value
                        // unchanged.
                        productList.add(ProductParser.parse(products.optJSONObject(i)));
                    }
                }
                order.setProducts(productList);
                // Taxes follow the same pattern as products: a missing array leaves an empty but
                // non-null tax list on the order.
                JSONArray taxes = json.optJSONArray("active_taxes");
                List<Tax> taxList = new ArrayList<>();
                if (taxes != null) {
                    for (int i = 0; i < taxes.length(); i++) {
                        taxList.add(TaxParser.parse(taxes.optJSONObject(i)));
                    }
                }
                order.setTaxes(taxList);
                JSONObject deliveryAddress = json.optJSONObject("deliveryaddress");
                // isNull is true both when the key is absent and when its value is JSON null, so
                // the address fields are only copied when something is present.
                if (!json.isNull("deliveryaddress")) {
                    order.setDeliveryBuilding(deliveryAddress.optString("building"));
                    order.setDeliveryStreetaddress2(deliveryAddress.optString("address2"));
                    order.setDeliveryCity(deliveryAddress.optString("city"));
                    order.setDeliveryState(deliveryAddress.optString("state"));
                    Object[] deliveryIdKey = new Object[1];
                    decodeString(new char[]{}, new char[]{'\u5688', '\u1ff3'}, (char) (Color.argb(0, 0, 0, 0) + 42849),
                            ViewConfiguration.getFadingEdgeLength() >> 16, new char[]{}, deliveryIdKey);
                    order.setDeliveryId(deliveryAddress.optString(((String) deliveryIdKey[0]).intern()));
                    order.setDeliveryPhonenumber(deliveryAddress.optString("phonenumber"));
                    order.setDeliverySpecialinstructions(deliveryAddress.optString("specialinstructions"));
                    order.setDeliveryStreetaddress(deliveryAddress.optString("streetaddress"));
                    order.setDeliveryZipcode(deliveryAddress.optString("zipcode"));
                }
                // Unlike products, applied rewards are only stored when the array has at least one
                // entry; otherwise setAppliedRewards is never called and the order keeps its own
                // default.
                JSONArray rewards = json.optJSONArray("rewards");
                List<Reward> rewardList = new ArrayList<>();
                if (rewards != null && rewards.length() > 0) {
                    int step = parseCounter + 19;
                    parseToggle = step % 128;
                    int unusedParity = step % 2;
                    for (int i = 0; i < rewards.length(); i++) {
                        rewardList.add(RewardParser.parse(rewards.optJSONObject(i)));
                    }
                    order.setAppliedRewards(rewardList);
                }
                // Coupons are only stored when the key exists, holds an array and that array is
                // non-empty.
                if (json.has("active_coupons")) {
                    JSONArray coupons = json.optJSONArray("active_coupons");
                    List<Coupon> couponList = new ArrayList<>();
                    if (coupons != null) {
                        int step = parseCounter + 75;
                        parseToggle = step % 128;
                        int unusedParity = step % 2;
                        if (coupons.length() > 0) {
                            int i = 0;
                            while (i < coupons.length()) {
                                int loopStep = parseToggle + 35;
                                parseCounter = loopStep % 128;
                                if (loopStep % 2 != 0) {
                                    couponList.add(CouponParser.parse(coupons.optJSONObject(i)));
                                    i += 127;
                                    continue;
                                }
                                couponList.add(CouponParser.parse(coupons.optJSONObject(i)));
                                i++;
                            }
                            order.setCoupons(couponList);
                        }
                    }
                }
                // optString gives an empty string when type is missing, so the comparison below
                // then runs against that empty text rather than failing on null.
                String orderType = json.optString("type");
                float zeroLength = PointF.length(0.0F, 0.0F);
                char typeSeedKey = (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                long uptimeMillis = SystemClock.uptimeMillis();
                int typeTailOffset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] typeKey = new Object[1];
                decodeString(new char[]{}, new char[]{}, typeSeedKey, typeTailOffset, new char[]{}, typeKey);
                // When the type matches the decoded key, top-level address keys are copied;
                // because this runs after the deliveryaddress block, these values overwrite any
                // set there.
                if (orderType.equalsIgnoreCase(((String) typeKey[0]).intern())) {
                    int step = parseCounter + 33;
                    parseToggle = step % 128;
                    int unusedParity = step % 2;
                    order.setDeliveryStreetaddress(json.optString("address"));
                    order.setDeliveryStreetaddress2(json.optString("address2"));
                    order.setDeliveryCity(json.optString("city"));
                    order.setDeliveryState(json.optString("state"));
                    order.setDeliveryZipcode(json.optString("zip"));
                    order.setDeliverySpecialinstructions(json.optString("special_instructions"));
                }
                // getJSONArray throws JSONException when the key is missing or not an array, and
                // the catch turns both cases into an empty array.
                JSONArray fields;
                try {
                    Object[] fieldsKey = new Object[1];
                    decodeString(new char[]{}, new char[]{}, (char) (8720 - MotionEvent.axisFromString("")),
                            -1 - (byte) KeyEvent.getModifierMetaStateMask(), new char[]{}, fieldsKey);
                    fields = json.getJSONArray(((String) fieldsKey[0]).intern());
                } catch (JSONException e) {
                    fields = new JSONArray();
                }
                // Either branch stores a non-null list, so readers of the field list never need a
                // null check.
                if (fields != null && fields.length() > 0) {
                    // Gson parses the array's JSON text into ArrayList of OrderField; the
                    // anonymous TypeToken subclass keeps the generic element type that erasure
                    // would otherwise lose.
                    order.setFieldODS((ArrayList) new Gson().fromJson(fields.toString(), new TypeToken<ArrayList<OrderField>>() {}.getType()));
                } else {
                    order.setFieldODS(new ArrayList<>());
                }
                // optString on a nested object returns its JSON text, so reparsing it works
                // whether card holds an object or a string containing JSON.
                if (json.has("card")) {
                    PaymentCard card = new PaymentCard();
                    try {
                        JSONObject cardJson = new JSONObject(json.optString("card"));
                        card.setType(cardJson.optString("type"));
                        card.setDigits(cardJson.optString("digits"));
                        card.setMonth(cardJson.optString("month"));
                        card.setYear(cardJson.optString("year"));
                        card.setZip(cardJson.optString("zip"));
                        card.setToken_type(cardJson.optString("token_type"));
                        card.setToken(cardJson.optString("token"));
                        // setCard runs only after every card field is read, so a JSONException
                        // while parsing leaves the order without a card instead of with a partly
                        // filled one.
                        order.setCard(card);
                    } catch (JSONException e) {
                    }
                }
            } else {
                // In this layout the id key is built the same way as in the other branch, from the
                // same input characters.
                Object[] idKey = new Object[1];
                decodeString(new char[]{}, new char[]{'\u5688', '\u1ff3'}, (char) (42849 - Color.red(0)),
                        Drawable.resolveOpacity(0, 0), new char[]{}, idKey);
                order.setId(json.optString(((String) idKey[0]).intern()));
                order.setStatus(json.optString("status"));
                order.setSubTotal(json.optString("subtotal"));
                order.setSalesTax(json.optString("salestax"));
                order.setTotal(json.optString("total"));
                order.setOrderRef(json.optString("orderref"));
                order.setTimePlaced(json.optString("timeplaced"));
                order.setReadyTime(json.optString("readytime"));
                order.setVendorNmae(json.optString("vendorname"));
                order.setVendorEtxRef(json.optString("vendorextref"));
                // Only this layout reads deliverymode, timemode, totalfees and arrivalstatus; the
                // OPENDINING branch reads delivery_fee and currency instead.
                order.setDeliveryMode(json.optString("deliverymode"));
                order.setCustomerHandOffCharge(json.optLong("customerhandoffcharge"));
                order.setOloId(json.optLong("oloid"));
                order.setVendorId(json.optLong("vendorid"));
                order.setEditable(json.optBoolean("iseditable"));
                order.setDiscount(json.optString("discount"));
                order.setTip(json.optDouble(""));
                // Products here go through the same per-slot parser, and a missing array still
                // yields an empty stored list.
                JSONArray products = json.optJSONArray("products");
                List<Product> productList = new ArrayList<>();
                if (products != null) {
                    int step = parseCounter + 51;
                    parseToggle = step % 128;
                    int unusedParity = step % 2;
                    int i = 0;
                    while (i < products.length()) {
                        int loopStep = parseCounter + 95;
                        parseToggle = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            productList.add(ProductParser.parse(products.optJSONObject(i)));
                            i += 43;
                            continue;
                        }
                        productList.add(ProductParser.parse(products.optJSONObject(i)));
                        i++;
                    }
                }
                order.setProducts(productList);
                // Same delivery-address handling as the other layout, again guarded by isNull so a
                // null or absent address leaves the fields untouched.
                JSONObject deliveryAddress = json.optJSONObject("deliveryaddress");
                if (!json.isNull("deliveryaddress")) {
                    order.setDeliveryBuilding(deliveryAddress.optString("building"));
                    order.setDeliveryStreetaddress2(deliveryAddress.optString("address2"));
                    order.setDeliveryCity(deliveryAddress.optString("city"));
                    order.setDeliveryState(deliveryAddress.optString("state"));
                    Object[] deliveryIdKey = new Object[1];
                    decodeString(new char[]{}, new char[]{'\u5688', '\u1ff3'},
                            (char) (42849 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            android.os.Process.myTid() >> 22, new char[]{}, deliveryIdKey);
                    order.setDeliveryId(deliveryAddress.optString(((String) deliveryIdKey[0]).intern()));
                    order.setDeliveryPhonenumber(deliveryAddress.optString("phonenumber"));
                    order.setDeliverySpecialinstructions(deliveryAddress.optString("specialinstructions"));
                    order.setDeliveryStreetaddress(deliveryAddress.optString("streetaddress"));
                    order.setDeliveryZipcode(deliveryAddress.optString("zipcode"));
                }
                // The explicit default keeps a missing totalfees at 0.0, which String.valueOf
                // turns into "0.0"; a value of 12.5 becomes "12.5".
                double totalFees = json.optDouble("totalfees", 0.0);
                // timemode defaults to an empty string rather than null when absent.
                order.setTimeMode(json.optString("timemode", ""));
                order.setTotalFees(String.valueOf(totalFees));
                order.setArrivalStatus(json.optString("arrivalstatus"));
            }
            return order;
        } catch (Throwable thrown) {
            // Any failure, including checked ones from reflection, leaves parse unchecked without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string, using helper methods of dynamically loaded classes.
    private static void decodeString(char[] seed, char[] input, char seedKey, int tailOffset, char[] tail, Object[] result) {
        // seed and tail are copied before being changed, so the caller's arrays stay untouched and
        // repeated calls start from the same values.
        try {
            DecodeCursor cursor = new DecodeCursor();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tailLength = tail.length;
            char[] tailCopy = new char[tailLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(tail, 0, tailCopy, 0, tailLength);
            // seedKey is mixed into the first seed slot and tailOffset is added to the third tail
            // slot before the loop starts.
            seedCopy[0] ^= seedKey;
            tailCopy[2] += (char) tailOffset;
            int inputLength = input.length;
            // The output has exactly as many characters as input; an empty input skips the loop
            // and gives an empty string.
            char[] output = new char[inputLength];
            cursor.index = 0;
            while (cursor.index < inputLength) {
                int step = decodeToggle + 5;
                decodeCounter = step % 128;
                int unusedParity = step % 2;
                int tailIndex;
                try {
                    Object[] args = {cursor};
                    // Each iteration asks a helper, given the shared cursor, which tail slot to
                    // read; that Method is resolved once and cached.
                    Object tailIndexMethod = ClassRegistry.methodCache.get(-266178177);
                    if (tailIndexMethod == null) {
                        int classId = (ViewConfiguration.getTapTimeout() >> 16) + 131;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        tailIndexMethod = ((Class) ClassRegistry.loadClass(classId,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("", Object.class);
                        ClassRegistry.methodCache.put(-266178177, tailIndexMethod);
                    }
                    tailIndex = (Integer) ((Method) tailIndexMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedIndex;
                try {
                    Object[] args = {cursor};
                    // The second helper returns the seed slot index for this step; its name is
                    // built by decodeBytes rather than written as a literal.
                    Object seedIndexMethod = ClassRegistry.methodCache.get(-1004295071);
                    if (seedIndexMethod == null) {
                        int classId = 1187 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class helperClass = (Class) ClassRegistry.loadClass(classId,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                27 - View.MeasureSpec.getMode(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 0x37), methodName);
                        seedIndexMethod = helperClass.getMethod((String) methodName[0], Object.class);
                        ClassRegistry.methodCache.put(-1004295071, seedIndexMethod);
                    }
                    seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // cursor.index % 4 cycles through the first four seed slots, so index 5 reads slot
                // 1; the slot value is multiplied by 32718 before being passed on.
                int scrambled = seedCopy[cursor.index % 4] * 32718;
                char tailChar = tailCopy[tailIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tailChar;
                    args[1] = scrambled;
                    args[0] = cursor;
                    // The update helper takes the cursor with the scaled seed value and the chosen
                    // tail character, and is expected to leave its result in cursor.value for use
                    // below.
                    Object updateMethod = ClassRegistry.methodCache.get(1698453740);
                    if (updateMethod == null) {
                        Class helperClass = (Class) ClassRegistry.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 847,
                                (char) (10020 - TextUtils.getOffsetBefore("", 0)),
                                27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, methodName);
                        updateMethod = helperClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        ClassRegistry.methodCache.put(1698453740, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scrambledSeed = seedCopy[seedIndex] * 32718;
                char currentTailChar = tailCopy[tailIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentTailChar;
                    args[0] = scrambledSeed;
                    // The mix helper combines a scaled seed value with the current tail character
                    // and returns the character stored back into the tail.
                    Object mixMethod = ClassRegistry.methodCache.get(577561178);
                    if (mixMethod == null) {
                        int classId = (android.os.Process.myTid() >> 22) + 1291;
                        char classKey = (char) (MotionEvent.axisFromString("") + 1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class helperClass = (Class) ClassRegistry.loadClass(classId, classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 45);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 0x36), methodName);
                        mixMethod = helperClass.getMethod((String) methodName[0], int.class, int.class);
                        ClassRegistry.methodCache.put(577561178, mixMethod);
                    }
                    mixedChar = (Character) ((Method) mixMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the mixed char into the tail and cursor.value into the seed changes the
                // state that later iterations read, so the steps must run in this order.
                tailCopy[seedIndex] = mixedChar;
                seedCopy[seedIndex] = cursor.value;
                int position = cursor.index;
                char inputChar = input[cursor.index];
                // Each output char is the updated seed slot XOR the input char XOR the three
                // unmasked key fields, with the final value narrowed to char.
                output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (keyLong ^ 0xb0ccbd616d0745b4L)
                        ^ (int) (keyInt ^ 0xb0ccbd616d0745b4L) ^ (char) (int) (keyChar ^ 0xb0ccbd616d0745b4L));
                cursor.index++;
            }
            String decodedText = new String(output);
            int step = decodeToggle + 87;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 0 / 0;
                result[0] = decodedText;
                return;
            }
            // The decoded text is handed back in result[0], which the callers read and intern.
            result[0] = decodedText;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the string table.
    private static void decodeBytes(short length, int start, short base, Object[] result) {
        // Writes length * 3 + 1 bytes: the first is 122 - base, and each later one adds the next
        // table delta, starting at table index 4 - start * 3.
        int tableIndex = 4 - start * 3;
        byte[] table = STRING_TABLE;
        int current = 122 - base;
        int last = length * 3;
        // With length 1, four bytes are produced: the start value and then three running sums,
        // each adding one more delta from the table.
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            tableIndex++;
            current = last + current;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            // The loop ends right after writing the last byte, so with length 0 a single byte is
            // written and the table is never read.
            if (position == last) {
                // This String constructor uses 0 as the high byte of each char, so each byte b
                // becomes the char with value b & 0xff.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[tableIndex];
            tableIndex++;
            current += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked at runtime, so checked throwables pass
        // through undeclared; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
