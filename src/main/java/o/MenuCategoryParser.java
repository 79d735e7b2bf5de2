/*
 * Builds a setCommunicatingProgress from one JSON object in one of three layouts. The layout
 * depends on two Boolean flags read from static methods found by reflection and cached in
 * ReflectiveLookupCache.PlaybackStateCompat under fixed integer keys. The groups layout turns
 * "groups" into products, the od layout wraps the object itself as its single product, and the
 * default layout reads "products" and keeps one entry of "images". Keys that aren't literals come
 * from decryptString, whose steps call more cached reflective helpers. Throwables leave unchecked
 * through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuCategoryParser {

    /**
     * decryptName reads this table only after a name's first byte.
     */
    private static final byte[] encodedNameBytes = {};
    private static final int nameByteSeed = 70;
    private static int slotIndex       = 0;
    private static int slotStep        = 1;
    private static int indexA          = 0;
    private static int indexB          = 1;
    /**
     * decryptString XORs each of these with the same 64-bit constant and XORs all three into every
     * decoded char.
     */
    private static long keyMaskLong    = -5706978401646590540L;
    private static int keyMaskInt      = 863441928;
    private static char keyMaskChar    = '\u45b4';

    /**
     * groups is passed to each MenuProductParser.create call and, in the default layout, picks the
     * image. selectedGroup and baseUrl are read only by the od layout.
     */
    public static setCommunicatingProgress create(
            JSONObject product, String groups, String selectedGroup, String baseUrl) {
        try {
            setCommunicatingProgress output = new setCommunicatingProgress();

            // Payload layout flags are read from a class resolved at runtime.
            boolean groupsMode;
            // The od flag is fetched only when groupsMode is false. groupsMode is always set in
            // the try, or the method leaves through the catch.
            boolean odMode = false;
            try {
                // On a cache miss the Method is resolved once, from the value
                // ReflectiveLookupCache.values returns, used as a Class, and then stored. Every
                // reflective call below follows the same pattern.
                Object prepare = ReflectiveLookupCache.PlaybackStateCompat.get(-408730775);
                if (prepare == null) {
                    prepare = ((Class) ReflectiveLookupCache.values(View.MeasureSpec.getMode(0) + 1965,
                            (char) (KeyEvent.getMaxKeyCode() >> 16), 30 - TextUtils.lastIndexOf("", '0', 0)))
                            .getMethod("values", (Class[]) null);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-408730775, prepare);
                }
                ((Method) prepare).invoke(null, (Object[]) null);
                Object groupsCheck = ReflectiveLookupCache.PlaybackStateCompat.get(1638100287);
                if (groupsCheck == null) {
                    groupsCheck = ((Class) ReflectiveLookupCache.values(1965 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 31)).getMethod("invoke", (Class[]) null);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1638100287, groupsCheck);
                }
                // The result is unboxed, so a null return throws NullPointerException.
                groupsMode = (Boolean) ((Method) groupsCheck).invoke(null, (Object[]) null);
                if (!groupsMode) {
                    Object prepareAgain = ReflectiveLookupCache.PlaybackStateCompat.get(-408730775);
                    if (prepareAgain == null) {
                        prepareAgain = ((Class) ReflectiveLookupCache.values(-16775251 - Color.rgb(0, 0, 0),
                                (char) Gravity.getAbsoluteGravity(0, 0), 30 - MotionEvent.axisFromString("")))
                                .getMethod("values", (Class[]) null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-408730775, prepareAgain);
                    }
                    ((Method) prepareAgain).invoke(null, (Object[]) null);
                    Object odCheck = ReflectiveLookupCache.PlaybackStateCompat.get(213185989);
                    if (odCheck == null) {
                        odCheck = ((Class) ReflectiveLookupCache.values(1965 - Color.blue(0),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                31 - (android.os.Process.myPid() >> 22))).getMethod("valueOf", (Class[]) null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(213185989, odCheck);
                    }
                    odMode = (Boolean) ((Method) odCheck).invoke(null, (Object[]) null);
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The opt getters give 0, false or "" for a missing key, so absent fields don't throw.
            if (groupsMode) {
                Object[] idKey = new Object[1];
                char keyXor = (char) (6627 - TextUtils.indexOf("", '0'));
                double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int keyAdd = quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1;
                // All three layouts decode the same encoded chars for their id key.
                decryptString(new char[]{}, new char[]{'\u3671', '\u5e83'}, keyXor, keyAdd, new char[]{}, idKey);
                output.setId(product.optLong(((String) idKey[0]).intern()));
                output.setName(product.optString("name"));
                output.setAbbreviation(product.optString("abbreviation"));
                output.setActive(product.optBoolean("isActive"));
                output.setAvailableOnline(product.optBoolean("availableOnline"));
                output.setAlias(product.optString("alias"));
                output.setSequence(product.optInt("sequence"));
                output.setImageUrl(product.optString("image"));

                JSONArray productsJson = product.optJSONArray("groups"); // "groups"
                List<setShippingMethods> products = new ArrayList<>();
                if (productsJson != null) {
                    // optJSONObject yields null for a non-object element, and that null is passed
                    // on as is.
                    for (int idx = 0; idx < productsJson.length(); idx++) {
                        indexA = (indexB + 43) % 128;
                        products.add(MenuProductParser.create(
                                productsJson.optJSONObject(idx), groups, ""));
                    }
                }

                output.setProducts(products);
                return output;
            }

            // Od layout: the menu id and image come from the caller, and the single product is
            // built from this same object, tagged with its "category" value.
            if (odMode) {
                Object[] odKey = new Object[1];
                decryptString(new char[]{}, new char[]{'\u3671', '\u5e83'},
                        (char) (6628 - KeyEvent.normalizeMetaState(0)),
                        ViewConfiguration.getWindowTouchSlop() >> 8, new char[]{}, odKey);
                // Here the decoded key is read with optString, not optLong.
                output.setOdId(product.optString(((String) odKey[0]).intern()));
                output.setName(product.optString("category"));
                output.setDescription(product.optString("description"));
                output.setMenuId(selectedGroup);
                output.setImageUrl(baseUrl);
                List<setShippingMethods> products = new ArrayList<>();
                products.add(MenuProductParser.create(product, groups, product.optString("category")));
                output.setProducts(products);
                return output;
            }

            Object[] idKey = new Object[1];
            decryptString(new char[]{}, new char[]{'\u3671', '\u5e83'},
                    (char) (6627 - TextUtils.lastIndexOf("", '0')),
                    KeyEvent.getMaxKeyCode() >> 16, new char[]{}, idKey);
            output.setId(product.optLong(((String) idKey[0]).intern()));
            output.setName(product.optString("name"));
            output.setDescription(product.optString("description"));

            JSONArray productsJson = product.optJSONArray("products");
            JSONArray imagesJson  = product.optJSONArray("images");   // "images"

            // The image loop stops at the first image whose group name equals groups ignoring
            // case, otherwise the last image is used. For example, with group names "Lunch" and
            // "Dinner" and groups "dinner", it breaks at the second. With groups "" or "brunch",
            // the fallback also picks "Dinner".
            setExpirationDateErrorListenerpayments_core_release selectedImg = null;
            List<setExpirationDateErrorListenerpayments_core_release> imagesList = new ArrayList<>();

            if (imagesJson != null) {
                indexB = (indexA + 89) % 128;
                for (int idx = 0; idx < imagesJson.length(); idx++) {
                    setExpirationDateErrorListenerpayments_core_release img =
                            getThreeDsServerTransId.invoke(imagesJson.optJSONObject(idx));
                    if (!TextUtils.isEmpty(groups)) {
                        indexA = (indexB + 1) % 128;
                        if (indexA % 2 != 0) {
                            TextUtils.isEmpty(img.getGroupName());
                            Object obj = null;
                            obj.hashCode();
                            throw null;
                        }
                        // An image with no group name never matches.
                        if (!TextUtils.isEmpty(img.getGroupName()) &&
                                img.getGroupName().equalsIgnoreCase(groups)) {
                            selectedImg = img;
                            break;
                        }
                    }
                    indexB = (indexA + 115) % 128;
                }

                if (selectedImg == null) {
                    selectedImg = getThreeDsServerTransId.invoke(
                            imagesJson.optJSONObject(imagesJson.length() - 1));
                }
                // Only the chosen image's file name is kept as the image URL.
                imagesList.add(selectedImg);
                output.setImageUrl(imagesList.get(0).getFileName());
            } else {
                // With no "images" array the URL is "", not null.
                output.setImageUrl("");
            }

            // If "products" is missing the list is empty, not null.
            List<setShippingMethods> productList = new ArrayList<>();
            if (productsJson != null) {
                for (int idx = 0; idx < productsJson.length(); idx++) {
                    productList.add(MenuProductParser.create(productsJson.optJSONObject(idx), groups, ""));
                }
            }
            output.setProducts(productList);
            return output;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0]; the mixing steps run through reflectively loaded helpers.
    private static void decryptString(char[] keyChars, char[] encoded, char keyXor, int keyAdd,
            char[] stateChars, Object[] out) {
        // It works on copies of keyChars and stateChars, so the seed changes below never touch the
        // caller's arrays.
        try {
            CharIndexCursor state = new CharIndexCursor();
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            int stateLength = stateChars.length;
            char[] states = new char[stateLength];
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            System.arraycopy(stateChars, 0, states, 0, stateLength);
            keys[0] ^= keyXor;
            states[2] += (char) keyAdd;
            int length = encoded.length;
            char[] decoded = new char[length];
            // state.invokeSuspend is the cursor into encoded and decoded. Each pass writes at the
            // cursor and then increments it.
            state.invokeSuspend = 0;
            while (state.invokeSuspend < length) {
                slotIndex = (slotStep + 5) % 128;
                int first;
                try {
                    Object[] args = {state};
                    // The first two helpers each take state and return an index: first into
                    // states, second into keys and states.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-266178177);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(131 - (android.os.Process.myTid() >> 22),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                ExpandableListView.getPackedPositionGroup(0L) + 19)).getMethod("", Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-266178177, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1004295071);
                    if (method == null) {
                        Class helper = (Class) ReflectiveLookupCache.values(View.MeasureSpec.makeMeasureSpec(0, 0) + 1187,
                                (char) (android.os.Process.myTid() >> 22), 26 - TextUtils.lastIndexOf("", '0'));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decryptName(zero, zero, zero, name);
                        method = helper.getMethod((String) name[0], Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1004295071, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The third helper gets state, the key at cursor mod 4 times 32718, and
                // states[first]. Its return value is not used.
                int firstProduct = keys[state.invokeSuspend % 4] * 32718;
                char firstState = states[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) firstState;
                    args[1] = firstProduct;
                    args[0] = state;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1698453740);
                    if (method == null) {
                        Class helper = (Class) ReflectiveLookupCache.values(847 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 10021),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decryptName((byte) 55, zero, zero, name);
                        method = helper.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1698453740, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondProduct = keys[second] * 32718;
                char secondState = states[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondState;
                    args[0] = secondProduct;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(577561178);
                    if (method == null) {
                        Class helper = (Class) ReflectiveLookupCache.values(1291
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 46 - TextUtils.indexOf("", "", 0));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decryptName(one, zero, zero, name);
                        method = helper.getMethod((String) name[0], int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(577561178, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth helper's char replaces states[second], so later passes read the
                // updated entry.
                states[second] = mixed;
                keys[second] = state.invoke;
                int position = state.invokeSuspend;
                char encodedChar = encoded[state.invokeSuspend];
                // Each output char is keys[second] XOR the encoded char XOR the three masks, cut
                // to a char.
                decoded[position] = (char) (int) (keys[second] ^ encodedChar ^ (keyMaskLong ^ 0xb0ccbd616d0745b4L)
                        ^ (int) (keyMaskInt ^ 0xb0ccbd616d0745b4L) ^ (char) (int) (keyMaskChar ^ 0xb0ccbd616d0745b4L));
                state.invokeSuspend++;
                slotIndex = (slotStep + 27) % 128;
            }
            // out[0] is set only after the loop, so it stays unset if anything fails first.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the encoded byte table into out[0].
    private static void decryptName(int seed, byte lengthFactor, byte offsetFactor, Object[] out) {
        int index = 4 - offsetFactor * 2;
        byte[] source = encodedNameBytes;
        int value = seed + 67;
        // Each call here passes 0 for lengthFactor, so the name is one byte, seed + 67, and the
        // loop returns before reading the table.
        int length = 1 - lengthFactor * 3;
        byte[] result = new byte[length];
        int pos;
        if (source == null) {
            value = length + -index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (++pos == length) {
                // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the char
                // of its unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
            index++;
        }
    }

    /**
     * The cast to T is erased, so any Throwable is thrown without being declared. The return type
     * only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
