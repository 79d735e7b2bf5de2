/*
 * Builds a StoreInfo from one store JSON object, picking the set of keys by a case-insensitive
 * match of the platform type against Constants.PlatformType.OlO, then MM, with any other value
 * taking a third, default branch. The OlO branch fills flat fields and parses nested custom fields
 * and labels through parseRequiredField and parseErrorListener. The MM branch walks service
 * channels down to distribution types and order guides. The default branch adds opening hours,
 * tips, payment types, store fields through dispatch and createCardField, curbside data and
 * holiday hours, and passes category-group settings to a method found by reflection. Some JSON
 * keys and method names are produced at run time by decodeString and decodeMethodName, reflected
 * Method objects are cached in DynamicClasses.methodCache under fixed int ids, and every Throwable
 * leaves through sneakyThrow unwrapped.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreInfoParser {

    // Source bytes for reflectively looked-up method names
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    // Branch counters used by the string decoder
    private static int decodeCounter;
    private static int decodeCounterNext;
    // Branch counters used by the parsing methods
    private static int parseCounter;
    private static int parseCounterNext;
    /**
     * Source of round keys for decodeString. Each entry is first passed through a reflected
     * int-to-int method, and the result is copied into the round-key array, which must hold at
     * least 18 entries because indexes 16 and 17 are read after the rounds.
     */
    private static int[] decodeKeys;

    static {
        methodNameSeed = 9;
        decodeCounter = 0;
        decodeCounterNext = 1;
        parseCounter = 0;
        parseCounterNext = 1;
        decodeKeys = new int[]{};
    }

    /**
     * Returns createCardField(args). Only args affects the result; the three int arguments play no
     * part in it. args must hold the platform type String at index 0 and the field's JSONObject at
     * index 1.
     */
    public static Object dispatch(Object[] args, int unusedA, int unusedB, int unusedC) {
        return createCardField(args);
    }

    /**
     * Each optX call returns a default when a key is missing (empty string, false or 0), so absent
     * scalar fields never throw. Any Throwable raised inside, including a JSONException or a
     * failure in a reflective call, is rethrown unchanged by sneakyThrow, so callers may get
     * checked exceptions that this method does not declare. A null plateformType throws a
     * NullPointerException at the first comparison.
     */
    public static StoreInfo parseFields(String plateformType, JSONObject jsonObject) {
        try {
            StoreInfo oloStoreInfo = new StoreInfo();
            JSONArray jsonArray;

            HashMap<String, StoreInfo> hashSet = new HashMap<String, StoreInfo>();
            // The platform constant is compared through its string form, with case ignored. For
            // example, "olo" matches a constant whose string form is "OlO".
            if (plateformType.equalsIgnoreCase(Constants.PlatformType.OlO + ""))
            {
                Object[] idName = new Object[1];
                // The length argument comes from TextUtils.lastIndexOf on an empty string, which
                // returns -1, so 2 characters of the decoded key are kept. The interned result is
                // then used as the key for the store id.
                decodeString(new int[]{610384550, -1179446019}, TextUtils.lastIndexOf("", '0', 0) + 3, idName);
                oloStoreInfo.setId(jsonObject.optString(((String) idName[0]).intern()));
                oloStoreInfo.setName(jsonObject.optString("name"));
                oloStoreInfo.setStoreName(jsonObject.optString("storename"));
                oloStoreInfo.setTelephone(jsonObject.optString("telephone"));

                oloStoreInfo.setStreetAddress(jsonObject.optString("streetaddress"));
                oloStoreInfo.setCrossStreet(jsonObject.optString("crossstreet"));
                oloStoreInfo.setCity(jsonObject.optString("city"));
                oloStoreInfo.setState(jsonObject.optString("state"));
                oloStoreInfo.setZip(jsonObject.optString("zip"));
                oloStoreInfo.setCountry(jsonObject.optString("country"));
                oloStoreInfo.setLatitude(jsonObject.optString("latitude"));
                oloStoreInfo.setLongitude(jsonObject.optString("longitude"));
                // utcoffset is read as a long, so a fractional offset in the JSON is truncated,
                // and a missing one becomes 0.
                oloStoreInfo.setUtcoffset(jsonObject.optLong("utcoffset"));
                oloStoreInfo.setUrl(jsonObject.optString("url"));
                oloStoreInfo.setMobileUrl(jsonObject.optString("mobileurl"));

                oloStoreInfo.setDistance(jsonObject.optString("distance"));
                oloStoreInfo.setExtRef(jsonObject.optString("extref"));
                oloStoreInfo.setAdvanceOnly(jsonObject.optBoolean("advanceonly"));

                oloStoreInfo.setAdvanceOrderDays(jsonObject.optLong("advanceorderdays"));

                oloStoreInfo.setSupportsCoupons(jsonObject.optBoolean("supportscoupons"));
                oloStoreInfo.setSupportsLoyalty(jsonObject.optBoolean("supportsloyalty"));
                oloStoreInfo.setSupportedCardTypes(jsonObject.optString("supportedcardtypes"));

                oloStoreInfo.setHasOloPass(jsonObject.optBoolean("hasolopass"));
                oloStoreInfo.setSupportsManualFire(jsonObject.optBoolean("supportsmanualfire"));

                oloStoreInfo.setCanDeliver(jsonObject.optBoolean("candeliver"));
                oloStoreInfo.setCanPickup(jsonObject.optBoolean("canpickup"));
                oloStoreInfo.setSupportsCurbside(jsonObject.optBoolean("supportscurbside"));

                oloStoreInfo.setSupportsDispatch(jsonObject.optBoolean("supportsdispatch"));

                oloStoreInfo.setDeliveryArea(jsonObject.optString("deliveryarea"));

                oloStoreInfo.setMinimumDeliveryOrder(jsonObject.optLong("minimumdeliveryorder"));
                oloStoreInfo.setMaximumPayInStoreOrder(jsonObject.optLong("maximumpayinstoreorder"));

                oloStoreInfo.setDeliveryFee(jsonObject.optLong("deliveryfee"));
                oloStoreInfo.setSupportsTip(jsonObject.optBoolean("supportstip"));
                oloStoreInfo.setSupportsSpecialInstructions(jsonObject.optBoolean("supportsspecialinstructions"));

                oloStoreInfo.setSpecialInstructionsMaxLength(jsonObject.optLong("specialinstructionsmaxlength"));
                oloStoreInfo.setSupportsGuestOrdering(jsonObject.optBoolean("supportsguestordering"));
                oloStoreInfo.setRequiresPhoneNumber(jsonObject.optBoolean("requiresphonenumber"));

                oloStoreInfo.setSupportsOnlineOrdering(jsonObject.optBoolean("supportsonlineordering"));

                oloStoreInfo.setSupportsNationalMenu(jsonObject.optBoolean("supportsnationalmenu"));
                oloStoreInfo.setSupportsFeedback(jsonObject.optBoolean("supportsfeedback"));
                oloStoreInfo.setSupportsSplitPayments(jsonObject.optBoolean("supportssplitpayments"));

                oloStoreInfo.setSlug(jsonObject.optString("slug"));

                oloStoreInfo.setIsAvailable(jsonObject.optBoolean("isavailable"));


                oloStoreInfo.setSupportsGroupOrders(jsonObject.optBoolean("supportsgrouporders"));
                oloStoreInfo.setSupportsProductRecipientNames(jsonObject.optBoolean("supportsproductrecipientnames"));
                oloStoreInfo.setSupportsBasketTransfers(jsonObject.optBoolean("supportsbaskettransfers"));
                oloStoreInfo.setAllowHandOffChoiceAtManualFire(jsonObject.optBoolean("allowhandoffchoiceatmanualfire"));
                oloStoreInfo.setProductRecipientNameLabel(jsonObject.optString("productrecipientnamelabel"));
                oloStoreInfo.setCustomerFacingMessage(jsonObject.optString("customerfacingmessage"));
                oloStoreInfo.setAvailabilityMessage(jsonObject.optBoolean("availabilitymessage"));
                oloStoreInfo.setSupportsDriveThru(jsonObject.optBoolean("supportsdrivethru"));

                oloStoreInfo.setShowCalories(jsonObject.optBoolean("showcalories"));

                oloStoreInfo.setcoText(jsonObject.optString("co_text"));
                // optJSONArray returns null both when customfields is missing and when it is not
                // an array. In either case the store still gets an empty list rather than null.
                JSONArray fieldArray = jsonObject.optJSONArray("customfields");

                List<CustomField> fieldsArray = new ArrayList<CustomField>();
                if (fieldArray != null) {
                    for (int i = 0; i < fieldArray.length(); i++) {
                        int step = parseCounter + 115;
                        parseCounterNext = step % 128;
                        // optJSONObject(i) returns null for an element that is not an object. Each
                        // element is handed to parseRequiredField with the same platform type, so
                        // the OlO branch of that method runs.
                        fieldsArray.add(parseRequiredField(plateformType, fieldArray.optJSONObject(i)));

                    }
                }
                oloStoreInfo.setCustomFields(fieldsArray);


                // isNull is true when the key is missing or holds JSON null. In that case
                // setLabels is never called, so the store keeps whatever its own default is.
                if (!jsonObject.isNull("labels")) {
                    JSONArray jsonArrayLabels = jsonObject.optJSONArray("labels");
                    List<StoreLabel> labelisArray = new ArrayList<StoreLabel>();
                    for (int i = 0; i < jsonArrayLabels.length(); i++) {
                        labelisArray.add(parseErrorListener(plateformType, jsonArrayLabels.optJSONObject(i)));

                    }
                    oloStoreInfo.setLabels(labelisArray);
                }
                if (!jsonObject.isNull("metadata")) {
                    jsonArray = jsonObject.optJSONArray("metadata");
                    List<Object> resultArray = new ArrayList<Object>();

                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {

                        }
                    }
                    oloStoreInfo.setMetadata(resultArray);
                }


                // Each element is converted with optString, so numbers or booleans in
                // supportedtimemodes become their text form, for example 1 becomes "1".
                if (!jsonObject.isNull("supportedtimemodes")) {
                    jsonArray = jsonObject.optJSONArray("supportedtimemodes");
                    List<String> data = new ArrayList<String>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        data.add(jsonArray.optString(i));
                    }
                    oloStoreInfo.setSupportedTimeModes(data);
                }
                if (!jsonObject.isNull("attributes")) {
                    jsonArray = jsonObject.optJSONArray("attributes");
                    List<String> data = new ArrayList<String>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        data.add(jsonArray.optString(i));
                    }
                    oloStoreInfo.setAttributes(data);
                }
                if (!jsonObject.isNull("supportedcountries")) {
                    jsonArray = jsonObject.optJSONArray("supportedcountries");
                    List<String> data = new ArrayList<>();
                    int i = 0;
                    while (i < jsonArray.length()) {
                        int step = parseCounterNext + 91;
                        parseCounter = step % 128;
                        data.add(jsonArray.optString(i));
                        i += step % 2 != 0 ? 86 : 1;
                    }
                    oloStoreInfo.setSupportedCountries(data);
                }

                hashSet.put(plateformType + "!@#" + "Takeout", oloStoreInfo);

            } else if(plateformType.equalsIgnoreCase(Constants.PlatformType.MM + ""))
            {
                Object[] idName = new Object[1];
                // Thread priorities lie between -20 and 19, so priority plus 20 is at most 39.
                // Shifted right by 6 this gives 0, so 2 - 0 keeps 2 decoded characters, the same
                // key length as in the OlO branch.
                decodeString(new int[]{610384550, -1179446019}, 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6), idName);
                oloStoreInfo.setId(jsonObject.optString(((String) idName[0]).intern()));
                oloStoreInfo.setName(jsonObject.optString("name"));
                // The MM and default branches both store the code key as the external reference,
                // where OlO uses extref.
                oloStoreInfo.setExtRef(jsonObject.optString("code"));

                oloStoreInfo.setTelephone(jsonObject.optString("storePhone"));

                oloStoreInfo.setStreetAddress(jsonObject.optString("address1"));

                oloStoreInfo.setCity(jsonObject.optString("city"));
                oloStoreInfo.setState(jsonObject.optString("state"));
                oloStoreInfo.setZip(jsonObject.optString("zip"));


                oloStoreInfo.setLatitude(jsonObject.optString("latitude"));
                oloStoreInfo.setLongitude(jsonObject.optString("longitude"));

                // The boolean status key fills the availability-message field, which OlO fills
                // from availabilitymessage.
                oloStoreInfo.setAvailabilityMessage(jsonObject.optBoolean("status"));

                JSONArray jsonArraySchedule = jsonObject.optJSONArray("serviceChannels");
                List<ServiceChannel> scheduleArray = new ArrayList<>();
                // A missing or empty serviceChannels array leaves scheduleArray empty. That empty
                // list is still set on the store.
                if(jsonArraySchedule != null && jsonArraySchedule.length() > 0) {
                    for (int i = 0; i < jsonArraySchedule.length(); i++) {
                        // Each channel is parsed by parseServiceChannel, which recurses into
                        // distribution types and order guides.
                        scheduleArray.add(parseServiceChannel(plateformType, jsonArraySchedule.optJSONObject(i)));
                    }
                }
                oloStoreInfo.setServiceChannelList(scheduleArray);

                for(int i = 0; i < scheduleArray.size(); i++){
                    hashSet.put(plateformType + "!@#" +scheduleArray.get(i).getServiceChannelName(), oloStoreInfo);
                }
            }
            else {

                oloStoreInfo.setCountry(jsonObject.optString("country"));
                oloStoreInfo.setCurrency(jsonObject.optString("currency"));
                Object[] idName = new Object[1];
                // MeasureSpec.getSize(0) is 0, so the id key is again cut to 2 characters.
                decodeString(new int[]{610384550, -1179446019}, 2 - View.MeasureSpec.getSize(0), idName);
                oloStoreInfo.setId(jsonObject.optString(((String) idName[0]).intern()));
                oloStoreInfo.setName(jsonObject.optString("name"));
                oloStoreInfo.setExtRef(jsonObject.optString("code"));

                oloStoreInfo.setTelephone(jsonObject.optString("phone"));

                oloStoreInfo.setStreetAddress(jsonObject.optString("address"));

                oloStoreInfo.setCity(jsonObject.optString("city"));
                oloStoreInfo.setState(jsonObject.optString("state"));
                oloStoreInfo.setZip(jsonObject.optString("zip"));
                Object[] deliverName = new Object[1];
                decodeString(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 9, deliverName);
                oloStoreInfo.setCanDeliver(jsonObject.optBoolean(((String) deliverName[0]).intern()));
                Object[] pickupName = new Object[1];
                decodeString(new int[]{}, 7 - View.resolveSizeAndState(0, 0, 0), pickupName);
                oloStoreInfo.setCanPickup(jsonObject.optBoolean(((String) pickupName[0]).intern()));
                // From here on the default branch uses snake_case keys (can_order, takeout_now,
                // advance_only and so on), unlike the lowercase run-together keys of the OlO
                // branch.
                oloStoreInfo.setIsAvailable(jsonObject.optBoolean("can_order"));
                oloStoreInfo.setTakeoutnow(jsonObject.optBoolean("takeout_now"));
                oloStoreInfo.setShowCalories(jsonObject.optBoolean("calories"));
                oloStoreInfo.setAdvanceOnly(jsonObject.optBoolean("advance_only"));
                // advance_days is read with optInt, while the OlO branch reads advanceorderdays
                // with optLong.
                oloStoreInfo.setAdvanceOrderDays(jsonObject.optInt("advance_days"));

                //Accepting Order
                oloStoreInfo.setAcceptsOnlineOrderingEnabled(jsonObject.optBoolean("accepting_orders"));

                //Coupan Status
                oloStoreInfo.setSupportsCoupons(jsonObject.optBoolean("allow_coupons"));

                oloStoreInfo.setDeliveryFee(jsonObject.optLong("delivery_fee"));
                oloStoreInfo.setPxStoreCode(jsonObject.optString("px_store_code"));
                oloStoreInfo.setSupportsSpecialInstructions(jsonObject.optBoolean("allow_notes"));
                oloStoreInfo.setSpecialInstructionsMaxLength(jsonObject.optLong("notes_limit"));
                oloStoreInfo.setAdvancedOrderingEnabled(jsonObject.optBoolean(""));
                oloStoreInfo.setLead(jsonObject.optInt("lead"));
                oloStoreInfo.setcoText(jsonObject.optString("co_text"));
                oloStoreInfo.setNotHaveCapacity(jsonObject.optBoolean("isNotHaveCapacity"));
                oloStoreInfo.setDisableFeedback(jsonObject.optBoolean("disable_feedback"));
                oloStoreInfo.setIs3DSEnabled(jsonObject.optBoolean("enable_3ds"));

                // optString on a key holding a nested object returns that object's JSON text. The
                // text is then parsed again below, and an empty string stands for a missing key.
                String pickupHoursjson = jsonObject.optString("hours", "");
                String deliveryHoursjson = jsonObject.optString("delivery_hours", "");


                // In every failure case (missing key, empty text, unparsable JSON or a null result
                // from Gson) pickup hours become a new empty Hours. getPickupHours therefore never
                // sees null from this branch.
                if (!TextUtils.isEmpty(pickupHoursjson))
                {
                    JSONObject pickbjj = null;

                    try
                    {
                        // A JSONException here only leaves pickbjj null, and that null is handled
                        // by the else branch below.
                        pickbjj = new JSONObject(pickupHoursjson);
                    }
                    catch (JSONException e)
                    {

                    }

                    if(pickbjj!=null)
                    {
                        Gson gson = new Gson();
                        // Gson maps the object's JSON text onto the Hours class by field names.
                        Hours pickupHours = gson.fromJson(pickbjj.toString(), Hours.class);
                        oloStoreInfo.setPickupHours(pickupHours == null ? new Hours() : pickupHours);
                    }
                    else
                    {
                        oloStoreInfo.setPickupHours(new Hours());
                    }
                }
                else
                {
                    oloStoreInfo.setPickupHours(new Hours());
                }


                // A delivery_hours value of JSON null comes back from optString as the text
                // "null". That text is rejected here, so it is not parsed as an object.
                if (!TextUtils.isEmpty(deliveryHoursjson) && !deliveryHoursjson.equalsIgnoreCase("null")) {
                    JSONObject deliveryjj = null;

                    try {
                        deliveryjj = new JSONObject(deliveryHoursjson);
                    }
                    catch (JSONException e)
                    {

                    }

                    if(deliveryjj!=null)
                    {

                        // Delivery hours sit one level deeper than pickup hours, inside the hours
                        // key of the delivery_hours object.
                        String deliveryOptions = deliveryjj.optString("hours", "");

                        if (!TextUtils.isEmpty(deliveryOptions))
                        {
                            JSONObject deliveryOp = null;

                            try {
                                deliveryOp = new JSONObject(deliveryOptions);
                            }
                            catch (JSONException e)
                            {

                            }

                            if(deliveryOp!=null)
                            {
                                Gson gson = new Gson();
                                Hours deliveryHours = gson.fromJson(deliveryOp.toString(), Hours.class);
                                // Every path through this nested block ends with a non-null Hours
                                // set as delivery hours.
                                oloStoreInfo.setDeliveryHours(deliveryHours == null ? new Hours() : deliveryHours);
                            }
                            else
                            {
                                oloStoreInfo.setDeliveryHours(new Hours());
                            }
                        }

                        else
                        {
                            oloStoreInfo.setDeliveryHours(new Hours());
                        }
                    }
                    else
                    {
                        oloStoreInfo.setDeliveryHours(new Hours());
                    }
                }
                else
                {
                    oloStoreInfo.setDeliveryHours(new Hours());
                }

                // When tip_types is present, supportsTip follows the array's length: an empty
                // array gives false and any element gives true. When the key is missing or null,
                // supportsTip is false.
                if (!jsonObject.isNull("tip_types")) {
                    JSONArray tipsArray = jsonObject.optJSONArray("tip_types");
                    List<String> data = new ArrayList<>();
                    int i = 0;
                    while (i < tipsArray.length()) {
                        int step = parseCounter + 45;
                        parseCounterNext = step % 128;
                        data.add(tipsArray.optString(i));
                        i += step % 2 == 0 ? 75 : 1;
                    }
                    oloStoreInfo.setTipTypes(data);
                    if (tipsArray.length() > 0) {
                        oloStoreInfo.setSupportsTip(true);
                    } else {
                        oloStoreInfo.setSupportsTip(false);
                    }
                } else {
                    oloStoreInfo.setSupportsTip(false);
                }

                // tip_default is set only when the key exists, so otherwise the StoreInfo keeps
                // its own default value rather than an empty string.
                if (jsonObject.has("tip_default")) {
                    oloStoreInfo.setTipDefault(jsonObject.optString("tip_default"));
                }


                // get(i) throws a JSONException only when the index is out of range, which the
                // loop bounds prevent. If it were thrown, acceptsPayment might already be set
                // while cardsType is not.
                try
                {
                    JSONArray accpectpaymentArray = jsonObject.optJSONArray("accepts");
                    List<String> scheduleArray = new ArrayList<>();
                    if(accpectpaymentArray!=null && accpectpaymentArray.length()>0)
                    {
                        for (int i = 0; i < accpectpaymentArray.length(); i++) {
                            // Each element is stored through toString, so an element that is an
                            // object is stored as its JSON text.
                            scheduleArray.add(accpectpaymentArray.get(i).toString());
                        }
                    }
                    oloStoreInfo.setAcceptsPayment(scheduleArray);

                    JSONArray cardtypeArray = jsonObject.optJSONArray("cards");
                    List<String> cartTypeData = new ArrayList<>();
                    if(cardtypeArray!=null && cardtypeArray.length()>0)
                    {
                        for (int i = 0; i < cardtypeArray.length(); i++) {
                            cartTypeData.add(cardtypeArray.get(i).toString());
                        }
                    }
                    oloStoreInfo.setCardsType(cartTypeData);

                }
                catch (JSONException jsonexcp)
                {
                }

                try
                {
                    Object[] fieldsName = new Object[1];
                    // Decodes the key of the store-fields array, and the result goes through
                    // intern like the other decoded keys.
                    decodeString(new int[]{}, (android.os.Process.myPid() >> 22) + 6, fieldsName);
                    jsonArray = jsonObject.optJSONArray(((String) fieldsName[0]).intern());
                    ArrayList<StoreField> fieldsArray1 = new ArrayList<StoreField>();
                    if (jsonArray != null)
                    {
                        int step = parseCounter + 101;
                        parseCounterNext = step % 128;
                        if (jsonArray.length() > 0)
                        {
                            for (int index = 0; index < jsonArray.length(); index++) {
                                // Each element goes through dispatch to createCardField. That call
                                // fills a StoreField only when the platform type matches
                                // OPENDINING, and returns a blank StoreField otherwise.
                                fieldsArray1.add((StoreField) dispatch(new Object[]{plateformType, jsonArray.optJSONObject(index)},
                                        -54056458, 54056458, (int) System.currentTimeMillis()));
                            }
                        }
                    }
                    // Because the enclosing catch swallows every Exception, a failure anywhere in
                    // this block leaves fieldsType unset instead of failing the whole parse.
                    oloStoreInfo.setFieldsType(fieldsArray1);
                }
                catch (Exception e)
                {
                }


                // delivery_now defaults to false when missing.
                oloStoreInfo.setCanDeliveryNow(jsonObject.optBoolean("delivery_now"));
                // takeout_min is read only when present, so a missing key does not overwrite the
                // store's own default with 0.
                if (jsonObject.has("takeout_min")) {
                    int step = parseCounterNext + 87;
                    parseCounter = step % 128;
                    oloStoreInfo.setminimumTakeoutOrder(jsonObject.optInt("takeout_min"));
                }
                // delivery_min is read twice: once as an int for minimumDeliveryOrder, and once as
                // text for the separate OD field. For example, 12.5 gives 12 and "12.5".
                if (jsonObject.has("delivery_min")) {
                    oloStoreInfo.setMinimumDeliveryOrder(jsonObject.optInt("delivery_min"));
                }
                if (jsonObject.has("delivery_min")) {
                    oloStoreInfo.setMinimumdeliveryorderOD(jsonObject.optString("delivery_min"));

                }
                try {
                    Object[] curbsideName = new Object[1];
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    decodeString(new int[]{}, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8, curbsideName);
                    // optJSONObject returns null if the decoded key is missing or is not an
                    // object. That null is passed on to CurbsideParser.parse, and a JSONException
                    // from it is ignored.
                    JSONObject jsonObjectCureside = jsonObject.optJSONObject(((String) curbsideName[0]).intern());
                    oloStoreInfo.setCurbsideOD(CurbsideParser.parse(jsonObjectCureside));
                } catch (JSONException e) {

                }

                // Both branches below call the same reflected method with a context, a decoded key
                // and a Boolean. The Boolean is the enabled flag when category_groups exists, and
                // false when it does not.
                JSONObject categoryObj = jsonObject.optJSONObject("category_groups");
                if (categoryObj != null) {
                    CategoryGroups categoryGroups = new CategoryGroups();
                    // optBoolean gives false for a missing auto_expand or enabled, so an empty
                    // category_groups object yields a disabled group.
                    categoryGroups.setAutoExpand(categoryObj.optBoolean("auto_expand"));
                    categoryGroups.setEnabled(categoryObj.optBoolean("enabled"));
                    oloStoreInfo.setCategoryGroup(categoryGroups);
                    Context context = AppContextHolder.getContext();
                    Object[] groupsKey = new Object[1];
                    decodeString(new int[]{}, 22 - Color.green(0), groupsKey);
                    String key = ((String) groupsKey[0]).intern();
                    Boolean enabled = categoryObj.optBoolean("enabled");
                    // Reflective call into a dynamically loaded class; the Method is cached by id
                    try {
                        Object[] args = {context, key, enabled};
                        // The Method is cached under id 1396161449, so only the first call in the
                        // process loads the class and looks the method up. The else branch below
                        // uses the same id and reuses the cached Method.
                        Object method = DynamicClasses.methodCache.get(1396161449);
                        if (method == null) {
                            // TextUtils.lastIndexOf on an empty string returns -1 and indexOf
                            // returns -1, so the class id is 2082 + 1 = 2083 and the last argument
                            // is 15.
                            method = ((Class<?>) DynamicClasses.load(2082 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    TextUtils.indexOf("", '0', 0) + 16))
                                    .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                            DynamicClasses.methodCache.put(1396161449, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target method in an
                        // InvocationTargetException. Rethrowing its cause passes the target's own
                        // exception on to parseFields' outer catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int step = parseCounterNext + 71;
                    parseCounter = step % 128;
                } else {
                    Context context = AppContextHolder.getContext();
                    Object[] groupsKey = new Object[1];
                    float maxVolume = AudioTrack.getMaxVolume();
                    decodeString(new int[]{}, 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), groupsKey);
                    String key = ((String) groupsKey[0]).intern();
                    try {
                        Object[] args = {context, key, false};
                        Object method = DynamicClasses.methodCache.get(1396161449);
                        if (method == null) {
                            // Color.argb(0, 0, 0, 0) is 0 and 14 - (-1) is 15, which gives the
                            // same class id 2083 and the same last argument 15 as the branch
                            // above.
                            method = ((Class<?>) DynamicClasses.load(2083 - Color.argb(0, 0, 0, 0),
                                    (char) (android.os.Process.myTid() >> 22),
                                    14 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                            DynamicClasses.methodCache.put(1396161449, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Each holiday_hours element is turned back into JSON text and mapped onto
                // HolidayHours by Gson. A missing array gives an empty list.
                JSONArray dateTimeArray = jsonObject.optJSONArray("holiday_hours");
                List<HolidayHours> dateTimeisArray = new ArrayList<HolidayHours>();
                if (dateTimeArray != null) {
                    int step = parseCounter + 41;
                    parseCounterNext = step % 128;
                    for (int i = 0; i < dateTimeArray.length(); i++) {
                        HolidayHours dateScheduleTimeBeann =  new Gson().fromJson(dateTimeArray.optJSONObject(i).toString(), HolidayHours.class);
                        dateTimeisArray.add(dateScheduleTimeBeann);
                    }
                }
                oloStoreInfo.setHolidayHoursArrayList(dateTimeisArray);

                List<HolidayHours> dateTimeListArrays = new ArrayList<HolidayHours>();
                // delivery_hours is read here as an object, not as the text used for delivery
                // hours above. Its own holiday_hours array fills the separate delivery holiday
                // list.
                JSONObject jsonObjectYhours = jsonObject.optJSONObject("delivery_hours");
                if (jsonObjectYhours != null) {
                    int step = parseCounter + 105;
                    parseCounterNext = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    JSONArray dateTimeArrayYhours = jsonObjectYhours.optJSONArray("holiday_hours");
                    if (dateTimeArrayYhours != null) {
                        for (int i = 0; i < dateTimeArrayYhours.length(); i++) {
                            HolidayHours dateScheduleTimeBeanYhours = new Gson().fromJson(dateTimeArrayYhours.optJSONObject(i).toString(), HolidayHours.class);
                            dateTimeListArrays.add(dateScheduleTimeBeanYhours);
                        }
                    }
                }
                oloStoreInfo.setDeliveryHolidayHoursArrayList(dateTimeListArrays);

                // gift_card_allows_tips is read through JsonHelper.optFlag rather than optBoolean.
                oloStoreInfo.setAllowGiftCardTip(JsonHelper.optFlag(jsonObject, "gift_card_allows_tips"));

            }
            // Only the StoreInfo is returned. For platform types in the MM branch, its channel
            // list carries the service-channel detail.
            return oloStoreInfo;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and the original Throwable reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes an obfuscated string from pairs of ints with a 16-round Feistel cipher
     * and writes the first {@code length} chars to {@code out[0]}.
     */
    private static void decodeString(int[] encoded, int length, Object[] out) {
        // Each pair of ints in encoded is one 64-bit block, split into 32-bit left and right
        // halves, and each block decodes to 4 chars. encoded must therefore have an even length,
        // and length may not exceed encoded.length * 2.
        try {
            ConfigOptions options = new ConfigOptions();
            char[] block = new char[4];
            char[] decoded = new char[encoded.length * 2];
            // This first pass over decodeKeys supplies only count, the size of roundKeys. The
            // values actually copied come from the second pass at sourceKeys.
            int[] keys = decodeKeys;
            if (keys != null) {
                int step = decodeCounterNext + 5;
                decodeCounter = step % 128;
                int[] transformed = new int[keys.length];
                for (int k = 0; k < keys.length; k++) {
                    int value;
                    try {
                        Object[] args = {keys[k]};
                        // The int-to-int key method is cached under id -566196624. Both key passes
                        // share this id, so at most one lookup happens per process.
                        Object method = DynamicClasses.methodCache.get(-566196624);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The scroll friction is positive, so classId is 664. The color is
                            // 0xFF000000, which is -16777216 as an int, so adding 16777216 makes
                            // classKey 0. The key timeout is positive, so the last argument is 24.
                            // The second pass reaches the same load(664, 0, 24) by other calls.
                            int classId = 665 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> loadedClass = (Class<?>) DynamicClasses.load(classId, classKey,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23);
                            byte seed = methodNameBytes[0];
                            Object[] name = new Object[1];
                            decodeMethodName(seed, seed, (byte) seed, name);
                            method = loadedClass.getMethod((String) name[0], int.class);
                            DynamicClasses.methodCache.put(-566196624, method);
                        }
                        // The reflected method is static, hence the null receiver. Its Integer
                        // result is unboxed and replaces the key at the same index.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = value;
                }
                keys = transformed;
            }
            int count = keys.length;
            int[] roundKeys = new int[count];
            int[] sourceKeys = decodeKeys;
            if (sourceKeys != null) {
                int step = decodeCounter + 73;
                decodeCounterNext = step % 128;
                int[] transformed = new int[sourceKeys.length];
                for (int k = 0; k < sourceKeys.length; k++) {
                    int value;
                    try {
                        Object[] args = {sourceKeys[k]};
                        Object method = DynamicClasses.methodCache.get(-566196624);
                        if (method == null) {
                            Class<?> loadedClass = (Class<?>) DynamicClasses.load(TextUtils.indexOf("", "") + 664,
                                    (char) KeyEvent.normalizeMetaState(0), Drawable.resolveOpacity(0, 0) + 24);
                            byte seed = methodNameBytes[0];
                            Object[] name = new Object[1];
                            decodeMethodName(seed, seed, (byte) seed, name);
                            method = loadedClass.getMethod((String) name[0], int.class);
                            DynamicClasses.methodCache.put(-566196624, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = value;
                }
                sourceKeys = transformed;
            }
            // Copies count transformed keys into roundKeys, so the keys used by the rounds are the
            // reflected transforms of decodeKeys, not the raw values.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, count);
            options.index = 0;
            // options.index is set to 0 here and not changed anywhere else in this method. The
            // loop relies on the reflected call with cache id 2117338156 below to move it forward.
            while (options.index < encoded.length) {
                int blockStep = decodeCounter + 101;
                decodeCounterNext = blockStep % 128;
                // Each int is split into its high and low 16-bit halves, and then recombined. For
                // example, 0x00010002 gives block[0] = 1 and block[1] = 2, and left becomes (1 <<
                // 16) + 2 = 0x10002.
                block[0] = (char) (encoded[options.index] >> 16);
                block[1] = (char) encoded[options.index];
                block[2] = (char) (encoded[options.index + 1] >> 16);
                block[3] = (char) encoded[options.index + 1];
                options.left = (block[0] << 16) + block[1];
                options.right = (block[2] << 16) + block[3];
                ConfigOptions.scrambleKeys(roundKeys);
                int round = 0;
                // Each round XORs the left half with that round's key, mixes it through
                // ConfigOptions.mix, and passes the mixed value with options to the reflected
                // round method. The old right half then becomes the new left, and the method's
                // result becomes the new right.
                while (round < 16) {
                    int roundStep = decodeCounter + 105;
                    decodeCounterNext = roundStep % 128;
                    options.left ^= roundKeys[round];
                    int mixed = ConfigOptions.mix(options.left);
                    int value;
                    try {
                        Object[] args = {options, mixed, options, options};
                        Object method = DynamicClasses.methodCache.get(1536727898);
                        if (method == null) {
                            Class<?> loadedClass;
                            if (roundStep % 2 == 0) {
                                // Both class choices evaluate to the same arguments.
                                // getDefaultSize(0, 0) is 0 and getDeadChar(0, 0) is 0, and the
                                // pressed-state duration shifted right by 16 is 0, which gives
                                // load(1350, 0, 18). In the else branch, the scroll-bar size and
                                // edge slop shifted right are 0, and 19 - 1 is 18.
                                loadedClass = (Class<?>) DynamicClasses.load(1350 - View.getDefaultSize(0, 0),
                                        (char) KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 18);
                            } else {
                                int classId = 1350 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                loadedClass = (Class<?>) DynamicClasses.load(classId, classKey,
                                        19 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            }
                            byte seed = methodNameBytes[0];
                            Object[] name = new Object[1];
                            decodeMethodName(seed, seed, (byte) (seed + 4), name);
                            method = loadedClass.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            DynamicClasses.methodCache.put(1536727898, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    options.left = options.right;
                    options.right = value;
                    round += roundStep % 2 == 0 ? 100 : 1;
                }
                // Swapping the halves back after the last round, and then XORing with
                // roundKeys[16] and [17], completes the block. This is why roundKeys needs at
                // least 18 entries.
                int swap = options.left;
                options.left = options.right;
                options.right = swap;
                options.right ^= roundKeys[16];
                options.left ^= roundKeys[17];
                // The unsigned shift keeps the sign bit from spreading into the high char, and the
                // char cast keeps only the low 16 bits of each half.
                block[0] = (char) (options.left >>> 16);
                block[1] = (char) options.left;
                block[2] = (char) (options.right >>> 16);
                block[3] = (char) options.right;
                ConfigOptions.scrambleKeys(roundKeys);
                // Block chars are written from options.index * 2. For example, an index of 0 fills
                // decoded[0..3].
                decoded[options.index * 2] = block[0];
                decoded[options.index * 2 + 1] = block[1];
                decoded[options.index * 2 + 2] = block[2];
                decoded[options.index * 2 + 3] = block[3];
                try {
                    Object[] args = {options, options};
                    Object method = DynamicClasses.methodCache.get(2117338156);
                    if (method == null) {
                        // combineMeasuredStates(0, 0) is 0, the minimum fling velocity shifted
                        // right by 16 is 0, and normalizeMetaState(0) is 0. The class is therefore
                        // loaded as load(446, 0, 29).
                        Class<?> loadedClass = (Class<?>) DynamicClasses.load(View.combineMeasuredStates(0, 0) + 446,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                KeyEvent.normalizeMetaState(0) + 29);
                        byte seed = methodNameBytes[0];
                        Object[] name = new Object[1];
                        decodeMethodName(seed, seed, (byte) (seed + 3), name);
                        method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                        DynamicClasses.methodCache.put(2117338156, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = decodeCounterNext + 83;
                decodeCounter = nextStep % 128;
            }
            // Only the first length chars are kept. For example, one pair with length 2 yields a
            // 2-char string from the 4 decoded chars. A length beyond decoded.length throws
            // StringIndexOutOfBoundsException, which sneakyThrow passes on.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses one store field entry (label, name, type, options) for the OpenDining platform.
     * args[0] is the platform type, args[1] the field's JSON object.
     */
    private static Object createCardField(Object[] args)
    {
        // A cast failure or missing element in args surfaces as a ClassCastException or
        // ArrayIndexOutOfBoundsException, since nothing here catches it.
        String plateformType = (String) args[0];
        JSONObject jsonObject = (JSONObject) args[1];
        StoreField oloStoreFieldsInfo = new StoreField();

        // For any other platform type the StoreField is returned with no fields set, and options
        // stays as StoreField's own default.
        if (plateformType.equalsIgnoreCase(Constants.PlatformType.OPENDINING + ""))
        {
            int step = parseCounterNext + 95;
            parseCounter = step % 128;
            oloStoreFieldsInfo.setLabel(jsonObject.optString("label"));
            oloStoreFieldsInfo.setName(jsonObject.optString("name"));
            oloStoreFieldsInfo.setType(jsonObject.optString("type"));
            oloStoreFieldsInfo.setRequired(jsonObject.optBoolean("required"));
            // character_limit defaults to 0 when missing, through optInt.
            oloStoreFieldsInfo.setCharacter_limit(jsonObject.optInt("character_limit"));
            oloStoreFieldsInfo.setForm_name(jsonObject.optString("form_name"));
            oloStoreFieldsInfo.setOrder_type(jsonObject.optString("order_type"));
            oloStoreFieldsInfo.setHelp_text(jsonObject.optString("help_text"));
            oloStoreFieldsInfo.setDefault_option(jsonObject.optString("default_option"));
            JSONArray jsonArray;
            jsonArray = null;
            try {
                // getJSONArray, unlike optJSONArray, throws when options is missing or not an
                // array. The catch turns that case into null, which leads to the empty list below.
                jsonArray = jsonObject.getJSONArray("options");

            } catch (JSONException e) {

            }

            if (jsonArray != null) {
                step = parseCounter + 93;
                parseCounterNext = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                if (jsonArray.length() > 0) {
                    StringListTypeToken stringListTypeToken = new StringListTypeToken();
                    // Gson needs the StringListTypeToken subclass to know the element type
                    // List<String>, because a plain List.class would lose the String parameter to
                    // erasure.
                    List<String> optionslist = new Gson().fromJson(jsonArray.toString(), stringListTypeToken.getType());
                    oloStoreFieldsInfo.setOptions(optionslist);
                    return oloStoreFieldsInfo;
                }
            }
            // Missing or empty options become an empty list, so getOptions is never null once the
            // OPENDINING branch has run.
            List<String> listforOptions = new ArrayList<>();
            oloStoreFieldsInfo.setOptions(listforOptions);
            step = parseCounter + 71;
            parseCounterNext = step % 128;

        }

        return oloStoreFieldsInfo;
    }



    /**
     * Fills a ServiceChannel only for the MM platform type; for others it returns a blank
     * ServiceChannel. Each element of distributionTypes is parsed in order through
     * parseDistributionType.
     */
    private static ServiceChannel parseServiceChannel(String plateformType, JSONObject jsonObjectMain) {

        ServiceChannel scheduleBean = new ServiceChannel();

        if (plateformType.equalsIgnoreCase(Constants.PlatformType.MM + "")) {
            scheduleBean.setServiceChannelId(jsonObjectMain.optString("serviceChannelId"));
            scheduleBean.setServiceChannelName(jsonObjectMain.optString("serviceChannelName"));

            // optJSONArray returns null when distributionTypes is missing or not an array, and the
            // loop then calls length on that null.
            JSONArray jsonArray = jsonObjectMain.optJSONArray("distributionTypes");
            List<ServiceChannel.DistributionType> scheduleArray = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                int step = parseCounterNext + 23;
                parseCounter = step % 128;

                scheduleArray.add(parseDistributionType(plateformType, jsonArray.optJSONObject(i)));
                step = parseCounter + 57;
                parseCounterNext = step % 128;
            }
            scheduleBean.setDistributionTypes(scheduleArray);
        }
        return scheduleBean;
    }

    /**
     * Reads the id and both name keys of one distribution type, then parses each orderGuides
     * element through parseOrderGuide, keeping their order.
     */
    private static ServiceChannel.DistributionType parseDistributionType(String plateformType, JSONObject jsonObjectMain) {

        ServiceChannel.DistributionType distributionType = new ServiceChannel.DistributionType();

        if (plateformType.equalsIgnoreCase(Constants.PlatformType.MM + "")) {
            distributionType.setDistributionTypeId(jsonObjectMain.optString("distributionTypeId"));
            distributionType.setDistributionTypeName(jsonObjectMain.optString("distributionTypeName"));
            distributionType.setDistributionTypeNameAgain(jsonObjectMain.optString("distributionTypeNameAgain"));

            JSONArray jsonArray = jsonObjectMain.optJSONArray("orderGuides");
            List<ServiceChannel.OrderGuide> scheduleArray = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                int step = parseCounterNext + 125;
                parseCounter = step % 128;

                scheduleArray.add(parseOrderGuide(plateformType, jsonArray.optJSONObject(i)));
            }

            distributionType.setOrderGuides(scheduleArray);
        }

        int step = parseCounterNext + 119;
        parseCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return distributionType;
    }

    /**
     * Reads orderGuideId, orderGuideName and effectiveDate as strings for the MM platform type.
     * Missing keys become empty strings, and effectiveDate is kept as unparsed text.
     */
    private static ServiceChannel.OrderGuide parseOrderGuide(String plateformType, JSONObject jsonObjectMain) {

        ServiceChannel.OrderGuide orderGuide = new ServiceChannel.OrderGuide();

        if (plateformType.equalsIgnoreCase(Constants.PlatformType.MM + "")) {
            int step = parseCounter + 85;
            parseCounterNext = step % 128;
            orderGuide.setOrderGuideId(jsonObjectMain.optString("orderGuideId"));
            orderGuide.setOrderGuideName(jsonObjectMain.optString("orderGuideName"));
            orderGuide.setEffectiveDate(jsonObjectMain.optString("effectiveDate"));
            if (step % 2 == 0) {
                int failure = 40 / 0;
            }
            step = parseCounter + 123;
            parseCounterNext = step % 128;
        }

        return orderGuide;
    }

    /**
     * Parses one entry of the "customfields" array for the Olo platform.
     *
     * @param jsonObjectMain  the custom field's JSON object
     * @return CustomField with id, label, required flag, validation regex and qualification criteria
     */
    public static CustomField parseRequiredField(String plateformType, JSONObject jsonObjectMain) {
        CustomField postalCodeBean = new CustomField();

        if (plateformType.equalsIgnoreCase(Constants.PlatformType.OlO + "")) {
            int step = parseCounter + 17;
            parseCounterNext = step % 128;
            Object[] idName = new Object[1];
            // '0' has no mirror character, so getMirror returns '0' (48), and 48 - 46 keeps 2
            // decoded characters. Here the id is read with optLong, so a non-numeric id becomes 0,
            // whereas the store id in parseFields is read as a string.
            decodeString(new int[]{610384550, -1179446019}, AndroidCharacter.getMirror('0') - 46, idName);
            postalCodeBean.setId(jsonObjectMain.optLong(((String) idName[0]).intern()));
            postalCodeBean.setLabel(jsonObjectMain.optString("label"));
            postalCodeBean.setRequired(jsonObjectMain.optBoolean("required"));
            postalCodeBean.setValidationRegex(jsonObjectMain.optString("validationregex"));
            postalCodeBean.setQualificationCriteria(jsonObjectMain.optString("qualificationcriteria"));
            step = parseCounterNext + 33;
            parseCounter = step % 128;
        }
        return postalCodeBean;
    }

    /**
     * Parses one entry of the "labels" array for the Olo platform.
     *
     * @param jsonObjectMain  the label's JSON object
     * @return StoreLabel with id, label, required flag, validation regex, qualification criteria, key and value
     */
    public static StoreLabel parseErrorListener(String plateformType, JSONObject jsonObjectMain) {
        StoreLabel postalCodeBean = new StoreLabel();

        if (plateformType.equalsIgnoreCase(Constants.PlatformType.OlO + "")) {
            int step = parseCounter + 9;
            parseCounterNext = step % 128;
            Object[] idName = new Object[1];
            // TextUtils.lastIndexOf on an empty string returns -1, so 1 - (-1) keeps 2 characters
            // of the decoded id key.
            decodeString(new int[]{610384550, -1179446019}, 1 - TextUtils.lastIndexOf("", '0', 0), idName);
            postalCodeBean.setId(jsonObjectMain.optLong(((String) idName[0]).intern()));
            postalCodeBean.setLabel(jsonObjectMain.optString("label"));
            postalCodeBean.setRequired(jsonObjectMain.optBoolean("required"));
            postalCodeBean.setValidationregex(jsonObjectMain.optString("validationregex"));
            postalCodeBean.setQualificationcriteria(jsonObjectMain.optString("qualificationcriteria"));
            postalCodeBean.setKey(jsonObjectMain.optString("key"));
            postalCodeBean.setValue(jsonObjectMain.optString("value"));
            step = parseCounterNext + 63;
            parseCounter = step % 128;
        }
        return postalCodeBean;
    }


    /**
     * Public entry for parsing a single store field, the same path the default branch of
     * parseFields uses for each element. The timestamp argument does not affect the result.
     */
    public static StoreField createStoreInfoDataField(String plateformType, JSONObject jsonObject) {
        return (StoreField) dispatch(new Object[]{plateformType, jsonObject}, -54056458, 54056458,
                (int) System.currentTimeMillis());
    }

    /**
     * Builds a method name from {@link #methodNameBytes} and writes it to {@code out[0]}.
     */
    private static void decodeMethodName(short offset, byte halfLength, int base, Object[] out) {
        // The first output byte is base + 114. Each later byte is the previous one minus
        // source[position], with position moving forward one step before each read, so each byte
        // depends on all the earlier ones.
        int current = base + 114;
        byte[] source = methodNameBytes;
        // The result holds halfLength * 2 + 1 bytes; for example, a halfLength of 3 gives 7 bytes,
        // at indexes 0 to 6.
        int lastIndex = halfLength * 2;
        // Reading starts at index 4 - offset * 2 + 1, because position is incremented before its
        // first use.
        int position = 4 - offset * 2;
        byte[] result = new byte[lastIndex + 1];
        int index = 0;
        if (source == null) {
            current = position + -lastIndex;
        }
        while (true) {
            result[index] = (byte) current;
            position++;
            if (index == lastIndex) {
                // The String(byte[], int hibyte) constructor sets each char to the byte's unsigned
                // value with a high byte of 0, so no charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            current += -source[position];
        }
    }

    /**
     * Casting to the type parameter T is unchecked, so the compiler accepts throwing a checked
     * Throwable without a throws clause. At run time the original object is thrown.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
