/*
 * Turns one order JSON object into an Order, using one of two key layouts. The layout is picked by
 * the backend value that a static method, found by reflection, returns. parseOrder first rebuilds
 * the key name it uses for ids, then looks up and caches the reflected methods in
 * ReflectionCache.methods. It then fills the Order from either the OPENDINING-style keys or the
 * other layout, handing items, rewards, coupons, taxes and discounts to their own parsers.
 * decodeString and decodeBytes0 rebuild key names and method names at run time, the static key
 * fields feed each decoded character, and any throwable escapes undeclared through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderParser {

    /**
     * Together with keyInt and keyChar, this is XORed with one fixed 64-bit mask at every
     * character decodeString produces; no other method reads these three fields.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    static {
        keyLong = 1357650801218172755L;
        keyInt = 1829193140;
        keyChar = '\u45b4';
    }

    /**
     * Returns a new Order. Missing keys give empty strings, NaN doubles and false booleans, as the
     * org.json opt getters return, while some lists and the delivery address are set only when
     * their data is present. Any failure, including a reflection error, is rethrown unchecked.
     */
    public static Order parseOrder(JSONObject json) {
        try {
            char[] keyData = {};
            char[] cipherText = {'\u5c47', '\u5af5'};
            char xorChar = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29704);
            int offset = TextUtils.indexOf("", "");
            char[] padData = {};
            Object[] decoded = new Object[1];
            // The decoded key is reused for the order id, the delivery id and every combo id.
            // intern() returns the canonical String instance for it.
            decodeString(keyData, cipherText, xorChar, offset, padData, decoded);
            String id = ((String) decoded[0]).intern();
            Order order = new Order();
            Object backend;
            try {
                // Each reflected Method is cached under a fixed int key, so loadClass and
                // getMethod run only while the cache has no entry for that key.
                Object method = ReflectionCache.methods.get(-408730775);
                if (method == null) {
                    long elapsed = SystemClock.elapsedRealtime();
                    // elapsedRealtime() cannot be negative, so the sign term is 0 or 1; any
                    // positive uptime makes classId 1965.
                    int classId = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 1964;
                    char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and classLength
                    // is 31.
                    int classLength = 31 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Class<?> top = (Class<?>) ReflectionCache.loadClass(classId, classKey, classLength);
                    method = top.getMethod("values");
                    ReflectionCache.methods.put(-408730775, method);
                }
                ((Method) method).invoke(null);
                // The result of the values call above is discarded; that call always runs before
                // the backend method is fetched and invoked.
                Object backendMethod = ReflectionCache.methods.get(617146369);
                if (backendMethod == null) {
                    // For any pid below 2^22 the shift yields 0, giving class id 1965.
                    int classId = 1965 - (android.os.Process.myPid() >> 22);
                    char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int classLength = 31 + (ViewConfiguration.getTouchSlop() >> 8);
                    Class<?> top = (Class<?>) ReflectionCache.loadClass(classId, classKey, classLength);
                    backendMethod = top.getMethod("invokeSuspend");
                    ReflectionCache.methods.put(617146369, backendMethod);
                }
                // invoke(null) calls a static no-argument method; its result is compared by
                // identity with the enum constant below.
                backend = ((Method) backendMethod).invoke(null);
            } catch (Throwable throwable) {
                // Method.invoke wraps an exception from the target method in
                // InvocationTargetException. Rethrowing the cause passes the original exception
                // up, and the outer catch rethrows it unchecked.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // Identity comparison works because enum constants are singletons. Any other value,
            // including null, takes the second layout.
            if (backend == BackendConfig.Backend.OPENDINING) {
                order.setVendorId(json.optString("restaurant"));
                order.setId(json.optString(id));
                order.setVendorName(json.optString("name"));
                order.setStatus(json.optString("status"));
                order.setSubTotal(json.optString("subtotal"));
                order.setDeliveryMode(json.optString("type"));
                order.setSalesTax(json.optString(""));
                order.setTimePlaced(json.optString("submit_time"));
                order.setTotal(json.optString("total_amount"));
                order.setODid(json.optString("short_id"));
                // Three cases set the dates. If either the first key or order_date is present, the
                // ready time and order_date are copied. Otherwise, only the ASAP lead time is
                // stored, and the submit time doubles as the order date.
                if (json.has("")) {
                    order.setReadyTime(json.optString(""));
                    order.setOrderDate(json.optString("order_date"));
                } else {
                    if (json.has("order_date")) {
                        order.setReadyTime(json.optString(""));
                        order.setOrderDate(json.optString("order_date"));
                    } else {
                        order.setAsap_lead_time(json.optString("asap_lead_time"));
                        order.setOrderDate(json.optString("submit_time"));
                    }

                }
                order.setDeliveryCity(json.optString("address2"));
                order.setDeliveryId(json.optString(id));
                order.setDeliveryPhonenumber(json.optString("phonenumber"));
                order.setDeliverySpecialinstructions(json.optString("specialinstructions"));
                // The underscored key is read last. Its value, an empty string when the key is
                // absent, replaces the one set on the line before.
                order.setDeliverySpecialinstructions(json.optString("special_instructions"));
                order.setDeliveryStreetaddress(json.optString("address"));
                order.setDeliveryZipcode(json.optString("zip"));
                // optDouble returns NaN when the key is missing or not numeric, so the tip can be
                // NaN.
                order.setOdTip(json.optDouble(""));
                order.setDeliveryFee(json.optDouble("delivery_fee"));
                order.setPxStoreCode(json.optString("px_store_code"));
                JSONArray jarr = json.optJSONArray("items");
                List<OrderItem> orderItems = new ArrayList<OrderItem>();
                // A missing items array leaves the product list empty. It is still set on the
                // order below, after the feedback check.
                if (jarr != null) {
                    for (int p = 0; p < jarr.length(); p++) {
                        JSONObject jo = jarr.optJSONObject(p);
                        OrderItem orderItem = OrderItemParser.parse(jo);
                        orderItems.add(orderItem);
                    }
                }
                char[] feedbackKeyData = {};
                char[] feedbackCipherText = {};
                char feedbackXorChar = (char) View.resolveSizeAndState(0, 0, 0);
                int feedbackOffset = Drawable.resolveOpacity(0, 0);
                char[] feedbackPadData = {};
                Object[] decodedFeedback = new Object[1];
                decodeString(feedbackKeyData, feedbackCipherText, feedbackXorChar, feedbackOffset, feedbackPadData, decodedFeedback);
                // The feedback flag is true only when the decoded key holds a JSON object. A
                // missing key, a string or an array gives false.
                if (json.optJSONObject(((String) decodedFeedback[0]).intern()) != null) {
                    order.setFeedbackGiven(true);
                } else {
                    order.setFeedbackGiven(false);
                }
                order.setProducts(orderItems);
                jarr = json.optJSONArray("rewards");
                List<Reward> allRewards = new ArrayList<Reward>();
                // Rewards are set only when the array has entries. Otherwise the Order keeps
                // whatever its applied-rewards field already held.
                if (jarr != null && jarr.length() > 0) {
                    for (int idx = 0; idx < jarr.length(); idx++) {
                        Reward reward = RewardParser.parse(jarr.optJSONObject(idx));
                        allRewards.add(reward);
                    }
                    order.setAppliedRewards(allRewards);
                }
                // Coupons follow the same rule as rewards: they are set only when the key exists
                // and its array is non-empty.
                if (json.has("active_coupons")) {
                    jarr = json.optJSONArray("active_coupons");
                    List<Coupon> allCoupons = new ArrayList<Coupon>();
                    if (jarr != null && jarr.length() > 0) {
                        for (int idx = 0; idx < jarr.length(); idx++) {
                            Coupon coupon = CouponParser.parse(jarr.optJSONObject(idx));
                            allCoupons.add(coupon);
                        }
                        order.setCoupons(allCoupons);
                    }
                }
                try {
                    char[] fieldsKeyData = {};
                    char[] fieldsCipherText = {};
                    char fieldsXorChar = (char) (ImageFormat.getBitsPerPixel(0) + 13039);
                    int fieldsOffset = Color.blue(0);
                    char[] fieldsPadData = {};
                    Object[] decodedFields = new Object[1];
                    decodeString(fieldsKeyData, fieldsCipherText, fieldsXorChar, fieldsOffset, fieldsPadData, decodedFields);
                    // getJSONArray throws JSONException when the key is missing or not an array.
                    // The catch puts an empty array in its place, so setFieldODS is always reached
                    // with some list.
                    jarr = json.getJSONArray(((String) decodedFields[0]).intern());
                } catch (JSONException e) {
                    jarr = new JSONArray();
                }
                if (jarr != null && jarr.length() > 0) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type ArrayList<OdsField>
                    // at run time, so Gson builds OdsField elements instead of generic maps.
                    Type listType = new com.google.gson.reflect.TypeToken<ArrayList<OdsField>>() {
                    }.getType();
                    order.setFieldODS(gson.fromJson(jarr.toString(), listType));
                } else {
                    order.setFieldODS(new ArrayList<OdsField>());
                }
                jarr = json.optJSONArray("combos");
                // Combos are set only when the array is non-empty. Each combo reads its id through
                // the same decoded key as the order.
                if (jarr != null && jarr.length() > 0) {
                    List<ComboDetail> allCombo = new ArrayList<ComboDetail>();
                    for (int idx = 0; idx < jarr.length(); idx++) {
                        JSONObject combo = jarr.optJSONObject(idx);
                        ComboDetail comboDetail = new ComboDetail();
                        comboDetail.setId(combo.optString(id));
                        comboDetail.setComboItemId(combo.optString("combo_item_id"));
                        comboDetail.setName(combo.optString("name"));
                        allCombo.add(comboDetail);
                    }
                    order.setComboDetail(allCombo);
                }
                char[] favoriteKeyData = {};
                char[] favoriteCipherText = {};
                char favoriteXorChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                int favoriteOffset = ViewConfiguration.getTouchSlop() >> 8;
                char[] favoritePadData = {};
                Object[] decodedFavorite = new Object[1];
                decodeString(favoriteKeyData, favoriteCipherText, favoriteXorChar, favoriteOffset, favoritePadData, decodedFavorite);
                // optBoolean gives false when the key is missing. It gives true only for a boolean
                // true or the string "true" in any case.
                order.setFavoriteOrder(json.optBoolean(((String) decodedFavorite[0]).intern()));
            } else {
                // The second layout uses lowercase keys without underscores and fills fields the
                // first layout leaves alone, such as taxes, discounts and vehicle details.
                order.setArrivalStatus(json.optString("arrivalstatus"));
                order.setBillingAccountId(json.optString("billingaccountid"));
                order.setBillingAccountIds(json.optString("billingaccountids"));
                order.setCustomerHandOffCharge(json.optString("customerhandoffcharge"));
                // As in the first layout, a missing tip value becomes NaN.
                order.setTip(json.optDouble(""));
                JSONArray jarr = json.optJSONArray("customfields");
                ArrayList<String> allCustomFileds = new ArrayList<String>();
                if (jarr != null && jarr.length() > 0) {
                    for (int idx = 0; idx < jarr.length(); idx++) {
                        try {
                            JSONObject filed = jarr.optJSONObject(idx);
                            // The double negation cancels out. The make is matched by substring
                            // after lowercasing, while model and color need the whole label with
                            // case ignored. For example, "Vehicle Make" sets the make, but "Car
                            // Model" sets nothing.
                            if (!!filed.optString("label").toLowerCase().contains("make")) {
                                order.setVehicleMake(filed.optString("value"));
                            } else if (filed.optString("label").equalsIgnoreCase("model")) {
                                order.setVehcileModel(filed.optString("value"));
                            } else if (filed.optString("label").equalsIgnoreCase("color")) {
                                order.setVehicleColor(filed.optString("value"));
                            }
                        } catch (Exception e) {
                            // entries that cannot be read are skipped
                        }
                    }
                }
                order.setCustomFields(allCustomFileds);
                JSONObject deliveryAddress = json.optJSONObject("deliveryaddress");
                // isNull is true both when the key is absent and when it holds JSON null. In
                // either case, every delivery field is left unset.
                if (!json.isNull("deliveryaddress")) {
                    order.setDeliveryBuilding(deliveryAddress.optString("building"));
                    order.setDeliveryCity(deliveryAddress.optString("city"));
                    order.setDeliveryId(deliveryAddress.optString(id));
                    order.setDeliveryPhonenumber(deliveryAddress.optString("phonenumber"));
                    order.setDeliverySpecialinstructions(deliveryAddress.optString("specialinstructions"));
                    order.setDeliveryStreetaddress(deliveryAddress.optString("streetaddress"));
                    order.setDeliveryZipcode(deliveryAddress.optString("zipcode"));
                }

                order.setDeliveryMode(json.optString("deliverymode"));
                order.setDiscount(json.optString("discount"));
                jarr = json.optJSONArray("discounts");
                List<Discount> allDiscount = new ArrayList<Discount>();
                if (jarr != null && jarr.length() > 0) {
                    for (int idx = 0; idx < jarr.length(); idx++) {
                        // Each discount object goes through parseDiscount. The list is set on the
                        // order even when empty.
                        Discount discount = parseDiscount(jarr.optJSONObject(idx));
                        allDiscount.add(discount);
                    }
                }
                order.setDiscounts(allDiscount);
                order.setHasOloPass(json.optBoolean("hasolopass"));
                // The order id here comes from the top-level object through the same decoded key
                // the first layout uses.
                order.setId(json.optString(id));
                order.setEditable(json.optBoolean("iseditable"));
                order.setMode(json.optString("mode"));
                order.setOloId(json.optString("oloid"));
                order.setOrderRef(json.optString("orderref"));
                order.setPosReferenceResponse(json.optString("posreferenceresponse"));
                jarr = json.optJSONArray("products");
                List<OrderItem> orderItems = new ArrayList<OrderItem>();
                if (jarr != null) {
                    for (int p = 0; p < jarr.length(); p++) {
                        JSONObject jo = jarr.optJSONObject(p);
                        OrderItem orderItem = OrderItemParser.parse(jo);
                        orderItems.add(orderItem);
                    }
                }
                order.setProducts(orderItems);
                order.setReadyTime(json.optString("readytime"));
                order.setSalesTax(json.optString("salestax"));
                order.setStatus(json.optString("status"));
                order.setSubTotal(json.optString("subtotal"));
                jarr = json.optJSONArray("taxes");
                List<Tax> allTexs = new ArrayList<Tax>();
                // Unlike rewards, taxes are always set; a missing array yields an empty list.
                if (jarr != null) {
                    for (int p = 0; p < jarr.length(); p++) {
                        JSONObject obj = jarr.optJSONObject(p);
                        Tax oloTax = TaxParser.parse(obj);
                        allTexs.add(oloTax);
                    }
                }
                order.setTaxes(allTexs);
                order.setTimeMode(json.optString("timemode"));
                order.setTimePlaced(json.optString("timeplaced"));
                order.setTotal(json.optString("total"));
                order.setVendorExtRef(json.optString("vendorextref"));
                order.setVendorId(json.optString("vendorid"));
                order.setVendorName(json.optString("vendorname"));
                // A missing or non-numeric totalfees falls back to 0.0, so the stored text is
                // "0.0"; a value of 2.5 is stored as "2.5".
                order.setTotalFees(String.valueOf(json.optDouble("totalfees", 0.0)));
            }
            return order;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes an obfuscated string; the per-character steps run in reflectively loaded classes.
    private static void decodeString(char[] keyData, char[] cipherText, char xorChar, int offset, char[] padData, Object[] out) {
        // Builds the plain text one char at a time. keys and pads are working copies that every
        // step rewrites, the reflected helpers read and update the shared CipherState, and out[0]
        // receives the finished String.
        try {
            CipherState state = new CipherState();
            int length = keyData.length;
            char[] keys = new char[length];
            int length2 = padData.length;
            char[] pads = new char[length2];
            // Copying first keeps the caller's arrays unchanged while keys and pads are rewritten
            // in the loop.
            System.arraycopy(keyData, 0, keys, 0, length);
            System.arraycopy(padData, 0, pads, 0, length2);
            // The first key and the third pad are adjusted once before the loop. Every later step
            // depends on these seeded values.
            keys[0] ^= xorChar;
            pads[2] += (char) offset;

            int length3 = cipherText.length;
            char[] plain = new char[length3];
            // state.index is both the loop counter and an input to the helpers. It must be 0
            // before the first call and may only advance at the end of each pass.
            state.index = 0;
            while (state.index < length3) {
                try {
                    Object[] padIndexArgs = new Object[]{state};
                    Object padIndexMethod = ReflectionCache.methods.get(-266178177);
                    if (padIndexMethod == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int classId = 132 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        char classKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int classLength = (byte) KeyEvent.getModifierMetaStateMask() + 20;
                        Class<?> top = (Class<?>) ReflectionCache.loadClass(classId, classKey, classLength);
                        padIndexMethod = top.getMethod("", Object.class);
                        ReflectionCache.methods.put(-266178177, padIndexMethod);
                    }
                    // The first helper returns the pad slot for this step, computed from the state
                    // alone.
                    int padIndex = (Integer) ((Method) padIndexMethod).invoke(null, padIndexArgs);
                    Object[] keyIndexArgs = new Object[]{state};
                    Object keyIndexMethod = ReflectionCache.methods.get(-1004295071);
                    if (keyIndexMethod == null) {
                        Class<?> top = (Class<?>) ReflectionCache.loadClass(1187 - ExpandableListView.getPackedPositionType(0L),
                                (char) View.MeasureSpec.getMode(0),
                                Gravity.getAbsoluteGravity(0, 0) + 27);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] methodName = new Object[1];
                        // The helper's method name is rebuilt by decodeBytes0 from three seed
                        // bytes, then cached with the Method.
                        decodeBytes0(zero, same, (byte) same, methodName);
                        keyIndexMethod = top.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.methods.put(-1004295071, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                    // state.index % 4 cycles over the first four keys; for example, index 5 uses
                    // keys[1]. The scaled key and the current pad are passed to the mix helper
                    // together with the state.
                    int mixedKey = keys[state.index % 4] * 32718;
                    char pad = pads[padIndex];
                    Object[] mixArgs = new Object[]{state, mixedKey, (int) pad};
                    Object mixMethod = ReflectionCache.methods.get(1698453740);
                    if (mixMethod == null) {
                        Class<?> top = (Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 847,
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10020),
                                27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeBytes0(zero, (byte) (zero | 0x37), zero, methodName);
                        mixMethod = top.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1698453740, mixMethod);
                    }
                    ((Method) mixMethod).invoke(null, mixArgs);
                    // The mix call returns nothing. Its effect reaches this loop only through the
                    // state, whose value field is stored into keys just below.
                    int scaledKey = keys[keyIndex] * 32718;
                    char nextPad = pads[padIndex];
                    Object[] combineArgs = new Object[]{scaledKey, (int) nextPad};
                    Object combineMethod = ReflectionCache.methods.get(577561178);
                    if (combineMethod == null) {
                        Class<?> top = (Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 1291,
                                (char) (android.os.Process.myPid() >> 22),
                                TextUtils.indexOf("", "") + 46);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] methodName = new Object[1];
                        decodeBytes0(zero, one, (byte) (one - 1), methodName);
                        combineMethod = top.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(577561178, combineMethod);
                    }
                    // The combine helper returns a boxed Character, which is unboxed here.
                    char combined = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                    // Writing back into pads and keys at keyIndex makes each character depend on
                    // all earlier ones. The pads write must use the pad read before it, so the
                    // order of these lines matters.
                    pads[keyIndex] = combined;
                    keys[keyIndex] = state.value;
                    int position = state.index;
                    char c = cipherText[state.index];
                    // Each output char is the XOR of the updated key, the cipher char and the
                    // three static fields, each masked with the same 64-bit constant. The cast to
                    // char keeps only the low 16 bits.
                    long mixed = keys[keyIndex] ^ c ^ (keyLong ^ 0xb0ccbd616d0745b4L);
                    plain[position] = (char) (int) ((int) (keyInt ^ 0xb0ccbd616d0745b4L) ^ mixed
                            ^ (char) (int) (keyChar ^ 0xb0ccbd616d0745b4L));
                    state.index++;
                } catch (Throwable throwable) {
                    // Helper exceptions arrive wrapped by Method.invoke. Their cause is rethrown
                    // so the outer catch sees the original.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
            }
            // The result goes through the array slot because the method returns void.
            out[0] = new String(plain);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Missing code or description gives an empty string, and a missing amount or price gives NaN.
     */
    private static Discount parseDiscount(JSONObject json) {
        Discount discount = new Discount();
        discount.setCode(json.optString("code"));
        discount.setDescription(json.optString("description"));
        discount.setAmount(json.optDouble("amount"));
        discount.setPrice(json.optDouble("price"));
        return discount;
    }


    /**
     * Holds the signed byte differences that decodeBytes0 subtracts in turn.
     */
    private static final byte[] decodeTable = {};

    /**
     * Rebuilds a string of lengthSeed*3+1 bytes into result[0]. The first byte is valueSeed+67,
     * and each later byte subtracts the next table entry, starting at index indexSeed*2+4. For
     * example, lengthSeed 1 and indexSeed 0 give 4 bytes built with table[4] through table[6].
     */
    private static void decodeBytes0(byte lengthSeed, byte valueSeed, int indexSeed, Object[] result) {
        int index = indexSeed * 2 + 4;
        int size = lengthSeed * 3 + 1;
        int current = valueSeed + 67;
        byte[] table = decodeTable;
        byte[] bytes = new byte[size];
        int position;

        // The null branch shifts the start value and index before the loop. The non-null branch
        // starts at position 0 with them unchanged.
        if (table == null) {
            current += -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            int next = position + 1;
            bytes[position] = (byte) current;
            if (next == size) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with that value in its low eight bits.
                result[0] = new String(bytes, 0);
                return;
            }
            // Entries are signed bytes, so subtracting one can raise or lower the running value.
            // Only the low eight bits of it are stored.
            current += -table[index];
            index++;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), which the compiler
        // treats as ending the path.
        throw (T) thrown;
    }
}
