/*
 * Builds a JSON snapshot of telephony state. collectDeviceInfo reads two config objects, "tel" and
 * "sub", and the TelephonyManager, then calls a chain of add* methods that each write one key into
 * the caller's JSONObject. Each add* method checks its config flag and hands an anonymous
 * setDiscount to putValue, which evaluates it and turns null, permission errors and other failures
 * into strings, so a failing read does not stop the others. Per-slot data goes into a "simCards"
 * array built by addSimCards, which adds SubscriptionInfo fields only when a "sub" config exists.
 * getDeviceHash keeps its computed result in a shared holder guarded by synchronized.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so no instance is needed to use it.
 */
public abstract class TelephonyInfoCollector {
    /**
     * Takes the first three characters of the registered network operator string, so an operator
     * of "12345" gives "123". A null manager, a null operator or one shorter than three characters
     * gives "FAILURE". A three-character operator still yields a value here.
     */
    public static String getNetworkMcc(TelephonyManager telephonyManager) throws Throwable {
        if (telephonyManager == null) {
            return "FAILURE";
        }
        String networkOperator = telephonyManager.getNetworkOperator();
        return (networkOperator == null || networkOperator.length() < 3) ? "FAILURE" : networkOperator.substring(0, 3);
    }

    /**
     * Returns everything after the first three characters, so "12345" gives "45". The check is <=
     * 3 rather than < 3 because for a three-character operator substring(3) would return an empty
     * string instead of "FAILURE".
     */
    public static String getNetworkMnc(TelephonyManager telephonyManager) throws Throwable {
        if (telephonyManager == null) {
            return "FAILURE";
        }
        String networkOperator = telephonyManager.getNetworkOperator();
        return (networkOperator == null || networkOperator.length() <= 3) ? "FAILURE" : networkOperator.substring(3);
    }

    /**
     * Same rule as getNetworkMcc, applied to the SIM operator string instead of the registered
     * network.
     */
    public static String getSimMcc(TelephonyManager telephonyManager) throws Throwable {
        if (telephonyManager == null) {
            return "FAILURE";
        }
        String simOperator = telephonyManager.getSimOperator();
        return (simOperator == null || simOperator.length() < 3) ? "FAILURE" : simOperator.substring(0, 3);
    }

    /**
     * Same rule as getNetworkMnc for the SIM operator: "12345" gives "45", and "123" gives
     * "FAILURE".
     */
    public static String getSimMnc(TelephonyManager telephonyManager) throws Throwable {
        if (telephonyManager == null) {
            return "FAILURE";
        }
        String simOperator = telephonyManager.getSimOperator();
        return (simOperator == null || simOperator.length() <= 3) ? "FAILURE" : simOperator.substring(3);
    }

    /**
     * A null or empty ICCID is returned unchanged, and putValue then stores null as "". Otherwise
     * the ICCID and the algorithm name "SHA-1" go to getConfig.invokeSuspend, and its result is
     * returned. A null subscriptionInfo throws, which putValue reports as "FAILURE".
     */
    public static String getIccIdHash(SubscriptionInfo subscriptionInfo) throws Throwable {
        String iccId = subscriptionInfo.getIccId();
        return TextUtils.isEmpty(iccId) ? iccId : getConfig.invokeSuspend(iccId, "SHA-1");
    }

