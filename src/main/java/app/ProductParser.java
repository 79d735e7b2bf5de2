package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductParser {

    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_LENGTH = 14;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static char[] encodedChars = new char[]{};
    private static char finalChar = '\uc105';

    public static Product parse(JSONObject object) {
        try {
            Product product = new Product();
            boolean enabled;
            try {
                Object initMethod = ReflectionLoader.methodCache.get(-408730775);
                if (initMethod == null) {
                    initMethod = ((Class) ReflectionLoader.loadClass(1965 - TextUtils.getOffsetAfter("", 0),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            31 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("values", null);
                    ReflectionLoader.methodCache.put(-408730775, initMethod);
                }
                ((Method) initMethod).invoke(null, null);
                Object checkMethod = ReflectionLoader.methodCache.get(213185989);
                if (checkMethod == null) {
                    checkMethod = ((Class) ReflectionLoader.loadClass(KeyEvent.normalizeMetaState(0) + 1965,
                            (char) View.MeasureSpec.getSize(0), 31 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("valueOf", null);
                    ReflectionLoader.methodCache.put(213185989, checkMethod);
                }
                enabled = (Boolean) ((Method) checkMethod).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (enabled) {
                char[] encodedKey = {'\0', '\u0001'};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte key = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 120);
                int keyLength = 2 - Color.green(0);
                Object[] keyHolder = new Object[1];
                decrypt(encodedKey, key, keyLength, keyHolder);
                product.setOdId(object.optString(((String) keyHolder[0]).intern()));
                product.setName(object.optString("name"));
                product.setDescription(object.optString("description"));
                JSONArray optionGroups = object.optJSONArray("option_groups");
                if (optionGroups == null) {
                    int counter = stateA + 83;
                    stateB = counter % 128;
                    if (counter % 2 == 0) {
                        object.optJSONArray("optiongroup");
                        ((Object) null).hashCode();
                        throw null;
                    }
                    optionGroups = object.optJSONArray("optiongroup");
                }
                JSONArray pizzaGroupsArr = object.optJSONArray("pizza_groups");
                if (optionGroups != null) {
                    if (pizzaGroupsArr != null && pizzaGroupsArr.length() > 0) {
                        try {
                            List<OptionGroup> optionGroupList2 = new ArrayList<>();
                            HashMap<String, List<String>> firstLeftGroupRightGroupMap = new HashMap<>();
                            if (pizzaGroupsArr != null) {
                                int counter = stateB + 35;
                                stateA = counter % 128;
                                int parity = counter % 2;
                                if (pizzaGroupsArr.length() > 0) {
                                    for (int groupIndex = 0; groupIndex < pizzaGroupsArr.length(); groupIndex++) {
                                        List<String> pizzaHalfsGroup = new ArrayList<>();
                                        String whole_group_name = pizzaGroupsArr.getJSONObject(groupIndex).getString("whole_group_name");
                                        firstLeftGroupRightGroupMap.put(pizzaGroupsArr.optJSONObject(groupIndex).optString("whole_group_name"), pizzaHalfsGroup);
                                        // position of the whole-pizza group, -1 if absent
                                        int wholeGroupIndex = 0;
                                        while (true) {
                                            if (wholeGroupIndex < optionGroups.length()) {
                                                if (whole_group_name.equals(optionGroups.getJSONObject(wholeGroupIndex).getString("name"))) {
                                                    optionGroups.optJSONObject(wholeGroupIndex).put("categoryType", "pizzaCustomisation");
                                                    break;
                                                }
                                            } else {
                                                wholeGroupIndex = -1;
                                                break;
                                            }
                                            wholeGroupIndex++;
                                            int searchCounter = stateA + 55;
                                            stateB = searchCounter % 128;
                                            int searchParity = searchCounter % 2;
                                        }
                                        JSONObject wholeGroup = optionGroups.optJSONObject(wholeGroupIndex);
                                        for (int halfIndex = 0; halfIndex < optionGroups.length(); halfIndex++) {
                                            if (pizzaGroupsArr.getJSONObject(groupIndex).getString("left_group_name").equalsIgnoreCase(optionGroups.getJSONObject(halfIndex).getString("name"))) {
                                                pizzaHalfsGroup.add(pizzaGroupsArr.optJSONObject(groupIndex).optString("left_group_name"));
                                                optionGroups.remove(halfIndex--);
                                            } else if (pizzaGroupsArr.getJSONObject(groupIndex).getString("right_group_name").equalsIgnoreCase(optionGroups.getJSONObject(halfIndex).getString("name"))) {
                                                int halfCounter = stateA + 51;
                                                stateB = halfCounter % 128;
                                                if (halfCounter % 2 != 0) {
                                                    pizzaHalfsGroup.add(pizzaGroupsArr.optJSONObject(groupIndex).optString("right_group_name"));
                                                    optionGroups.remove(halfIndex--);
                                                } else {
                                                    pizzaHalfsGroup.add(pizzaGroupsArr.optJSONObject(groupIndex).optString("right_group_name"));
                                                    optionGroups.remove(halfIndex--);
                                                    ((Object) null).hashCode();
                                                    throw null;
                                                }
                                            }
                                        }
                                        if (wholeGroup == null) {
                                            continue;
                                        }
                                        if (pizzaGroupsArr.getJSONObject(groupIndex).getBoolean("allow_doubling")) {
                                            wholeGroup.put("pizzaAllowDoubling", true);
                                        } else {
                                            wholeGroup.put("pizzaAllowDoubling", false);
                                        }
                                    }
                                    for (int optionIndex = 0; optionIndex < optionGroups.length(); optionIndex++) {
                                        optionGroupList2.add(OptionGroupParser.parse(optionGroups.optJSONObject(optionIndex)));
                                    }
                                    product.setPizzaGroup(firstLeftGroupRightGroupMap);
                                    product.setOptionGroup(optionGroupList2);
                                }
                            }
                        } catch (Exception ignored) {
                            // malformed pizza groups leave the option groups unset
                        }
                    } else {
                        List<OptionGroup> optionGroupList = new ArrayList<>();
                        for (int optionIndex = 0; optionIndex < optionGroups.length(); optionIndex++) {
                            OptionGroup group = OptionGroupParser.parse(optionGroups.optJSONObject(optionIndex));
                            if (!(group == null || group.getOptions() == null || group.getOptions().size() <= 0)) {
                                optionGroupList.add(group);
                            }
                        }
                        product.setOptionGroup(optionGroupList);
                    }
                }
                product.setAlcoholContent(object.optBoolean("alcohol"));
                if (!object.isNull("images")) {
                    JSONArray imagesArray = object.optJSONArray("images");
                    if (imagesArray != null) {
                        int counter = stateB + 33;
                        stateA = counter % 128;
                        if (counter % 2 != 0) {
                            imagesArray.length();
                            ((Object) null).hashCode();
                            throw null;
                        } else if (imagesArray.length() > 0) {
                            List<String> imageList = new ArrayList<>();
                            for (int imageIndex = 0; imageIndex < imagesArray.length(); imageIndex++) {
                                imageList.add(imagesArray.optString(imageIndex));
                            }
                            product.setImages(imageList);
                        }
                    }
                }
                JSONArray pricesArray = object.optJSONArray("prices");
                if (pricesArray == null) {
                    pricesArray = object.optJSONArray("arrayList");
                }
                if (pricesArray != null && pricesArray.length() > 0 && pricesArray.length() > 1) {
                    List<OptionGroup> optionGroupList3;
                    if (product.getOptionGroup() != null) {
                        optionGroupList3 = product.getOptionGroup();
                    } else {
                        optionGroupList3 = new ArrayList<>();
                        product.setOptionGroup(optionGroupList3);
                    }
                    optionGroupList3.add(0, OptionGroupParser.parsePrices(pricesArray));
                }
                if (object.has("skip_steps")) {
                    product.setSkipSteps(object.optBoolean("skip_steps"));
                } else {
                    product.setSkipSteps(false);
                }

                if (object.has("skip_popup")) {
                    int counter = stateB + 57;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    product.setSkip_popup(object.optBoolean("skip_popup"));
                } else {
                    product.setSkip_popup(false);
                }

                if (object.has("use_step_description")) {
                    int counter = stateB + 63;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    product.setUse_step_description(object.optBoolean("use_step_description"));
                } else {
                    product.setUse_step_description(false);
                }
                JSONArray itemSlot = object.optJSONArray("item_slots");
                if (itemSlot != null && itemSlot.length() > 0) {
                    List<ItemSlot> result = new ArrayList<>();
                    for (int slotIndex = 0; slotIndex < itemSlot.length(); slotIndex++) {
                        result.add(ItemSlotParser.parse(itemSlot.optJSONObject(slotIndex)));
                    }
                    product.setItemSlots(result);
                }
                return product;
            }
            product.setImagePath(JsonFields.getString(object, "imagepath"));
            JSONArray optionGroupsArray = object.optJSONArray("optiongroups");
            List<OptionGroup> optionGroupList4 = new ArrayList<>();
            if (optionGroupsArray != null) {
                int counter = stateB + 79;
                stateA = counter % 128;
                int parity = counter % 2;
                for (int optionIndex = 0; optionIndex < optionGroupsArray.length(); optionIndex++) {
                    optionGroupList4.add(OptionGroupParser.parse(optionGroupsArray.optJSONObject(optionIndex)));
                }
            }
            product.setOptionGroup(optionGroupList4);
            return product;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes srcChars with a digraph table and stores the text in outputHolder[0].
    private static void decrypt(char[] srcChars, byte key, int length, Object[] outputHolder) {
        try {
            DecoderState state = new DecoderState();
            char[] chars = encodedChars;
            Throwable error;
            decoding: {
                if (chars != null) {
                    int length2 = chars.length;
                    char[] cArr2 = new char[length2];
                    int charIndex = 0;
                    while (charIndex < length2) {
                        int counter = decodeIndexA + 37;
                        decodeIndexB = counter % 128;
                        if (counter % 2 == 0) {
                            char source = chars[charIndex];
                            char mapped;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectionLoader.methodCache.get(-837624680);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionLoader.loadClass(AndroidCharacter.getMirror('0') + 1515,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 - 1);
                                    Object[] nameHolder = new Object[1];
                                    buildString(b1, b2, (byte) (b2 + 1), nameHolder);
                                    method = loaded.getMethod((String) nameHolder[0], int.class);
                                    ReflectionLoader.methodCache.put(-837624680, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decoding;
                            }
                            cArr2[charIndex] = mapped;
                            charIndex--;
                            continue;
                        }
                        char source = chars[charIndex];
                        char mapped;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionLoader.methodCache.get(-837624680);
                            if (method == null) {
                                int classId = 1563 - KeyEvent.keyCodeFromString("");
                                char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                Class loaded = (Class) ReflectionLoader.loadClass(classId, classKey,
                                        9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 - 1);
                                Object[] nameHolder = new Object[1];
                                buildString(b1, b2, (byte) (b2 + 1), nameHolder);
                                method = loaded.getMethod((String) nameHolder[0], int.class);
                                ReflectionLoader.methodCache.put(-837624680, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decoding;
                        }
                        cArr2[charIndex] = mapped;
                        charIndex++;
                    }
                    chars = cArr2;
                }
                char keyChar = finalChar;
                char tableWidth;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionLoader.methodCache.get(-837624680);
                    if (method == null) {
                        Class loaded = (Class) ReflectionLoader.loadClass(1563 - Drawable.resolveOpacity(0, 0),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 - 1);
                        Object[] nameHolder = new Object[1];
                        buildString(b1, b2, (byte) (b2 + 1), nameHolder);
                        method = loaded.getMethod((String) nameHolder[0], int.class);
                        ReflectionLoader.methodCache.put(-837624680, method);
                    }
                    tableWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decoding;
                }
                char[] cArr3 = new char[length];
                int paddedLength;
                if (length % 2 != 0) {
                    paddedLength = length - 1;
                    cArr3[paddedLength] = (char) (srcChars[paddedLength] - key);
                } else {
                    paddedLength = length;
                }
                if (paddedLength > 1) {
                    state.index = 0;
                    while (state.index < paddedLength) {
                        state.firstChar = srcChars[state.index];
                        state.secondChar = srcChars[state.index + 1];
                        if (state.firstChar == state.secondChar) {
                            cArr3[state.index] = (char) (state.firstChar - key);
                            cArr3[state.index + 1] = (char) (state.secondChar - key);
                        } else {
                            int located;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) tableWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) tableWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) tableWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) tableWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionLoader.methodCache.get(-1897188541);
                                if (method == null) {
                                    int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 475;
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    Class loaded = (Class) ReflectionLoader.loadClass(classId,
                                            (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 - 1);
                                    Object[] nameHolder = new Object[1];
                                    buildString(b1, b2, (byte) (b2 + 4), nameHolder);
                                    method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionLoader.methodCache.put(-1897188541, method);
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decoding;
                            }
                            if (located == state.secondColumn) {
                                int counter = decodeIndexA + 37;
                                decodeIndexB = counter % 128;
                                int parity = counter % 2;
                                int firstPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) tableWidth;
                                    args[8] = state;
                                    args[7] = (int) tableWidth;
                                    args[6] = (int) tableWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) tableWidth;
                                    args[2] = (int) tableWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionLoader.methodCache.get(-426534006);
                                    if (method == null) {
                                        int classId = 446 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class loaded = (Class) ReflectionLoader.loadClass(classId,
                                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 29);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) (b1 - 1);
                                        Object[] nameHolder = new Object[1];
                                        buildString(b1, b2, (byte) -b2, nameHolder);
                                        method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionLoader.methodCache.put(-426534006, method);
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                int secondPosition = state.secondRow * tableWidth + state.secondColumn;
                                cArr3[state.index] = chars[firstPosition];
                                cArr3[state.index + 1] = chars[secondPosition];
                                int nextCounter = decodeIndexB + 107;
                                decodeIndexA = nextCounter % 128;
                                int nextParity = nextCounter % 2;
                            } else if (state.firstRow == state.secondRow) {
                                int counter = decodeIndexA + 19;
                                decodeIndexB = counter % 128;
                                int parity = counter % 2;
                                state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth;
                                state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth;
                                int firstPosition = state.firstRow * tableWidth + state.firstColumn;
                                int secondPosition = state.secondRow * tableWidth + state.secondColumn;
                                cArr3[state.index] = chars[firstPosition];
                                cArr3[state.index + 1] = chars[secondPosition];
                            } else {
                                int firstPosition = state.firstRow * tableWidth + state.secondColumn;
                                int secondPosition = state.secondRow * tableWidth + state.firstColumn;
                                cArr3[state.index] = chars[firstPosition];
                                cArr3[state.index + 1] = chars[secondPosition];
                            }
                        }
                        state.index += 2;
                    }
                }
                int counter = decodeIndexB + 107;
                decodeIndexA = counter % 128;
                int parity = counter % 2;
                for (int charIndex = 0; charIndex < length; charIndex++) {
                    cArr3[charIndex] ^= 0x359a;
                }
                outputHolder[0] = new String(cArr3);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void buildString(short value, int start, int offset, Object[] outputHolder) {
        int num = 101 - offset;
        byte[] bytes = ENCODED_BYTES;
        int index = value * 3;
        int stringIndex = start + 4;
        byte[] stringBytes = new byte[(index + 1)];
        int byteIndex;
        if (bytes == null) {
            num += -index;
            byteIndex = 0;
        } else {
            byteIndex = 0;
        }
        while (true) {
            stringIndex++;
            stringBytes[byteIndex] = (byte) num;
            int nextIndex = byteIndex + 1;
            if (byteIndex == index) {
                outputHolder[0] = new String(stringBytes, 0);
                return;
            }
            num += -bytes[stringIndex];
            byteIndex = nextIndex;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
