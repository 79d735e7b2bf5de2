package app;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import android.graphics.Color;
import android.text.AndroidCharacter;
import java.util.Collections;

public class MenuItemParser {
    private static final byte[] keyBytes = {};
    private static final int keyLength = 202;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    private static long keyMask = 608413485880156267L;

    /**
     * Reads the "items" array of the given object into a list of menu items.
     *
     * @param jsonObject JSONObject holding an "items" array
     * @return one MenuItem per array entry
     */

    public static List<MenuItem> parseItems(JSONObject jsonObject) {
        List<MenuItem> categories = new ArrayList<>();

        JSONArray responseArray = jsonObject.optJSONArray("items");

        // Build one item per array entry
        for (int iterator = 0; iterator < responseArray.length(); iterator++) {
            JSONObject menuObject = responseArray.optJSONObject(iterator);
            MenuItem menuObj = new MenuItem();
            char[] cArr = {'\u4251', '\u85e7'};
            Object[] decoded = new Object[1];
            decodeChars(cArr, 51131 + KeyEvent.keyCodeFromString(""), decoded);
            menuObj.setId(menuObject.optLong(((String) decoded[0]).intern()));
            menuObj.setCost(menuObject.optString("cost"));
            menuObj.setMaxQuantity(menuObject.optLong("maxquantity"));
            menuObj.setMinQuantity(menuObject.optLong("minquantity"));
            menuObj.setName(menuObject.optString("name"));
            menuObj.setShortDescirption(menuObject.optString("shortdescription"));
            categories.add(menuObj);
            counterB = (counterA + 81) % 128;
            int i2 = counterB % 2;
        }
        return categories;
    }