    /**
     * Computes the identifier string only while the holder field is null; later calls return the
     * stored value. The synchronized block makes the check and the store one step, so concurrent
     * first callers compute it once and all get the same string.
     */
    public static String getDeviceHash(Context context) {
        String hash;
        getWalletCode cache = getWalletCode.values;
        synchronized (cache) {
            if (cache.MediaSessionCompatResultReceiverWrapper == null) {
                // The prefix marks the identifier source: 1 device id, 2 Android ID, 4 fallback id, 9 none.
                String deviceId = DeviceIdCollector.readImei(context);
                // Empty ids and these two literal values count as unusable, so the code falls
                // through to the Android ID instead of using them.
                if (TextUtils.isEmpty(deviceId) || "000000000000000".equals(deviceId) || "012345678912345".equals(deviceId)) {
                    String id = null;
                    // Reading the Android ID may throw; any failure leaves id null and moves on to
                    // the fallback source.
                    try {
                        id = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    } catch (Throwable ignored) {
                    }
                    if (TextUtils.isEmpty(id)) {
                        // This overload reports failure with the literal "FAILURE". That result is
                        // ignored here, so id stays empty and the "9" branch is taken.
                        String fallbackId = getConfig.invokeSuspend(context);
                        if (!"FAILURE".equals(fallbackId)) {
                            id = fallbackId;
                        }
                        if (TextUtils.isEmpty(id)) {
                            // With no identifier from any source, the literal "failure" is passed
                            // in its place. String.valueOf turns a null result into "null" rather
                            // than throwing.
                            hash = "9".concat(String.valueOf(getConfig.invokeSuspend("failure", "SHA-1")));
                        } else {
                            hash = "4".concat(String.valueOf(getConfig.invokeSuspend(id, "SHA-1")));
                        }
                    } else {
                        hash = "2".concat(String.valueOf(getConfig.invokeSuspend(id, "SHA-1")));
                    }
                } else {
                    hash = "1".concat(String.valueOf(getConfig.invokeSuspend(deviceId, "SHA-1")));
                }
                // Stored only when the holder was empty. The read that follows returns the held
                // value on both paths.
                cache.MediaSessionCompatResultReceiverWrapper = hash;
            }
            hash = cache.MediaSessionCompatResultReceiverWrapper;
        }
        return hash;
    }

    /**
     * Same null-or-empty passthrough as getIccIdHash, for the MEID of one slot. A
     * SecurityException from getMeid is mapped by putValue to "NO_PERMISSION".
     */
    public static String getMeidHash(TelephonyManager telephonyManager, int slotIndex) throws Throwable {
        String meid = telephonyManager.getMeid(slotIndex);
        return TextUtils.isEmpty(meid) ? meid : getConfig.invokeSuspend(meid, "SHA-1");
    }

    /**
     * -1 and -2 are returned as names. Any other id is passed on as text, so 0 becomes "0" and
     * then goes with "SHA-1" to getConfig.invokeSuspend.
     */
    public static String getCardIdName(SubscriptionInfo subscriptionInfo) throws Throwable {
        int cardId = subscriptionInfo.getCardId();
        if (-1 == cardId) {
            return "UNSUPPORTED";
        }
        return -2 == cardId ? "UNINITIALIZED" : getConfig.invokeSuspend(String.valueOf(cardId), "SHA-1");
    }

    /**
     * Per-slot IMEI, handled like getMeidHash: a null or empty value is returned unchanged.
     */
    public static String getImeiHash(TelephonyManager telephonyManager, int slotIndex) throws Throwable {
        String imei = telephonyManager.getImei(slotIndex);
        return TextUtils.isEmpty(imei) ? imei : getConfig.invokeSuspend(imei, "SHA-1");
    }

