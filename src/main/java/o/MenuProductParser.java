/*
 * Turns one menu product JSON object into a setShippingMethods instance, and also flattens the
 * products of several categories into one list. create picks one of three JSON layouts. It first
 * compares the result of a reflectively found "invokeSuspend" method against a fixed constant.
 * Otherwise it uses the Boolean returned by a reflectively found "valueOf" method. Every
 * reflective Method is stored in ReflectiveLookupCache.PlaybackStateCompat under an integer key,
 * so each one is resolved once and reused. Some JSON keys come from decryptString, which rebuilds
 * text through two more cached reflective calls. Checked throwables leave through
 * rethrowUnchecked, after a reflective failure is unwrapped to its cause.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuProductParser {
    /**
     * Key bytes read by decodeKey. They are only indexed once decodeKey writes more than one
     * output byte.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    /**
     * indexA, indexB, stateA and stateB are static counters shared by every call. Each update is
     * taken modulo 128, so they stay in the range 0 to 127.
     */
    private static int indexA;
    private static int indexB;
    private static int stateA;
    private static int stateB;
    /**
     * Initial value given in the static block. decryptString mixes it into the cipher setup and
     * passes it to every per-character decoder call.
     */
    private static long seed;

    /**
     * Orders products by ascending sequence number. The result is the difference of the two
     * sequences, e.g. 2 and 5 give -3, so the first product sorts ahead.
     */
    static class values implements Comparator<setCvcPlaceholderText> {
        values() {
        }

        public int valueOf(setCvcPlaceholderText first, setCvcPlaceholderText second) {
            return first.getSequence() - second.getSequence();
        }

        @Override
        public int compare(setCvcPlaceholderText first, setCvcPlaceholderText second) {
            // Delegates so that the same ordering is also reachable through valueOf.
            return valueOf(first, second);
        }
    }

    /**
     * Writes the recovered String into objArr[0]. StringTableCipherState.create builds a working
     * char array. Each char from index 4 onward is replaced by the result of a reflective decoder
     * call, and after each char a second reflective call advances cipherState. The first four
     * chars are dropped from the result.
     */
    private static void decryptString(char[] cArr, int i, Object[] objArr) {
        try {
            StringTableCipherState cipherState = new StringTableCipherState();
            char[] create = StringTableCipherState.create(seed ^ 0x991ed151d4324387L, cArr, i);
            // The position starts at 4 because indexes 0 to 3 act as a rolling key. Each later
            // char is XORed with the key char at position % 4, e.g. position 6 uses index 2.
            cipherState.create = 4;
            int outerStep = indexB + 49;
            indexA = outerStep % 128;
            int outerParity = outerStep % 2;
            while (cipherState.create < create.length) {
                int innerStep = indexA + 123;
                indexB = innerStep % 128;
                int innerParity = innerStep % 2;
                // values holds the offset from the first decoded char: 0 for position 4, 1 for
                // position 5, and so on.
                cipherState.values = cipherState.create - 4;
                int position = cipherState.create;
                long mixed = create[cipherState.create] ^ create[cipherState.create % 4];
                long offset = cipherState.values;
                long currentSeed = seed;
                Throwable failure;
                step: {
                    char decoded;
                    try {
                        Object[] objArr2 = {mixed, offset, currentSeed};
                        // Looks up the cached decoder Method. On a miss it resolves the class,
                        // builds the method name with decodeKey and caches the result, so the
                        // lookup runs only on the first char of the first call.
                        Object obj = ReflectiveLookupCache.PlaybackStateCompat.get(692804793);
                        if (obj == null) {
                            Class decoderClass = (Class) ReflectiveLookupCache.values(1336 - android.os.Process.getGidForName(""),
                                    (char) Color.alpha(0), 12 - ImageFormat.getBitsPerPixel(0));
                            byte b = (byte) 0;
                            byte b2 = (byte) (b + 1);
                            Object[] objArr3 = new Object[1];
                            decodeKey(b, b2, (byte) (b2 - 1), objArr3);
                            // The decoder must be a static method taking three longs, matching the
                            // boxed mixed, offset and seed values in objArr2.
                            obj = decoderClass.getMethod((String) objArr3[0], long.class, long.class, long.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(692804793, obj);
                        }
                        // The decoder returns a boxed Character, which is unboxed into the working
                        // array.
                        decoded = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        failure = th;
                        // Leaving the labeled block skips the char store and the state advance,
                        // and goes straight to the rethrow below.
                        break step;
                    }
                    create[position] = decoded;
                    try {
                        // The same cipherState is passed as both arguments, so the advance method
                        // reads and updates one object.
                        Object[] objArr4 = {cipherState, cipherState};
                        Object obj2 = ReflectiveLookupCache.PlaybackStateCompat.get(1712411853);
                        if (obj2 == null) {
                            Class advanceClass = (Class) ReflectiveLookupCache.values((ViewConfiguration.getTouchSlop() >> 8) + 396,
                                    (char) View.getDefaultSize(0, 0),
                                    29 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            Object[] objArr3 = new Object[1];
                            decodeKey(b, b2, (byte) b2, objArr3);
                            obj2 = advanceClass.getMethod((String) objArr3[0], Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1712411853, obj2);
                        }
                        ((Method) obj2).invoke(null, objArr4);
                        // The loop only reaches the rethrow code below when one of the two
                        // reflective calls has failed. A successful pass always continues here.
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target method. Throwing the cause
                // surfaces the original exception instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Builds the result from the chars after the four key positions, e.g. a 10-char array
            // yields a 6-char string.
            objArr[0] = new String(create, 4, create.length - 4);
        } catch (Throwable th3) {
            // Any failure, checked or not, leaves decryptString unchecked and unwrapped.
            throw rethrowUnchecked(th3);
        }
    }

    static {
        keyLength = 225;
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        seed = -2149671895730219338L;
    }

    /**
     * Builds and returns one product. groupName matters only in the third layout, where it chooses
     * the image suffix. categoryName is stored only in the second layout. A reflective failure
     * before the layout choice is rethrown, so no partly built product is returned in that case.
     */
    public static setShippingMethods create(JSONObject jSONObject, String groupName, String categoryName) {
        try {
            setShippingMethods setshippingmethods = new setShippingMethods();
            Throwable failure;
            parse: {
                Object menuType;
                try {
                    Object cachedValuesMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-408730775);
                    if (cachedValuesMethod == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
                        cachedValuesMethod = ((Class) ReflectiveLookupCache.values((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 1964,
                                (char) ((currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1)
                                - 1), TextUtils.indexOf("", "", 0, 0) + 31)).getMethod("values", null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-408730775, cachedValuesMethod);
                    }
                    ((Method) cachedValuesMethod).invoke(null, null);
                    Object cachedInvokeSuspendMethod = ReflectiveLookupCache.PlaybackStateCompat.get(617146369);
                    if (cachedInvokeSuspendMethod == null) {
                        cachedInvokeSuspendMethod = ((Class) ReflectiveLookupCache.values(
                                1965 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                31 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("invokeSuspend", null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(617146369, cachedInvokeSuspendMethod);
                    }
                    menuType = ((Method) cachedInvokeSuspendMethod).invoke(null, null);
                } catch (Throwable th) {
                    failure = th;
                    break parse;
                }
                // The product JSON layout depends on the active menu source.
                if (menuType == decryptMessage3ds2sdk_release.invokeSuspend.MM) {
                    int menuStep = stateB + 123;
                    stateA = menuStep % 128;
                    int menuParity = menuStep % 2;
                    char[] cArr = {};
                    int idKeyLength = 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] objArr = new Object[1];
                    decryptString(cArr, idKeyLength, objArr);
                    // optInt gives 0 when the key is missing or not numeric, so a missing id shows
                    // up as 0.
                    setshippingmethods.setId(jSONObject.optInt(((String) objArr[0]).intern()));
                    setshippingmethods.setName(jSONObject.optString("name"));
                    setshippingmethods.setDescription(jSONObject.optString("description"));
                    setshippingmethods.setActive(jSONObject.optBoolean("isActive"));
                    setshippingmethods.setImageFileName(jSONObject.optString("image"));
                    setshippingmethods.setAbbreviation(jSONObject.optString("abbreviation"));
                    setshippingmethods.setAlias(jSONObject.optString("alias"));
                    setshippingmethods.setSequence(jSONObject.optInt("sequence"));
                    // When "items" is missing, setItemList is never called and the product keeps
                    // whatever item list it starts with.
                    JSONObject items = jSONObject.optJSONObject("items");
                    if (items != null) {
                        List itemList = new ArrayList<>();
                        JSONArray itemArray = items.optJSONArray("item");
                        if (itemArray != null) {
                            for (int j = 0; j < itemArray.length(); j++) {
                                int itemStep = stateB + 9;
                                stateA = itemStep % 128;
                                int itemParity = itemStep % 2;
                                // Only entries flagged availableOnline true are kept. A missing
                                // flag counts as false.
                                if (itemArray.optJSONObject(j).optBoolean("availableOnline")) {
                                    itemList.add(getMessageExtensions.values(itemArray.optJSONObject(j), "item"));
                                }
                            }
                        }
                        JSONArray parentArray = items.optJSONArray("parent");
                        if (parentArray != null) {
                            for (int j = 0; j < parentArray.length(); j++) {
                                int parentStep = stateB + 109;
                                stateA = parentStep % 128;
                                if (parentStep % 2 != 0) {
                                    getMessageExtensions.values(parentArray.optJSONObject(j), "parent").getItems();
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // A parent is kept only when its converted object has a non-null,
                                // non-empty item list. The entry is converted separately for each
                                // check and again for the add.
                                if (getMessageExtensions.values(parentArray.optJSONObject(j), "parent").getItems() != null
                                        && getMessageExtensions.values(parentArray.optJSONObject(j), "parent").getItems()
                                        .size() > 0) {
                                    itemList.add(getMessageExtensions.values(parentArray.optJSONObject(j), "parent"));
                                }
                            }
                        }
                        // Items and parents end up in one list ordered by sequence, e.g. sequences
                        // 3, 1, 2 become 1, 2, 3. Collections.sort is stable, so equal sequences
                        // keep their insertion order, with items ahead of parents.
                        Collections.sort(itemList, new values());
                        setshippingmethods.setItemList(itemList);
                    }
                } else {
                    boolean booleanValue;
                    try {
                        Object cachedValuesMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-408730775);
                        if (cachedValuesMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1964;
                            char classChar = (char) Color.green(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            cachedValuesMethod = ((Class) ReflectiveLookupCache.values(classId, classChar,
                                    32 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("values", null);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-408730775, cachedValuesMethod);
                        }
                        ((Method) cachedValuesMethod).invoke(null, null);
                        Object cachedValueOfMethod = ReflectiveLookupCache.PlaybackStateCompat.get(213185989);
                        if (cachedValueOfMethod == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            cachedValueOfMethod = ((Class) ReflectiveLookupCache.values(1966
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (android.os.Process.getGidForName("") + 1),
                                    TextUtils.indexOf("", '0', 0, 0) + 32)).getMethod("valueOf", null);
                            ReflectiveLookupCache.PlaybackStateCompat.put(213185989, cachedValueOfMethod);
                        }
                        // The reflected Boolean chooses between the two remaining layouts. True
                        // reads the odId layout below, false reads the id-and-calories layout in
                        // the else branch.
                        booleanValue = (Boolean) ((Method) cachedValueOfMethod).invoke(null, null);
                    } catch (Throwable th) {
                        failure = th;
                        break parse;
                    }
                    if (booleanValue) {
                        char[] cArr2 = {};
                        int odIdKeyLength = 1 - View.resolveSize(0, 0);
                        Object[] objArr2 = new Object[1];
                        decryptString(cArr2, odIdKeyLength, objArr2);
                        setshippingmethods.setOdId(jSONObject.optString(((String) objArr2[0]).intern()));
                        setshippingmethods.setName(jSONObject.optString("name"));
                        setshippingmethods.setDescription(jSONObject.optString("description"));
                        // isNull is true both for a missing key and for an explicit JSON null. In
                        // either case the image list is not set.
                        if (!jSONObject.isNull("images")) {
                            JSONArray optJSONArray = jSONObject.optJSONArray("images");
                            List<String> arrayList2 = new ArrayList<>();
                            for (int i7 = 0; i7 < optJSONArray.length(); i7++) {
                                arrayList2.add(optJSONArray.optString(i7));
                            }
                            setshippingmethods.setImages(arrayList2);
                        }
                        if (jSONObject.has("option_groups")) {
                            JSONArray optJSONArray2 = jSONObject.optJSONArray("option_groups");
                            if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                                List<setCardValidCallback> arrayList3 = new ArrayList<>();
                                for (int i8 = 0; i8 < optJSONArray2.length(); i8++) {
                                    // Each option group is converted on its own. One that throws
                                    // JSONException is left out while the rest are kept in array
                                    // order.
                                    try {
                                        arrayList3.add(getSdkPrivateKeyEncoded3ds2sdk_release.invokeSuspend(optJSONArray2.getJSONObject(i8)));
                                    } catch (JSONException unused) {
                                    }
                                }
                                setshippingmethods.setOptiongroup(arrayList3);
                            }
                        }
                        if (jSONObject.has("alcohol")) {
                            setshippingmethods.setAlcoholContent(jSONObject.optBoolean("alcohol"));
                        }
                        // These flags are only written when their key is present, so an absent key
                        // leaves the product's current value untouched.
                        if (jSONObject.has("is_sold_out")) {
                            setshippingmethods.setSoldOut(jSONObject.optBoolean("is_sold_out"));
                        }
                        if (jSONObject.has("can_order")) {
                            setshippingmethods.setCanOrder(jSONObject.optBoolean("can_order"));
                        }
                        if (jSONObject.has("active")) {
                            // Here "active" is numeric: only 1 sets it true, e.g. 0 or 2 set it
                            // false.
                            setshippingmethods.setActive(jSONObject.optInt("active") == 1);
                        }
                        JSONArray optJSONArray3 = jSONObject.optJSONArray("item_slots");
                        if (optJSONArray3 != null) {
                            int slotStep = stateA + 11;
                            stateB = slotStep % 128;
                            int slotParity = slotStep % 2;
                            // An empty "item_slots" array is treated like a missing one, and the
                            // slot list is not set.
                            if (optJSONArray3.length() > 0) {
                                List<setExpirationDatePlaceholderRespayments_core_release> arrayList4 = new ArrayList<>();
                                for (int i10 = 0; i10 < optJSONArray3.length(); i10++) {
                                    arrayList4.add(createInvalidDataElementFormat.valueOf(optJSONArray3.optJSONObject(i10)));
                                }
                                setshippingmethods.setItemSlot(arrayList4);
                            }
                        }
                        // Exiting this label skips the second price loop. That happens once a
                        // non-empty prices array has produced the named price list.
                        prices: {
                            if (jSONObject.has("prices")) {
                                int pricesStep = stateB + 99;
                                stateA = pricesStep % 128;
                                int pricesParity = pricesStep % 2;
                                JSONArray optJSONArray4 = jSONObject.optJSONArray("prices");
                                if (optJSONArray4 != null) {
                                    int arrayStep = stateB + 103;
                                    stateA = arrayStep % 128;
                                    int arrayParity = arrayStep % 2;
                                    if (optJSONArray4.length() >= 1) {
                                        ArrayList<setShippingMethodSelectedCallback> arrayList5 = new ArrayList<>();
                                        for (int i13 = 0; i13 < optJSONArray4.length(); i13++) {
                                            int priceStep = stateB + 53;
                                            stateA = priceStep % 128;
                                            JSONObject optJSONObject;
                                            if (priceStep % 2 != 0) {
                                                optJSONObject = optJSONArray4.optJSONObject(i13);
                                                if (!(optJSONObject.optDouble("price") > 1.0d)) {
                                                    continue;
                                                }
                                            } else {
                                                optJSONObject = optJSONArray4.optJSONObject(i13);
                                                if (!(optJSONObject.optDouble("price") > 0.0d)) {
                                                    continue;
                                                }
                                            }
                                            double parseDouble = Double.parseDouble(String.format(Locale.ROOT, "", Double.valueOf(optJSONObject.optDouble("price"))));
                                            // Each accepted entry adds its name and parsed price
                                            // to the list, in array order.
                                            arrayList5.add(new setShippingMethodSelectedCallback(optJSONObject.optString("name"), parseDouble));
                                            setshippingmethods.setItemPrice(i13 == 0 ? parseDouble : 0.0d);
                                        }
                                        // The list is stored only after the whole loop, so entries
                                        // skipped by the price checks are never included.
                                        setshippingmethods.setArrayList(arrayList5);
                                        break prices;
                                    }
                                }
                                // Each entry overwrites both the price text and the recommended
                                // cost, so the values from the last entry in the array are the
                                // ones kept.
                                for (int i15 = 0; i15 < optJSONArray4.length(); i15++) {
                                    try {
                                        JSONObject jSONObject2 = (JSONObject) optJSONArray4.get(i15);
                                        String priceText;
                                        if (jSONObject2.optDouble("price") > 0.0d) {
                                            String pricePrefix;
                                            try {
                                                // Looks up a cached static method named
                                                // "RemoteActionCompatParcelizer". Its String result
                                                // prefixes the displayed price.
                                                Object cachedPrefixMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1794755057);
                                                if (cachedPrefixMethod == null) {
                                                    cachedPrefixMethod = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getMaximumFlingVelocity()
                                                            >> 16) + 2083, (char) Color.green(0),
                                                            (ViewConfiguration.getTouchSlop() >> 8) + 15))
                                                            .getMethod("RemoteActionCompatParcelizer", null);
                                                    ReflectiveLookupCache.PlaybackStateCompat.put(1794755057, cachedPrefixMethod);
                                                }
                                                pricePrefix = (String) ((Method) cachedPrefixMethod).invoke(null, null);
                                            } catch (Throwable th) {
                                                Throwable cause = th.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw th;
                                            }
                                            // The double is appended with Double.toString, e.g.
                                            // 4.0 becomes "4.0" after the prefix and a space.
                                            priceText = pricePrefix + " " + jSONObject2.optDouble("price");
                                        } else {
                                            priceText = "";
                                        }
                                        setshippingmethods.setPrice(priceText);
                                        setshippingmethods.setRecommendedItemCost(jSONObject2.optDouble("price") > 0.0d ? jSONObject2.optDouble("price") : 0.0d);
                                    } catch (JSONException unused2) {
                                    }
                                }
                            }
                        }
                        // Unlike the flags above, these four flags are always written and reset to
                        // false when their key is absent.
                        if (jSONObject.has("combo_only")) {
                            setshippingmethods.setComboOnly(jSONObject.optBoolean("combo_only"));
                        } else {
                            setshippingmethods.setComboOnly(false);
                        }
                        if (jSONObject.has("skip_steps")) {
                            setshippingmethods.setSkipSteps(jSONObject.optBoolean("skip_steps"));
                        } else {
                            setshippingmethods.setSkipSteps(false);
                        }
                        if (jSONObject.has("skip_popup")) {
                            setshippingmethods.setSkip_popup(jSONObject.optBoolean("skip_popup"));
                        } else {
                            setshippingmethods.setSkip_popup(false);
                        }
                        if (jSONObject.has("use_step_description")) {
                            setshippingmethods.setUseStepDescription(jSONObject.optBoolean("use_step_description"));
                        } else {
                            setshippingmethods.setUseStepDescription(false);
                        }
                        if (jSONObject.has("display_price")) {
                            setshippingmethods.setDisplayPrice(jSONObject.optString("display_price"));
                        }
                        // Only this layout records the category name passed to create.
                        setshippingmethods.setCategoryName(categoryName);
                    } else {
                        char[] cArr3 = {};
                        int resolveOpacity = 1 - Drawable.resolveOpacity(0, 0);
                        Object[] objArr3 = new Object[1];
                        decryptString(cArr3, resolveOpacity, objArr3);
                        // This layout reads the id as a long, while the first layout uses optInt.
                        setshippingmethods.setId(jSONObject.optLong(((String) objArr3[0]).intern()));
                        setshippingmethods.setName(jSONObject.optString("name"));
                        setshippingmethods.setDescription(jSONObject.optString("description"));
                        String str3;
                        if (jSONObject.optString("basecalories") != null) {
                            int caloriesStep = stateB + 69;
                            stateA = caloriesStep % 128;
                            int caloriesParity = caloriesStep % 2;
                            str3 = jSONObject.optString("basecalories");
                        } else {
                            str3 = "";
                        }
                        setshippingmethods.setBaseCalories(str3);
                        setshippingmethods.setCaloriesSeparator(jSONObject.optString("caloriesseparator") != null ? jSONObject.optString("caloriesseparator") : "");
                        setshippingmethods.setChainProductId(jSONObject.optLong("chainproductid"));
                        // optDouble returns NaN when "cost" is missing or not numeric, so NaN can
                        // reach setCost.
                        setshippingmethods.setCost(jSONObject.optDouble("cost"));
                        String str4;
                        if (jSONObject.optString("displayid") != null) {
                            int displayStep = stateA + 31;
                            stateB = displayStep % 128;
                            if (displayStep % 2 == 0) {
                                str4 = jSONObject.optString("displayid");
                                int divided = 31 / 0;
                            } else {
                                str4 = jSONObject.optString("displayid");
                            }
                        } else {
                            str4 = "";
                        }
                        setshippingmethods.setDisplayId(str4);
                        // Start and end hours, and the quantity limits below, come from optLong
                        // and default to 0 when missing.
                        setshippingmethods.setEndHour(jSONObject.optLong("endhour"));
                        setshippingmethods.setImageFileName(jSONObject.optString("imagefilename"));
                        setshippingmethods.setMaxCalories(jSONObject.optString("maxcalories") != null ? jSONObject.optString("maxcalories") : "");
                        setshippingmethods.setMaximumQuantity(jSONObject.optLong("maximumquantity"));
                        setshippingmethods.setMinimumQuantity(jSONObject.optLong("minimumquantity"));
                        setshippingmethods.setStartHour(jSONObject.optLong("starthour"));
                        List<setExpirationDateErrorListenerpayments_core_release> arrayList = new ArrayList<>();
                        JSONArray optJSONArray5 = jSONObject.optJSONArray("images");
                        if (optJSONArray5 != null) {
                            for (int i20 = 0; i20 < optJSONArray5.length(); i20++) {
                                arrayList.add(getThreeDsServerTransId.invoke(optJSONArray5.optJSONObject(i20)));
                            }
                        }
                        // The image list is always set, and it is empty when "images" is missing.
                        // That gives later code a non-null list on this path.
                        setshippingmethods.setImageList(arrayList);
                        if (optJSONArray5 != null) {
                            // Picks the image whose group matches the requested group name.
                            int i21 = 0;
                            setExpirationDateErrorListenerpayments_core_release firstOrNull;
                            while (true) {
                                if (i21 >= optJSONArray5.length()) {
                                    firstOrNull = null;
                                    break;
                                }
                                firstOrNull = getThreeDsServerTransId.invoke(optJSONArray5.optJSONObject(i21));
                                if (!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(firstOrNull.getGroupName()) && groupName.equalsIgnoreCase(firstOrNull.getGroupName())) {
                                    break;
                                }
                                i21++;
                            }
                            String str5;
                            if (firstOrNull != null) {
                                int imageStep = stateA + 27;
                                stateB = imageStep % 128;
                                if (imageStep % 2 == 0) {
                                    firstOrNull.getFileName();
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                str5 = firstOrNull.getFileName();
                            } else {
                                str5 = setshippingmethods.getImageFileName();
                            }
                            // The suffix is only set when an "images" array exists. Without one it
                            // keeps its prior value.
                            setshippingmethods.setImageUrlSuffix(str5);
                        }
                        List<setShouldShowPostalCode> labelList = new ArrayList<>();
                        JSONArray optJSONArray6 = jSONObject.optJSONArray("menuitemlabels");
                        if (optJSONArray6 != null && optJSONArray6.length() > 0) {
                            for (int j = 0; j < optJSONArray6.length(); j++) {
                                labelList.add(getRequiresSubmitButton3ds2sdk_release.valueOf(optJSONArray6.optJSONObject(j)));
                            }
                        }
                        // The label list is always set, and it is empty when "menuitemlabels" is
                        // missing or empty.
                        setshippingmethods.setMenuItemLabels(labelList);
                    }
                }
                return setshippingmethods;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds a string of b*4+1 bytes into objArr[0]. The first byte comes from i, and each later
     * byte subtracts the next keyBytes entry, starting at index 4 - 3*b2. With b of 0, as at both
     * call sites, one byte is written and the method returns before keyBytes is read.
     */
    private static void decodeKey(byte b, int i, byte b2, Object[] objArr) {
        byte[] bArr = keyBytes;
        int i5 = i + 107;
        int i3 = b * 4;
        int i4 = 4 - (b2 * 3);
        byte[] bArr2 = new byte[i3 + 1];
        int i2 = -1;
        if (bArr == null) {
            i5 = -i5 + i3;
            i4++;
            i2 = -1;
        }
        while (true) {
            i2++;
            bArr2[i2] = (byte) i5;
            if (i2 == i3) {
                // The hibyte constructor of String maps each byte to a char with the high byte set
                // to 0, e.g. byte -1 becomes char 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i5 = (-bArr[i4]) + i5;
            i4++;
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked throwable is rethrown as it is without being
     * declared. The method never returns. Its RuntimeException return type lets callers write
     * throw rethrowUnchecked(...) as a statement the compiler accepts as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Concatenates each category's products in category order and then product order, e.g.
     * categories holding 2 and 3 products give 5. Both the list and every getProducts() result
     * must be non-null.
     */
    public static List<setShippingMethods> values(List<setCommunicatingProgress> list) {
        List<setShippingMethods> arrayList = new ArrayList<>();
        new ArrayList<>();
        int listStep = stateB + 1;
        stateA = listStep % 128;
        for (int i2 = 0; i2 < list.size(); i2++) {
            List<setShippingMethods> products = list.get(i2).getProducts();
            for (int i3 = 0; i3 < products.size(); i3++) {
                int i4 = stateB + 115;
                stateA = i4 % 128;
                arrayList.add(products.get(i3));
            }
        }
        return arrayList;
    }
}