    // Decodes an obfuscated string; each character goes through a method looked up by reflection.
    private static void decodeChars(char[] input, int keyMod, Object[] output) {
        try {
            CharDecodeState state = new CharDecodeState();
            state.key = keyMod;
            int length = input.length;
            long[] buffer = new long[length];
            state.index = 0;
            while (state.index < input.length) {
                sequenceA = (sequenceB + 87) % 128;
                int i3 = sequenceA % 2;
                int index = state.index;
                char current = input[state.index];
                long transformed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-1504237777);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(1508 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) TextUtils.indexOf("", "", 0),
                                14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, methodName);
                        method = cls.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1504237777, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                buffer[index] = transformed ^ (keyMask ^ 0xb5bbf1db1dbee253L);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-309027543);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", '0', 0) + 1966;
                        char classKey = (char) TextUtils.getOffsetBefore("", 0);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 31))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-309027543, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                sequenceB = (sequenceA + 59) % 128;
                int i4 = sequenceB % 2;
            }
            char[] result = new char[length];
            state.index = 0;
            while (state.index < input.length) {
                result[state.index] = (char) ((int) buffer[state.index]);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-309027543);
                    if (method == null) {
                        int classId = 1965 - (ViewConfiguration.getTapTimeout() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                TextUtils.indexOf("", "", 0, 0) + 31)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-309027543, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            output[0] = new String(result);
        } catch (Throwable th) {
            throw threw(th);
        }
    }


    private static void decodeBytes(short start, short base, int count, Object[] output) {
        byte[] source = keyBytes;
        int length = count * 3 + 1;
        int value = 119 - base * 2;
        int position = 3 - start * 3;
        byte[] decoded = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = -position + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            position++;
            decoded[index] = (byte) value;
            if (next == length) {
                output[0] = new String(decoded, 0);
                return;
            }
            byte b = source[position];
            index = next;
            value = -b + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException threw(Throwable th) throws T {
        throw (T) th;
    }


    public static MenuItem parseItem(JSONObject merchantJsonObject, String type){

        MenuItem item = new MenuItem();
        char[] idKey = {'\u0001', '\0'};
        byte idOffset = (byte) (71 - TextUtils.getOffsetAfter("", 0));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int idLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1;
        Object[] idKeyResult = new Object[1];
        decodeString(idKey, idOffset, idLength, idKeyResult);
        item.setId(merchantJsonObject.optString(((String) idKeyResult[0]).intern()));
        item.setName(merchantJsonObject.optString("name"));
        item.setActive(merchantJsonObject.optBoolean("isActive"));
        item.setIncrement(merchantJsonObject.optString("increment"));
        item.setTaxable(merchantJsonObject.optBoolean("isTaxable"));
        item.setImage(merchantJsonObject.optString("image"));
        item.setMinimumPrice(merchantJsonObject.optDouble("price"));
        item.setDescription(merchantJsonObject.optString("description"));

        if(type.equalsIgnoreCase("item")){
            item.setFrontEndDescription(merchantJsonObject.optString("frontEndDescription"));
        }else{
            item.setFrontEndDescription(merchantJsonObject.optString("frontendDescription"));
        }

        item.setMinQuantity(merchantJsonObject.optLong("minQuantity"));
        item.setAlias(merchantJsonObject.optString("alias"));
        item.setAvailableOnline(merchantJsonObject.optBoolean("availableOnline"));
        item.setSequence(merchantJsonObject.optInt("sequence"));
        item.setOptionName(merchantJsonObject.optString("optionName"));
        item.setLeadTime(merchantJsonObject.optLong("leadTime"));
        item.setCalorieDefault(merchantJsonObject.optString("calorieDefault"));
        item.setCalorieMinimum(merchantJsonObject.optString("calorieMinimum"));
        item.setCalorieMaximum(merchantJsonObject.optString("calorieMaximum"));
        item.setShowOnInvoice(merchantJsonObject.optString("showOnInvoice"));
        item.setShowOnConfirmation(merchantJsonObject
                .optString("showOnConfirmation"));
        item.setDayParts(merchantJsonObject.optString("dayParts"));

        List<SuggestedItem> suggestedItemList = new ArrayList<SuggestedItem>();

        JSONArray suggestedItemArrayList = merchantJsonObject
                .optJSONArray("suggestedItems");

        if (suggestedItemArrayList != null) {

            for (int u = 0; u < suggestedItemArrayList.length(); u++) {
                suggestedItemList
                        .add(SuggestedItemParser.parse(suggestedItemArrayList
                                .optJSONObject(u)));
            }
        }
        item.setSuggestedItems(suggestedItemList);

        List<SelectionGroup> cshSelectionGroup = new ArrayList<>();

        JSONArray SelectionGroupsList = merchantJsonObject
                .optJSONArray("selectionGroups");

        if (SelectionGroupsList != null) {
            if (SelectionGroupsList.length() > 0) {

                for (int t = 0; t < SelectionGroupsList.length(); t++) {
                    cshSelectionGroup
                            .add(SelectionGroupParser.parse(SelectionGroupsList
                                    .optJSONObject(t)));
                }
            }
        }
        item.setSelectionGroups(cshSelectionGroup);

        List<String> availabilityList = new ArrayList<String>();
        JSONArray availabilityitemsJsonArray = merchantJsonObject
                .optJSONArray("availability");

        if (availabilityitemsJsonArray != null) {

            if (availabilityitemsJsonArray.length() > 0) {

                for (int y = 0; y < availabilityitemsJsonArray.length(); y++) {
                    availabilityList.add(String.valueOf(availabilityitemsJsonArray
                            .optInt(y)));
                }
            }
        }
        item.setAvailability(availabilityList);

        //checking for sub items and setting them
        List<MenuItem> subItemList = new ArrayList<MenuItem>();
        JSONArray subItemsitemsJsonArray = merchantJsonObject
                .optJSONArray("subItems");

        if (subItemsitemsJsonArray != null) {

            for (int o = 0; o < subItemsitemsJsonArray.length(); o++) {

               if (subItemsitemsJsonArray.optJSONObject(o)
                       .optBoolean("availableOnline")) {
                    subItemList.add(parseItem(subItemsitemsJsonArray
                                    .optJSONObject(o),
                            "item"));
                }
            }
        }

        item.setSubItems(subItemList);

        //items
        List<MenuItem> itemList = new ArrayList<>();
        List<Double> prices = new ArrayList<>();
        JSONArray itemsJsonArray = merchantJsonObject.optJSONArray("items");
        if (itemsJsonArray != null) {
            for (int l = 0; l < itemsJsonArray.length(); l++) {

                if (itemsJsonArray.optJSONObject(l).optBoolean(
                        "availableOnline")) {
                    itemList.add(parseOption(itemsJsonArray.optJSONObject(l)));

                    prices.add(parseOption(itemsJsonArray.optJSONObject(l))
                            .getMinimumPrice());
                }

            }
        }
        item.setItems(itemList);
        Collections.sort(prices);

        if (prices.size() > 0) {
            double minValue, maxValue;

            minValue = prices.get(0);
            maxValue = prices.get(prices.size() - 1);

            if (minValue != maxValue) {
                item.setMinimumPrice(minValue);
                item.setMaximumPrice(maxValue);
            } else {
                item.setMinimumPrice(minValue);
            }
        }

        return item;
    }

    public static MenuItem parseOption(JSONObject merchantJsonObject) {
        MenuItem option = new MenuItem();
        char[] idKey = {'\u0001', '\0'};
        byte idOffset = (byte) (71 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int idLength = 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] idKeyResult = new Object[1];
        decodeString(idKey, idOffset, idLength, idKeyResult);
        option.setId(merchantJsonObject.optString(((String) idKeyResult[0]).intern()));
        option.setName(merchantJsonObject.optString("name"));
        option.setActive(merchantJsonObject.optBoolean("isActive"));
        option.setIncrement(merchantJsonObject.optString("increment"));
        option.setTaxable(merchantJsonObject.optBoolean("isTaxable"));
        option.setImage(merchantJsonObject.optString("image"));
        option.setMinimumPrice(merchantJsonObject.optDouble("price"));
        option.setDescription(merchantJsonObject.optString("description"));
        option.setFrontEndDescription(merchantJsonObject
                .optString("frontEndDescription"));
        option.setMinQuantity(merchantJsonObject.optLong("minQuantity"));
        option.setAlias(merchantJsonObject.optString("alias"));
        option.setAvailableOnline(merchantJsonObject
                .optBoolean("availableOnline"));
        option.setSequence(merchantJsonObject.optInt("sequence"));
        option.setOptionName(merchantJsonObject.optString("optionName"));
        option.setLeadTime(merchantJsonObject.optLong("leadTime"));
        option.setCalorieDefault(merchantJsonObject.optString("calorieDefault"));
        option.setCalorieMinimum(merchantJsonObject.optString("calorieMinimum"));
        option.setCalorieMaximum(merchantJsonObject.optString("calorieMaximum"));
        option.setShowOnInvoice(merchantJsonObject.optString("showOnInvoice"));
        option.setShowOnConfirmation(merchantJsonObject
                .optString("showOnConfirmation"));
        option.setDayParts(merchantJsonObject.optString("dayParts"));

        //setting suggested item List
        List<SuggestedItem> suggestedItemList = new ArrayList<SuggestedItem>();
        JSONArray suggestedItemArrayList = merchantJsonObject
                .optJSONArray("suggestedItems");
        if (suggestedItemArrayList != null) {
            for (int u = 0; u < suggestedItemArrayList.length(); u++) {
                suggestedItemList
                        .add(SuggestedItemParser.parse(suggestedItemArrayList
                                .optJSONObject(u)));
            }
        }
        option.setSuggestedItems(suggestedItemList);

        List<SelectionGroup> cshSelectionGroup = new ArrayList<SelectionGroup>();

        JSONArray SelectionGroupsList = merchantJsonObject
                .optJSONArray("selectionGroups");

        if (SelectionGroupsList != null && SelectionGroupsList.length() > 0) {
            for (int t = 0; t < SelectionGroupsList.length(); t++) {
                cshSelectionGroup
                        .add(SelectionGroupParser.parse(SelectionGroupsList
                                .optJSONObject(t)));
            }
        }
        option.setSelectionGroups(cshSelectionGroup);

        List<String> availabilityList = new ArrayList<String>();
        JSONArray availabilityitemsJsonArray = merchantJsonObject
                .optJSONArray("availability");

        if (availabilityitemsJsonArray != null
                && availabilityitemsJsonArray.length() > 0) {
            for (int y = 0; y < availabilityitemsJsonArray.length(); y++) {
                availabilityList.add(String.valueOf(availabilityitemsJsonArray
                        .optInt(y)));
            }
        }

        option.setAvailability(availabilityList);
        //setting sub item
        List<MenuItem> subItemList = new ArrayList<MenuItem>();
        JSONArray subItemsitemsJsonArray = merchantJsonObject
                .optJSONArray("subItems");

        if (subItemsitemsJsonArray != null) {
            for (int o = 0; o < subItemsitemsJsonArray.length(); o++) {
                if (subItemsitemsJsonArray.optJSONObject(o).optBoolean(
                        "availableOnline")) {
                    subItemList.add(parseItem(subItemsitemsJsonArray
                                    .optJSONObject(o),
                            "item"));
                }
            }
        }
        option.setSubItems(subItemList);

        return option;
    }

    private static void decodeSegment(final int start, final byte base, final int count, final Object[] result) {
        int value = 101 - base;
        int position = start + 4;
        final int last = count * 4;
        final byte[] source = emptyBytes;
        final byte[] bytes = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value = position + value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += source[position];
        }
    }

    // Decodes a pair-wise substituted string through the table and helper methods looked up by reflection.
    private static void decodeString(final char[] encoded, final byte offset, final int length, final Object[] result) {
        try {
            final PairCipherState state = new PairCipherState();
            char[] table = decodeTable;
            if (table != null) {
                final int size = table.length;
                final char[] mappedTable = new char[size];
                for (int index = 0; index < size; index++) {
                    final Object[] mapArgs = {(int) table[index]};
                    Object mapper = ReflectionCache.methodCache.get(-837624680);
                    if (mapper == null) {
                        final Class mapperClass = (Class) ReflectionCache.loadClass(1562 - TextUtils.lastIndexOf("", '0'),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                9 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        final byte first = (byte) -1;
                        final byte second = (byte) (first + 1);
                        final Object[] methodName = new Object[1];
                        decodeSegment(first, second, (byte) second, methodName);
                        mapper = mapperClass.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-837624680, mapper);
                    }
                    mappedTable[index] = (Character) ((Method) mapper).invoke(null, mapArgs);
                }
                table = mappedTable;
            }

            final char width;
            final Object[] widthArgs = {(int) keyChar};
            Object mapper = ReflectionCache.methodCache.get(-837624680);
            if (mapper == null) {
                final Class mapperClass = (Class) ReflectionCache.loadClass(1563 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 9 - Color.alpha(0));
                final byte first = (byte) -1;
                final byte second = (byte) (first + 1);
                final Object[] methodName = new Object[1];
                decodeSegment(first, second, (byte) second, methodName);
                mapper = mapperClass.getMethod((String) methodName[0], int.class);
                ReflectionCache.methodCache.put(-837624680, mapper);
            }
            width = (Character) ((Method) mapper).invoke(null, widthArgs);

            final char[] decoded = new char[length];
            int pairEnd;
            if (length % 2 != 0) {
                pairEnd = length - 1;
                decoded[pairEnd] = (char) (encoded[pairEnd] - offset);
            } else {
                pairEnd = length;
            }
            if (pairEnd > 1) {
                state.index = 0;
                while (state.index < pairEnd) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    if (state.first == state.second) {
                        decoded[state.index] = (char) (state.first - offset);
                        decoded[state.index + 1] = (char) (state.second - offset);
                    } else {
                        final Object[] locateArgs = {state, state, (int) width, state, state, (int) width,
                                state, state, (int) width, state, state, (int) width, state};
                        Object locator = ReflectionCache.methodCache.get(-1897188541);
                        if (locator == null) {
                            final Class locatorClass = (Class) ReflectionCache.loadClass(475
                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (48 - AndroidCharacter.getMirror('0')),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24);
                            final byte first = (byte) -1;
                            final byte second = (byte) (first + 4);
                            final Object[] methodName = new Object[1];
                            decodeSegment(first, second, (byte) (second - 3), methodName);
                            locator = locatorClass.getMethod((String) methodName[0], Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1897188541, locator);
                        }
                        final int located = (Integer) ((Method) locator).invoke(null, locateArgs);
                        if (located == state.secondColumn) {
                            final Object[] shiftArgs = {state, state, (int) width, (int) width, state, state,
                                    (int) width, (int) width, state, (int) width, state};
                            Object shifter = ReflectionCache.methodCache.get(-426534006);
                            if (shifter == null) {
                                final Class shifterClass = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 446,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                        AndroidCharacter.getMirror('0') - 19);
                                final byte first = (byte) -1;
                                final byte second = (byte) -first;
                                final Object[] methodName = new Object[1];
                                decodeSegment(first, second, (byte) (second - 1), methodName);
                                shifter = shifterClass.getMethod((String) methodName[0], Object.class, Object.class, int.class,
                                        int.class, Object.class, Object.class, int.class, int.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-426534006, shifter);
                            }
                            final int firstIndex = (Integer) ((Method) shifter).invoke(null, shiftArgs);
                            final int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            final int firstIndex = state.firstRow * width + state.firstColumn;
                            final int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else {
                            final int firstIndex = state.firstRow * width + state.secondColumn;
                            final int secondIndex = state.secondRow * width + state.firstColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            for (int index = 0; index < length; index++) {
                decoded[index] ^= 0x359a;
            }
            result[0] = new String(decoded);
        } catch (Throwable exception) {
            final Throwable cause = exception.getCause();
            throw rethrow$(cause != null ? cause : exception);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable exception) throws T {
        throw (T)exception;
    }

    private static final byte[] emptyBytes = {};

    private static final int keyOffset = 184;

    private static int seedA = 0;

    private static int seedB = 1;

    private static int stateA = 0;

    private static int stateB = 1;

    private static char[] decodeTable = new char[]{};

    private static char keyChar = '\uc105';
}