    /**
     * Runs when config is null or "simCards" is not false. telephonyManager must be non-null
     * because it is used without a check. Slots 0 through phoneCount-1 each get IMEI, MEID and
     * state. SubscriptionInfo fields are added only when subConfig exists and a subscription is
     * active on that slot.
     */
    public static void addSimCards(JSONObject json, JSONObject config, JSONObject subConfig, Context context, TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("simCards", true)) {
            int sdkInt = Build.VERSION.SDK_INT;
            // API 30 and above use getActiveModemCount; older releases use getPhoneCount. A count
            // of zero skips the array, so no "simCards" key is written.
            int phoneCount = sdkInt >= 30 ? telephonyManager.getActiveModemCount() : telephonyManager.getPhoneCount();
            if (phoneCount > 0) {
                JSONArray simCards = new JSONArray();
                for (int slotIndex = 0; slotIndex < phoneCount; slotIndex++) {
                    JSONObject simCard = new JSONObject();
                    addImei(simCard, config, telephonyManager, slotIndex);
                    addMeid(simCard, config, telephonyManager, slotIndex);
                    addSimState(simCard, config, telephonyManager, slotIndex);
                    // The subscription adders call subConfig.optBoolean without a null check, so
                    // this guard must stay in front of them.
                    if (subConfig != null) {
                        SubscriptionManager subscriptionManager = seteGiftPromotionItems.valueOf(context, "telephony_subscription_service", SubscriptionManager.class);
                        if (subscriptionManager != null) {
                            SubscriptionInfo subscriptionInfo = null;
                            try {
                                // A permission error or other failure here is swallowed. The slot
                                // then keeps only its IMEI, MEID and state entries.
                                subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slotIndex);
                            } catch (Throwable ignored) {
                            }
                            if (subscriptionInfo != null) {
                                addMcc(simCard, subConfig, subscriptionInfo);
                                addMnc(simCard, subConfig, subscriptionInfo);
                                addIcc(simCard, subConfig, subscriptionInfo);
                                addCarrierName(simCard, subConfig, subscriptionInfo);
                                addDataRoaming(simCard, subConfig, subscriptionInfo);
                                addSubId(simCard, subConfig, subscriptionInfo);
                                addSubName(simCard, subConfig, subscriptionInfo);
                                // getSubscriptionType, getCardId, getCarrierId and isOpportunistic
                                // are only called on API 29 and above.
                                if (sdkInt >= 29) {
                                    addSubType(simCard, subConfig, subscriptionInfo);
                                    addCardId(simCard, subConfig, subscriptionInfo);
                                    addCarrierId(simCard, subConfig, subscriptionInfo);
                                    addIsOpportunistic(simCard, subConfig, subscriptionInfo);
                                }
                                addIccId(simCard, subConfig, subscriptionInfo);
                            }
                        }
                    }
                    // Added even when empty, so the array index always matches the slot index.
                    simCards.put(simCard);
                }
                try {
                    json.put("simCards", simCards);
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /**
     * Evaluates the supplier and stores its value under key as a string. A non-null result goes
     * through String.valueOf, null becomes "", SecurityException becomes "NO_PERMISSION" and any
     * other Throwable becomes "FAILURE". For example, an Integer 3 is stored as "3", not as a
     * number.
     */
    public static <T> void putValue(JSONObject json, String key, final setDiscount<T> discount) {
        String value;
        try {
            T result = discount.valueOf();
            if (result != null) {
                value = String.valueOf(result);
            } else {
                value = "";
            }
        } catch (Throwable th) {
            value = th instanceof SecurityException ? "NO_PERMISSION" : "FAILURE";
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /**
     * On by default. API 30 and above use getTypeAllocationCode. Earlier releases take the first
     * eight characters of getImei, so "123456789012345" gives "12345678". An IMEI shorter than
     * eight characters yields "FAILURE".
     */
    public static void addTypeAllocationCode(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("typeAllocationCode", true)) {
            putValue(json, "typeAllocationCode", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    if (telephonyManager == null) {
                        return "FAILURE";
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        return telephonyManager.getTypeAllocationCode();
                    }
                    String imei = telephonyManager.getImei();
                    if (imei != null && imei.length() >= 8) {
                        return imei.substring(0, 8);
                    }
                    return "FAILURE";
                }
            });
        }
    }

    /**
     * Opt-in, unlike the other telephony fields: it needs a non-null config with
     * "simSpecificCarrier" set to true, and API 29 or above. Otherwise the key is not written.
     */
    public static void addSimSpecificCarrier(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config != null && config.optBoolean("simSpecificCarrier")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                putValue(json, "simSpecificCarrier", new setDiscount<CharSequence>() {
                    @Override
                    public final CharSequence valueOf() throws Throwable {
                        return telephonyManager == null ? "FAILURE" : telephonyManager.getSimSpecificCarrierIdName();
                    }
                });
            }
        }
    }

    public static void addSimMnc(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("simMnc", true)) {
            putValue(json, "simMnc", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return TelephonyInfoCollector.getSimMnc(telephonyManager);
                }
            });
        }
    }

    public static void addSimMcc(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("simMcc", true)) {
            putValue(json, "simMcc", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return TelephonyInfoCollector.getSimMcc(telephonyManager);
                }
            });
        }
    }

    /**
     * Called only from addSimCards after its subConfig null check. optBoolean defaults to false
     * here, so the field needs an explicit true.
     */
    public static void addSubType(final JSONObject json, JSONObject config, final SubscriptionInfo subscriptionInfo) {
        if (config.optBoolean("subType")) {
            putValue(json, "subType", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return TelephonyInfoCollector.getSubscriptionTypeName(subscriptionInfo);
                }
            });
        }
    }

    /**
     * The "simIcc" key carries the SIM country ISO code from getSimCountryIso, not an ICCID.
     */
    public static void addSimIcc(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("simIcc", true)) {
            putValue(json, "simIcc", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return telephonyManager == null ? "FAILURE" : telephonyManager.getSimCountryIso();
                }
            });
        }
    }

    /**
     * Opt-in like subType. A null display name is stored as "".
     */
    public static void addSubName(final JSONObject json, JSONObject config, final SubscriptionInfo subscriptionInfo) {
        if (config.optBoolean("subName")) {
            putValue(json, "subName", new setDiscount<CharSequence>() {
                @Override
                public final CharSequence valueOf() throws Throwable {
                    return subscriptionInfo.getDisplayName();
                }
            });
        }
    }

    public static void addSimCarrier(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("simCarrier", true)) {
            putValue(json, "simCarrier", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return telephonyManager == null ? "FAILURE" : telephonyManager.getSimOperatorName();
                }
            });
        }
    }

    /**
     * Opt-in; the integer subscription id is stored as its string form.
     */
    public static void addSubId(final JSONObject json, JSONObject config, final SubscriptionInfo subscriptionInfo) {
        if (config.optBoolean("subId")) {
            putValue(json, "subId", new setDiscount<Integer>() {
                @Override
                public final Integer valueOf() throws Throwable {
                    return Integer.valueOf(subscriptionInfo.getSubscriptionId());
                }
            });
        }
    }

    /**
     * On by default; getPhoneTypeName turns the numeric phone type into a name.
     */
    public static void addPhoneType(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("phoneType", true)) {
            putValue(json, "phoneType", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return TelephonyInfoCollector.getPhoneTypeName(telephonyManager);
                }
            });
        }
    }

    /**
     * API 29 and above use the string form. Older releases use the int, where 0 is returned as
     * null and therefore stored as "". If the platform reports "05", the string path stores "05"
     * while the int path would store "5".
     */
    public static void addMnc(final JSONObject json, JSONObject config, final SubscriptionInfo subscriptionInfo) {
        if (config.optBoolean("mnc", true)) {
            putValue(json, "mnc", new setDiscount<Object>() {
                @Override
                public final Object valueOf() throws Throwable {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        return subscriptionInfo.getMncString();
                    }
                    int mnc = subscriptionInfo.getMnc();
                    if (mnc != 0) {
                        return Integer.valueOf(mnc);
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Phone-type codes 0 to 3 become NONE, GSM, CDMA and SIP. Any other code gives "UNKNOWN", and
     * a null manager gives "FAILURE".
     */
    public static String getPhoneTypeName(TelephonyManager telephonyManager) throws Throwable {
        if (telephonyManager == null) {
            return "FAILURE";
        }
        int phoneType = telephonyManager.getPhoneType();
        return phoneType != 0 ? phoneType != 1 ? phoneType != 2 ? phoneType != 3 ? "UNKNOWN" : "SIP" : "CDMA" : "GSM" : "NONE";
    }

    /**
     * API 30 and above read getDataNetworkType, older releases getNetworkType. getNetworkTypeName
     * then names the code, so 13 becomes "LTE".
     */
    public static void addNetworkType(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("networkType", true)) {
            putValue(json, "networkType", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return telephonyManager == null ? "FAILURE" : TelephonyInfoCollector.getNetworkTypeName(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? telephonyManager.getDataNetworkType() : telephonyManager.getNetworkType());
                }
            });
        }
    }

    /**
     * Same version split and zero-to-null rule as addMnc, applied to the country code.
     */
    public static void addMcc(final JSONObject json, JSONObject config, final SubscriptionInfo subscriptionInfo) {
        if (config.optBoolean("mcc", true)) {
            putValue(json, "mcc", new setDiscount<Object>() {
                @Override
                public final Object valueOf() throws Throwable {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        return subscriptionInfo.getMccString();
                    }
                    int mcc = subscriptionInfo.getMcc();
                    if (mcc != 0) {
                        return Integer.valueOf(mcc);
                    }
                    return null;
                }
            });
        }
    }

    /**
     * On by default; stores the registered network operator name, or "FAILURE" without a manager.
     */
    public static void addNetOperator(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("netOperator", true)) {
            putValue(json, "netOperator", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return telephonyManager == null ? "FAILURE" : telephonyManager.getNetworkOperatorName();
                }
            });
        }
    }

    /**
     * Opt-in, and only reached on API 29 and above because of the gate in addSimCards.
     */
    public static void addIsOpportunistic(final JSONObject json, JSONObject config, final SubscriptionInfo subscriptionInfo) {
        if (config.optBoolean("isOppor")) {
            putValue(json, "isOppor", new setDiscount<Boolean>() {
                @Override
                public final Boolean valueOf() throws Throwable {
                    return Boolean.valueOf(subscriptionInfo.isOpportunistic());
                }
            });
        }
    }

    /**
     * On by default; the value comes from getNetworkMnc, so a three-character operator stores
     * "FAILURE".
     */
    public static void addNetMnc(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("netMnc", true)) {
            putValue(json, "netMnc", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return TelephonyInfoCollector.getNetworkMnc(telephonyManager);
                }
            });
        }
    }

    /**
     * On by default within subConfig. The int roaming setting is stored as text, so 1 becomes "1".
     */
    public static void addDataRoaming(final JSONObject json, JSONObject config, final SubscriptionInfo subscriptionInfo) {
        if (config.optBoolean("dataRoaming", true)) {
            putValue(json, "dataRoaming", new setDiscount<Integer>() {
                @Override
                public final Integer valueOf() throws Throwable {
                    return Integer.valueOf(subscriptionInfo.getDataRoaming());
                }
            });
        }
    }

    /**
     * On by default; the value comes from getNetworkMcc.
     */
    public static void addNetMcc(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("netMcc", true)) {
            putValue(json, "netMcc", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return TelephonyInfoCollector.getNetworkMcc(telephonyManager);
                }
            });
        }
    }

    /**
     * Opt-in. Stores getIccIdHash's result, or "" when the ICCID is null.
     */
    public static void addIccId(final JSONObject json, JSONObject config, final SubscriptionInfo subscriptionInfo) {
        if (config.optBoolean("iccId")) {
            putValue(json, "iccId", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return TelephonyInfoCollector.getIccIdHash(subscriptionInfo);
                }
            });
        }
    }

    /**
     * Subscription type 0 becomes "LOCAL", 1 becomes "REMOTE" and any other value becomes
     * "UNKNOWN".
     */
    public static String getSubscriptionTypeName(SubscriptionInfo subscriptionInfo) throws Throwable {
        int subscriptionType = subscriptionInfo.getSubscriptionType();
        return subscriptionType != 0 ? subscriptionType != 1 ? "UNKNOWN" : "REMOTE" : "LOCAL";
    }

    /**
     * Country ISO of the registered network, the network-side counterpart to simIcc.
     */
    public static void addNetIcc(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("netIcc", true)) {
            putValue(json, "netIcc", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return telephonyManager == null ? "FAILURE" : telephonyManager.getNetworkCountryIso();
                }
            });
        }
    }

    /**
     * Country ISO of this subscription; on by default within subConfig.
     */
    public static void addIcc(final JSONObject json, JSONObject config, final SubscriptionInfo subscriptionInfo) {
        if (config.optBoolean("icc", true)) {
            putValue(json, "icc", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return subscriptionInfo.getCountryIso();
                }
            });
        }
    }

    /**
     * Names SIM state codes 1 to 9. Zero and any unlisted code return "UNKNOWN".
     */
    public static String getSimStateName(int simState) {
        switch (simState) {
            case 1:
                return "ABSENT";
            case 2:
                return "PIN_REQUIRED";
            case 3:
                return "PUK_REQUIRED";
            case 4:
                return "NETWORK_LOCKED";
            case 5:
                return "READY";
            case 6:
                return "NOT_READY";
            case 7:
                return "PERM_DISABLED";
            case 8:
                return "CARD_IO_ERROR";
            case 9:
                return "CARD_RESTRICTED";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Names network-type codes 1 to 20. Zero, negative codes and codes above 20 return "UNKNOWN".
     */
    public static String getNetworkTypeName(int networkType) {
        switch (networkType) {
            case 1:
                return "GPRS";
            case 2:
                return "EDGE";
            case 3:
                return "UMTS";
            case 4:
                return "CDMA";
            case 5:
                return "CDMA - EvDo rev. 0";
            case 6:
                return "CDMA - EvDo rev. A";
            case 7:
                return "CDMA - 1xRTT";
            case 8:
                return "HSDPA";
            case 9:
                return "HSUPA";
            case 10:
                return "HSPA";
            case 11:
                return "iDEN";
            case 12:
                return "CDMA - EvDo rev. B";
            case 13:
                return "LTE";
            case 14:
                return "CDMA - eHRPD";
            case 15:
                return "HSPA+";
            case 16:
                return "GSM";
            case 17:
                return "TD_SCDMA";
            case 18:
                return "IWLAN";
            case 19:
                return "LTE_CA";
            case 20:
                return "NR";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Like addTypeAllocationCode but based on the MEID. API 30 and above use getManufacturerCode;
     * earlier releases take the first eight characters of getMeid, or "FAILURE" if it is shorter.
     */
    public static void addManufacturerCode(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("manufacturerCode", true)) {
            putValue(json, "manufacturerCode", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    if (telephonyManager == null) {
                        return "FAILURE";
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        return telephonyManager.getManufacturerCode();
                    }
                    String meid = telephonyManager.getMeid();
                    if (meid != null && meid.length() >= 8) {
                        return meid.substring(0, 8);
                    }
                    return "FAILURE";
                }
            });
        }
    }

    /**
     * Carrier name of this subscription; on by default within subConfig.
     */
    public static void addCarrierName(final JSONObject json, JSONObject config, final SubscriptionInfo subscriptionInfo) {
        if (config.optBoolean("carrierName", true)) {
            putValue(json, "carrierName", new setDiscount<CharSequence>() {
                @Override
                public final CharSequence valueOf() throws Throwable {
                    return subscriptionInfo.getCarrierName();
                }
            });
        }
    }

    /**
     * Skipped when config is null and opt-in otherwise, unlike the default-on telephony fields.
     * Stores the per-slot MEID result.
     */
    public static void addMeid(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager, final int slotIndex) {
        if (config != null) {
            if (config.optBoolean("meid")) {
                putValue(json, "meid", new setDiscount<String>() {
                    @Override
                    public final String valueOf() throws Throwable {
                        return TelephonyInfoCollector.getMeidHash(telephonyManager, slotIndex);
                    }
                });
            }
        }
    }

    /**
     * Returns Object because the value is either the string "FAILURE" or a Boolean, which is
     * stored as "true" or "false".
     */
    public static void addIsRoaming(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("isRoaming", true)) {
            putValue(json, "isRoaming", new setDiscount<Object>() {
                @Override
                public final Object valueOf() throws Throwable {
                    return telephonyManager == null ? "FAILURE" : Boolean.valueOf(telephonyManager.isNetworkRoaming());
                }
            });
        }
    }

    /**
     * Opt-in; only called on API 29 and above.
     */
    public static void addCarrierId(final JSONObject json, JSONObject config, final SubscriptionInfo subscriptionInfo) {
        if (config.optBoolean("carrierId")) {
            putValue(json, "carrierId", new setDiscount<Integer>() {
                @Override
                public final Integer valueOf() throws Throwable {
                    return Integer.valueOf(subscriptionInfo.getCarrierId());
                }
            });
        }
    }

    /**
     * Same null-config and opt-in rule as addMeid, for the per-slot IMEI.
     */
    public static void addImei(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager, final int slotIndex) {
        if (config != null) {
            if (config.optBoolean("imei")) {
                putValue(json, "imei", new setDiscount<String>() {
                    @Override
                    public final String valueOf() throws Throwable {
                        return TelephonyInfoCollector.getImeiHash(telephonyManager, slotIndex);
                    }
                });
            }
        }
    }

    /**
     * Reports whether data roaming is enabled, not whether the device is roaming.
     * collectDeviceInfo calls it only on API 29 and above.
     */
    public static void addIsDataRoaming(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager) {
        if (config == null || config.optBoolean("isDataRoaming", true)) {
            putValue(json, "isDataRoaming", new setDiscount<Object>() {
                @Override
                public final Object valueOf() throws Throwable {
                    return telephonyManager == null ? "FAILURE" : Boolean.valueOf(telephonyManager.isDataRoamingEnabled());
                }
            });
        }
    }

    /**
     * Gated by the "simState" flag but written under the key "state". getSimStateName turns the
     * slot's state code into a name.
     */
    public static void addSimState(final JSONObject json, JSONObject config, final TelephonyManager telephonyManager, final int slotIndex) {
        if (config == null || config.optBoolean("simState", true)) {
            putValue(json, "state", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return telephonyManager == null ? "FAILURE" : TelephonyInfoCollector.getSimStateName(telephonyManager.getSimState(slotIndex));
                }
            });
        }
    }

    /**
     * Opt-in. -1 and -2 are stored as names, other ids as getCardIdName's result.
     */
    public static void addCardId(final JSONObject json, JSONObject config, final SubscriptionInfo subscriptionInfo) {
        if (config.optBoolean("cardId")) {
            putValue(json, "cardId", new setDiscount<String>() {
                @Override
                public final String valueOf() throws Throwable {
                    return TelephonyInfoCollector.getCardIdName(subscriptionInfo);
                }
            });
        }
    }

    /**
     * Entry point that fills json. Both configs come from the "mobileNet" setExpiration array.
     * When that array is null, both configs are null: default-on fields are written, while IMEI,
     * MEID and all subscription fields are dropped. Any Throwable is swallowed, so fields already
     * written stay and the rest are missing.
     */
    public static void collectDeviceInfo(Context context, JSONObject json) {
        try {
            JSONObject subConfig = null;
            setExpiration[] expirations = getCardSecurityCode.invoke("mobileNet");
            JSONObject telConfig = expirations != null ? setExpirationYear.create(expirations, "tel") : null;
            if (expirations != null) {
                subConfig = setExpirationYear.create(expirations, "sub");
            }
            TelephonyManager telephonyManager = seteGiftPromotionItems.getTelephonyManager(context);
            int sdkInt = Build.VERSION.SDK_INT;
            addTypeAllocationCode(json, telConfig, telephonyManager);
            addManufacturerCode(json, telConfig, telephonyManager);
            addNetworkType(json, telConfig, telephonyManager);
            addPhoneType(json, telConfig, telephonyManager);
            addIsRoaming(json, telConfig, telephonyManager);
            // isDataRoamingEnabled is called only on API 29 and above.
            if (sdkInt >= 29) {
                addIsDataRoaming(json, telConfig, telephonyManager);
            }
            addNetOperator(json, telConfig, telephonyManager);
            addNetIcc(json, telConfig, telephonyManager);
            addNetMcc(json, telConfig, telephonyManager);
            addNetMnc(json, telConfig, telephonyManager);
            addSimCarrier(json, telConfig, telephonyManager);
            addSimSpecificCarrier(json, telConfig, telephonyManager);
            addSimIcc(json, telConfig, telephonyManager);
            addSimMcc(json, telConfig, telephonyManager);
            addSimMnc(json, telConfig, telephonyManager);
            // addSimCards uses the manager directly, so it is skipped when there is none. The
            // other adders handle a null manager themselves by writing "FAILURE".
            if (telephonyManager != null) {
                addSimCards(json, telConfig, subConfig, context, telephonyManager);
            }
        } catch (Throwable ignored) {
        }
    }
}
