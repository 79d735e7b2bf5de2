package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreateBasketParser {

    private static int sequenceA = 0;

    private static int sequenceB = 1;

    private static int sequenceC = 0;

    private static int sequenceD = 1;

    private static final byte[] encodedBytes = {};
    private static final int keyMask = 73;

    private static char keyChar = 0xc102;

    private static char[] charTable = {};

    public static setFrameWidthSupplierpayments_core_release invoke(JSONObject jsonObject) {
        try {
            setFrameWidthSupplierpayments_core_release setframewidthsupplierpayments_core_release;
            String envme;
            Object[] decodedKey = new Object[1];
            char[] keyChars = new char[]{'\u0003', '\n'};
            byte keyOffset = (byte)(38 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int keyLength = 2 - KeyEvent.normalizeMetaState(0);
            CreateBasketParser.decodeString(keyChars, keyOffset, keyLength, decodedKey);
            envme = ((String)decodedKey[0]).intern();
            setframewidthsupplierpayments_core_release = new setFrameWidthSupplierpayments_core_release();
            Object source;
            try {
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-408730775);
                if (method == null) {
                    method = ((Class)ReflectiveLookupCache.values((byte) KeyEvent.getModifierMetaStateMask() + 1966, (char)(ViewConfiguration.getScrollDefaultDelay() >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 31)).getMethod("values", null);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-408730775, method);
                }
                ((Method)method).invoke(null, null);
                method = ReflectiveLookupCache.PlaybackStateCompat.get(617146369);
                if (method == null) {
                    int classId = Color.alpha(0) + 1965;
                    char c = (char)View.MeasureSpec.getMode(0);
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class)ReflectiveLookupCache.values(classId, c, 31 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)))).getMethod("invokeSuspend", null);
                    ReflectiveLookupCache.PlaybackStateCompat.put(617146369, method);
                }
                source = ((Method)method).invoke(null, null);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            if (source == decryptMessage3ds2sdk_release.invokeSuspend.MM) {
                setframewidthsupplierpayments_core_release.setId(jsonObject.optString("orderId"));
                setframewidthsupplierpayments_core_release.setNumberOfGuests(jsonObject.optString("numberOfGuests"));
                setframewidthsupplierpayments_core_release.setDiscount(jsonObject.optString("discountAmount"));
                setframewidthsupplierpayments_core_release.setBillingId(jsonObject.optInt("billingId"));
                setframewidthsupplierpayments_core_release.setCustomerId(jsonObject.optInt("customerId"));
                setframewidthsupplierpayments_core_release.setVendorId(jsonObject.optString("storeId"));
                setframewidthsupplierpayments_core_release.setTip(jsonObject.optString("gratuity"));
                setframewidthsupplierpayments_core_release.setCustomerHandOffCharge(jsonObject.optString("deliveryFee"));
                setframewidthsupplierpayments_core_release.setDiscountType(jsonObject.optInt("discountType"));
                setframewidthsupplierpayments_core_release.setDiscountRate(jsonObject.optInt("discountRate"));
                setframewidthsupplierpayments_core_release.setDiscountCode(jsonObject.optString("discountCode"));
                setframewidthsupplierpayments_core_release.setDeliveryMode(jsonObject.optString("distributionType"));
                setframewidthsupplierpayments_core_release.setDeliveryCompany(jsonObject.optString("deliveryCompany"));
                setframewidthsupplierpayments_core_release.setDeliveryId(jsonObject.optString("0"));
                setframewidthsupplierpayments_core_release.setDeliveryBuilding(jsonObject.optString(""));
                setframewidthsupplierpayments_core_release.setDeliveryStreetaddress(jsonObject.optString("addressLine1"));
                setframewidthsupplierpayments_core_release.setAddressLine2(jsonObject.optString("addressLine2"));
                setframewidthsupplierpayments_core_release.setDeliveryCity(jsonObject.optString("addressCity"));
                setframewidthsupplierpayments_core_release.setDeliveryPhonenumber(jsonObject.optString("contactPhone"));
                setframewidthsupplierpayments_core_release.setDeliverySpecialinstructions(jsonObject.optString(""));
                setframewidthsupplierpayments_core_release.setDeliveryZipcode(jsonObject.optString("addressZipcode"));
                setframewidthsupplierpayments_core_release.setAddressState(jsonObject.optString("addressState"));
                setframewidthsupplierpayments_core_release.setNote(jsonObject.optString("note"));
                setframewidthsupplierpayments_core_release.setContactName(jsonObject.optString("contactName"));
                setframewidthsupplierpayments_core_release.setPaymentType(jsonObject.optInt("paymentType"));
                setframewidthsupplierpayments_core_release.setAutofireTime(jsonObject.optInt("autofireTime"));
                setframewidthsupplierpayments_core_release.setLatitude(jsonObject.optInt("latitude"));
                setframewidthsupplierpayments_core_release.setLongitude(jsonObject.optInt("longitude"));
                setframewidthsupplierpayments_core_release.setServiceChannelId(jsonObject.optInt("serviceChannelId"));
                setframewidthsupplierpayments_core_release.setTimeWanted(jsonObject.optString("fulfillmentDateTime"));
                setframewidthsupplierpayments_core_release.setEventDateTimeEnd(jsonObject.optString("eventDateTimeEnd"));
                setframewidthsupplierpayments_core_release.setCreatedDateTime(jsonObject.optString("createdDateTime"));
                setframewidthsupplierpayments_core_release.setCouponDiscount(jsonObject.optString("couponDiscount"));
                char[] chars = new char[]{};
                byte offset = (byte)(105 + (android.os.Process.getGidForName("") >> 32));
                int length = 8 + (TextUtils.indexOf("", "", 0) >> 64);
                Object[] decoded = new Object[1];
                CreateBasketParser.decodeString(chars, offset, length, decoded);
                setframewidthsupplierpayments_core_release.setSubTotal(jsonObject.optString(((String)decoded[0]).intern()));
                setframewidthsupplierpayments_core_release.setTotalDiscount(jsonObject.optInt("totalDiscount"));
                setframewidthsupplierpayments_core_release.setSalesTax(jsonObject.optString(""));
                setframewidthsupplierpayments_core_release.setTotal(jsonObject.optString("total"));
                setframewidthsupplierpayments_core_release.setEmailAddress(jsonObject.optString("emailAddress"));
                setframewidthsupplierpayments_core_release.setIsGuestOrder(jsonObject.optBoolean("isGuestOrder"));
                setframewidthsupplierpayments_core_release.setOrderPaid(jsonObject.optBoolean("orderPaid"));
                setframewidthsupplierpayments_core_release.setOrderLocked(jsonObject.optBoolean("orderLocked"));
                setframewidthsupplierpayments_core_release.setOrderStatus(jsonObject.optInt("orderStatus"));
                setframewidthsupplierpayments_core_release.setPosOrderId(jsonObject.optString("posOrderId"));
                setframewidthsupplierpayments_core_release.setAdminId(jsonObject.optInt("adminId"));
                setframewidthsupplierpayments_core_release.setOrderDeleted(jsonObject.optBoolean("orderDeleted"));
                setframewidthsupplierpayments_core_release.setPoNumber(jsonObject.optString("poNumber"));
                JSONArray jSONArray = jsonObject.optJSONArray("items");
                ArrayList<getSerializedValue> arrayList = new ArrayList<getSerializedValue>();
                if (jSONArray != null) {
                    int counter = sequenceD + 115;
                    sequenceC = counter % 128;
                    int parity = counter % 2;
                    for (int i = 0; i < jSONArray.length(); ++i) {
                        JSONObject jSONObject = jSONArray.optJSONObject(i);
                        arrayList.add(component23ds2sdk_release.invoke(jSONObject));
                    }
                }
                setframewidthsupplierpayments_core_release.setProducts(arrayList);
            } else {
                Object otherSource;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-408730775);
                    if (method == null) {
                        method = ((Class)ReflectiveLookupCache.values(TextUtils.indexOf("", "") + 1965, (char)View.resolveSize(0, 0), TextUtils.indexOf("", '0', 0) + 32)).getMethod("values", null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-408730775, method);
                    }
                    ((Method)method).invoke(null, null);
                    method = ReflectiveLookupCache.PlaybackStateCompat.get(617146369);
                    if (method == null) {
                        method = ((Class)ReflectiveLookupCache.values(View.MeasureSpec.getSize(0) + 1965, (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 32)).getMethod("invokeSuspend", null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(617146369, method);
                    }
                    otherSource = ((Method)method).invoke(null, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                if (otherSource == decryptMessage3ds2sdk_release.invokeSuspend.OPENDINING) {
                    setframewidthsupplierpayments_core_release.setName(jsonObject.optString("name"));
                    setframewidthsupplierpayments_core_release.setResturantId(jsonObject.optString("restaurant"));
                    setframewidthsupplierpayments_core_release.setCreatedDateTime(jsonObject.optString("creation_time"));
                    setframewidthsupplierpayments_core_release.setStatus(jsonObject.optString("status"));
                    setframewidthsupplierpayments_core_release.setPaid(jsonObject.optInt("paid"));
                    setframewidthsupplierpayments_core_release.setS(jsonObject.optInt(""));
                    setframewidthsupplierpayments_core_release.setOrderType(jsonObject.optString("type"));
                    setframewidthsupplierpayments_core_release.setSubmit_url(jsonObject.optString("submit_url"));
                    setframewidthsupplierpayments_core_release.setFee(jsonObject.optString(""));
                    setframewidthsupplierpayments_core_release.setSalesTax(jsonObject.optString(""));
                    setframewidthsupplierpayments_core_release.setDiscount(jsonObject.optString("discountAmount"));
                    setframewidthsupplierpayments_core_release.setTotal(String.valueOf(jsonObject.optString("total_amount")));
                    setframewidthsupplierpayments_core_release.setPosOrderId(jsonObject.optString("order_id"));
                    JSONArray jSONArray = jsonObject.optJSONArray("active_taxes");
                    ArrayList<getCapturedCardImage> arrayList = new ArrayList<getCapturedCardImage>();
                    if (jSONArray != null) {
                        for (int i = 0; i < jSONArray.length(); ++i) {
                            JSONObject jSONObject = jSONArray.optJSONObject(i);
                            arrayList.add(TaxParser.invokeSuspend(jSONObject));
                        }
                    }
                    setframewidthsupplierpayments_core_release.setTaxes(arrayList);
                    setframewidthsupplierpayments_core_release.setCustomerHandOffCharge(String.valueOf(jsonObject.optDouble("delivery_fee")));
                    setframewidthsupplierpayments_core_release.setDeliveryExpDisplay(jsonObject.optString("delivery_exp_display"));
                    setframewidthsupplierpayments_core_release.setShort_id(jsonObject.optInt("short_id"));
                    setframewidthsupplierpayments_core_release.setTip(String.valueOf(jsonObject.optInt("")));
                    setframewidthsupplierpayments_core_release.setApp_id(jsonObject.optString("app_id"));
                    setframewidthsupplierpayments_core_release.setId(jsonObject.optString(envme));
                    setframewidthsupplierpayments_core_release.setAsap_lead_time(jsonObject.optInt("asap_lead_time"));
                    setframewidthsupplierpayments_core_release.setAsapSubmitDatetimeIso(jsonObject.optString("asap_submit_datetime_iso"));
                    setframewidthsupplierpayments_core_release.setCurrency(jsonObject.optString("currency"));
                    setframewidthsupplierpayments_core_release.setCreation_timestamp(jsonObject.optInt("creation_timestamp"));
                    setframewidthsupplierpayments_core_release.setDonation(jsonObject.optInt("donation"));
                    if (SafeJsonFieldReader.valueOf(jsonObject, "ordering_for") != null) {
                        setframewidthsupplierpayments_core_release.setOrderingFor(SafeJsonFieldReader.valueOf(jsonObject, "ordering_for"));
                    } else {
                        setframewidthsupplierpayments_core_release.setOrderingFor("now");
                    }
                    setframewidthsupplierpayments_core_release.setEta(jsonObject.optString(""));
                    setframewidthsupplierpayments_core_release.setOrderDate(jsonObject.optString("order_date"));
                    setframewidthsupplierpayments_core_release.setSubmitTime(jsonObject.optString("submit_time"));
                    setframewidthsupplierpayments_core_release.setSubmitTimeStamp(jsonObject.optInt("submit_timestamp"));
                    setframewidthsupplierpayments_core_release.setTimeMode(String.valueOf(jsonObject.optInt("time")));
                    setframewidthsupplierpayments_core_release.setU(jsonObject.optString(""));
                    setframewidthsupplierpayments_core_release.setRefunded(jsonObject.optBoolean("refunded"));
                    setframewidthsupplierpayments_core_release.setSubmitNow(jsonObject.optBoolean("submit_now"));
                    setframewidthsupplierpayments_core_release.setSubTotal(String.valueOf(jsonObject.optDouble("subtotal")));
                    jSONArray = jsonObject.optJSONArray("active_coupons");
                    ArrayList<setExpiryDateTextWatcher> couponList = new ArrayList<setExpiryDateTextWatcher>();
                    if (jSONArray != null && jSONArray.length() > 0) {
                        for (int i = 0; i < jSONArray.length(); ++i) {
                            JSONObject jSONObject = jSONArray.optJSONObject(i);
                            couponList.add(getAcsTransId.invoke(jSONObject));
                        }
                        setframewidthsupplierpayments_core_release.setCoupons(couponList);
                    }
                    JSONArray jSONArray2 = jsonObject.optJSONArray("items");
                    ArrayList<getSerializedValue> arrayList2 = new ArrayList<getSerializedValue>();
                    if (jSONArray2 != null) {
                        for (int i = 0; i < jSONArray2.length(); ++i) {
                            JSONObject jSONObject = jSONArray2.optJSONObject(i);
                            arrayList2.add(component23ds2sdk_release.invoke(jSONObject));
                        }
                    }
                    setframewidthsupplierpayments_core_release.setProducts(arrayList2);
                    char[] chars = new char[]{};
                    float friction = ViewConfiguration.getScrollFriction();
                    byte offset = (byte)(108 - (friction > 0.0f ? 1 : (friction == 0.0f ? 0 : -1)));
                    float friction2 = ViewConfiguration.getScrollFriction();
                    int length = 14 - (friction2 > 0.0f ? 1 : (friction2 == 0.0f ? 0 : -1));
                    Object[] decoded = new Object[1];
                    CreateBasketParser.decodeString(chars, offset, length, decoded);
                    setframewidthsupplierpayments_core_release.setContactNumber(jsonObject.optString(((String)decoded[0]).intern()));
                    setframewidthsupplierpayments_core_release.setCouponDiscount(jsonObject.optString("coupondiscount"));
                    jSONArray = jsonObject.optJSONArray("customfields");
                    ArrayList<setPostalCodeRequired> arrayList3 = new ArrayList<setPostalCodeRequired>();
                    if (jSONArray != null && jSONArray.length() > 0) {
                        for (int i = 0; i < jSONArray.length(); ++i) {
                            JSONObject jSONObject = jSONArray.optJSONObject(i);
                            arrayList3.add(CreateBasketParser.create(jSONObject));
                        }
                    }
                    setframewidthsupplierpayments_core_release.setCustomFields(arrayList3);
                    JSONObject jSONObject = jsonObject.optJSONObject("deliveryaddress");
                    if (!jsonObject.isNull("deliveryaddress")) {
                        setframewidthsupplierpayments_core_release.setDeliveryBuilding(jSONObject.optString("building"));
                        setframewidthsupplierpayments_core_release.setDeliveryCity(jSONObject.optString("city"));
                        setframewidthsupplierpayments_core_release.setDeliveryId(jSONObject.optString(envme));
                        setframewidthsupplierpayments_core_release.setDeliveryPhonenumber(jSONObject.optString("phonenumber"));
                        setframewidthsupplierpayments_core_release.setDeliverySpecialinstructions(jSONObject.optString("specialinstructions"));
                        setframewidthsupplierpayments_core_release.setDeliveryStreetaddress(jSONObject.optString("streetaddress"));
                        setframewidthsupplierpayments_core_release.setDeliveryZipcode(jSONObject.optString("zipcode"));
                    }
                    String string = jsonObject.optString("type");
                    char[] typeChars = new char[]{};
                    byte typeOffset = (byte)(91 + (TextUtils.lastIndexOf("", '0', 0, 0) >> 64));
                    int typeLength = 8 + (TextUtils.getTrimmedLength("") >> 32);
                    Object[] decodedType = new Object[1];
                    CreateBasketParser.decodeString(typeChars, typeOffset, typeLength, decodedType);
                    if (string.equalsIgnoreCase(((String)decodedType[0]).intern())) {
                        setframewidthsupplierpayments_core_release.setDeliveryAddress(jsonObject.optString("address"));
                        setframewidthsupplierpayments_core_release.setAddressLine2(jsonObject.optString("address2"));
                        setframewidthsupplierpayments_core_release.setDeliveryZipcode(jsonObject.optString("zip"));
                    }
                    setframewidthsupplierpayments_core_release.setDiscount(jsonObject.optString("discount"));
                    jSONArray = jsonObject.optJSONArray("discounts");
                    ArrayList<String> arrayList4 = new ArrayList<String>();
                    if (jSONArray != null && jSONArray.length() > 0) {
                        int i = 0;
                        while (i < jSONArray.length()) {
                            int discountCounter = sequenceC + 19;
                            sequenceD = discountCounter % 128;
                            if (discountCounter % 2 == 0) {
                                i += 32;
                                continue;
                            }
                            i++;
                        }
                    }
                    setframewidthsupplierpayments_core_release.setDiscounts(arrayList4);
                    setframewidthsupplierpayments_core_release.setEarliestReadyTime(jsonObject.optString("earliestreadytime"));
                    setframewidthsupplierpayments_core_release.setId(jsonObject.optString(envme));
                    setframewidthsupplierpayments_core_release.setIsUpSellEnabled(jsonObject.optBoolean("isupsellenabled"));
                    setframewidthsupplierpayments_core_release.setLeadTimeEstimateMinutes(jsonObject.optString("leadtimeestimateminutes"));
                    setframewidthsupplierpayments_core_release.setMode(jsonObject.optString("mode"));
                    jSONArray = jsonObject.optJSONArray("rewards");
                    ArrayList<setErrorMessagepayments_core_release> arrayList5 = new ArrayList<setErrorMessagepayments_core_release>();
                    if (jSONArray != null && jSONArray.length() > 0) {
                        int rewardCounter = sequenceD + 25;
                        sequenceC = rewardCounter % 128;
                        int rewardParity = rewardCounter % 2;
                        for (int i = 0; i < jSONArray.length(); ++i) {
                            JSONObject jSONObject2 = jSONArray.optJSONObject(i);
                            arrayList5.add(RewardParser.values(jSONObject2));
                        }
                    }
                    setframewidthsupplierpayments_core_release.setAppliedRewards(arrayList5);
                    setframewidthsupplierpayments_core_release.setGCNumber(jsonObject.optString("gc_number"));
                    JSONObject jSONObject3 = jsonObject.optJSONObject("checkout_behaviors");
                    if (jSONObject3 != null && jSONObject3.length() > 0) {
                        int checkoutCounter = sequenceC + 61;
                        sequenceD = checkoutCounter % 128;
                        int checkoutParity = checkoutCounter % 2;
                        jSONArray = jSONObject3.optJSONArray("allowed_payment_types");
                        if (jSONArray != null && jSONArray.length() > 0) {
                            ArrayList<String> arrayList6 = new ArrayList<String>();
                            int i = 0;
                            while (i < jSONArray.length()) {
                                int paymentCounter = sequenceD + 29;
                                sequenceC = paymentCounter % 128;
                                if (paymentCounter % 2 != 0) {
                                    arrayList6.add(jSONArray.opt(i).toString());
                                    i += 96;
                                    continue;
                                }
                                arrayList6.add(jSONArray.opt(i).toString());
                                i++;
                            }
                            setframewidthsupplierpayments_core_release.setAcceptsPayment(arrayList6);
                        }
                        if (jSONObject3.optJSONObject("tips") != null) {
                            jSONObject = jSONObject3.optJSONObject("tips");
                            if (jSONObject != null && jSONObject.length() > 0) {
                                int tipsCounter = sequenceC + 27;
                                sequenceD = tipsCounter % 128;
                                if (tipsCounter % 2 != 0) {
                                    if (jSONObject.optJSONArray("allowed_payment_types") != null && jSONObject.optJSONArray("allowed_payment_types").length() > 0) {
                                        jSONArray = jSONObject.optJSONArray("allowed_payment_types");
                                        ArrayList<String> arrayList7 = new ArrayList<String>();
                                        if (jSONArray != null && jSONArray.length() > 0) {
                                            for (int i = 0; i < jSONArray.length(); ++i) {
                                                arrayList7.add(jSONArray.opt(i).toString());
                                            }
                                            setframewidthsupplierpayments_core_release.setTipAcceptsPayment(arrayList7);
                                        }
                                    }
                                } else {
                                    jSONObject.optJSONArray("allowed_payment_types");
                                    ((Object)null).hashCode();
                                    throw null;
                                }
                            }
                        }
                        if (jsonObject.optJSONObject("auto_gc") != null) {
                            setLastKeyDeletepayments_core_release setlastkeydeletepayments_core_release = new setLastKeyDeletepayments_core_release();
                            setlastkeydeletepayments_core_release.setGiftCardNumber(jsonObject.optJSONObject("auto_gc").optString("gc_number"));
                            setlastkeydeletepayments_core_release.setBalance(jsonObject.optJSONObject("auto_gc").optDouble("balance"));
                            setlastkeydeletepayments_core_release.setReg_code(jsonObject.optJSONObject("auto_gc").optString("reg_code"));
                            setlastkeydeletepayments_core_release.setAmount(jsonObject.optJSONObject("auto_gc").optDouble("amount"));
                            setlastkeydeletepayments_core_release.setAuto(jsonObject.optJSONObject("auto_gc").optBoolean("auto"));
                            setlastkeydeletepayments_core_release.setType(jsonObject.optJSONObject("auto_gc").optString("type"));
                            setframewidthsupplierpayments_core_release.setAutoGCEnabled(setlastkeydeletepayments_core_release);
                        }
                        if (jsonObject.optJSONArray("") != null && Objects.requireNonNull(jsonObject.optJSONArray("")).length() > 0 && (jSONArray = jsonObject.optJSONArray("")) != null) {
                            ArrayList<setLastKeyDeletepayments_core_release> arrayList8 = new ArrayList<setLastKeyDeletepayments_core_release>();
                            for (int i = 0; i < jSONArray.length(); ++i) {
                                setLastKeyDeletepayments_core_release setlastkeydeletepayments_core_release = new setLastKeyDeletepayments_core_release();
                                JSONObject jSONObject4 = jSONArray.optJSONObject(i);
                                setlastkeydeletepayments_core_release.setGiftCardNumber(jSONObject4.optString("gc_number"));
                                setlastkeydeletepayments_core_release.setAmount(jSONObject4.optDouble("amount"));
                                setlastkeydeletepayments_core_release.setBalance(jSONObject4.optDouble("balance"));
                                setlastkeydeletepayments_core_release.setReg_code(jSONObject4.optString("reg_code"));
                                setlastkeydeletepayments_core_release.setAuto(jSONObject4.optBoolean("auto"));
                                arrayList8.add(setlastkeydeletepayments_core_release);
                            }
                            if (arrayList8.size() > 0) {
                                setframewidthsupplierpayments_core_release.setSavedGiftCardsList(arrayList8);
                            }
                        }
                    }
                    if (jsonObject.optJSONObject("tips") != null) {
                        Gson gson = new Gson();
                        setframewidthsupplierpayments_core_release.setTipsApplied(gson.toJson(jsonObject.optJSONObject("tips")));
                    }
                    if (jsonObject.optJSONObject("payments") != null) {
                        Gson gson = new Gson();
                        setframewidthsupplierpayments_core_release.setTipsPaymentAppliedDetail(gson.toJson(jsonObject.optJSONObject("payments")));
                    }
                    jSONArray = jsonObject.optJSONArray("combos");
                    if (jSONArray != null && jSONArray.length() > 0) {
                        ArrayList<setLoading> arrayList9 = new ArrayList<setLoading>();
                        for (int i = 0; i < jSONArray.length(); ++i) {
                            JSONObject jSONObject5 = jSONArray.optJSONObject(i);
                            setLoading setloading = new setLoading();
                            setloading.setId(jSONObject5.optString(envme));
                            setloading.setComboItemId(jSONObject5.optString("combo_item_id"));
                            setloading.setName(jSONObject5.optString("name"));
                            arrayList9.add(setloading);
                        }
                        setframewidthsupplierpayments_core_release.setComboDetail(arrayList9);
                    }
                } else {
                    setframewidthsupplierpayments_core_release.setAllowsTip(jsonObject.optBoolean("allowstip"));
                    JSONArray jSONArray = jsonObject.optJSONArray("appliedrewards");
                    ArrayList<setErrorMessagepayments_core_release> arrayList10 = new ArrayList<setErrorMessagepayments_core_release>();
                    if (jSONArray != null && jSONArray.length() > 0) {
                        for (int i = 0; i < jSONArray.length(); ++i) {
                            JSONObject jSONObject6 = jSONArray.optJSONObject(i);
                            arrayList10.add(RewardParser.values(jSONObject6));
                        }
                    }
                    setframewidthsupplierpayments_core_release.setAppliedRewards(arrayList10);
                    char[] chars = new char[]{};
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    byte offset = (byte)((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 108);
                    int length = 14 + (android.os.Process.getGidForName("") >> 32);
                    Object[] decoded = new Object[1];
                    CreateBasketParser.decodeString(chars, offset, length, decoded);
                    setframewidthsupplierpayments_core_release.setContactNumber(jsonObject.optString(((String)decoded[0]).intern()));
                    setframewidthsupplierpayments_core_release.setCouponDiscount(jsonObject.optString("coupondiscount"));
                    setframewidthsupplierpayments_core_release.setCustomerHandOffCharge(jsonObject.optString("customerhandoffcharge"));
                    jSONArray = jsonObject.optJSONArray("customfields");
                    ArrayList<setPostalCodeRequired> arrayList11 = new ArrayList<setPostalCodeRequired>();
                    if (jSONArray != null) {
                        int fieldCounter = sequenceD + 113;
                        sequenceC = fieldCounter % 128;
                        int fieldParity = fieldCounter % 2;
                        if (jSONArray.length() > 0) {
                            int nonEmptyCounter = sequenceC + 59;
                            sequenceD = nonEmptyCounter % 128;
                            int nonEmptyParity = nonEmptyCounter % 2;
                            for (int i = 0; i < jSONArray.length(); ++i) {
                                JSONObject jSONObject7 = jSONArray.optJSONObject(i);
                                arrayList11.add(CreateBasketParser.create(jSONObject7));
                            }
                        }
                    }
                    setframewidthsupplierpayments_core_release.setCustomFields(arrayList11);
                    JSONObject jSONObject8 = jsonObject.optJSONObject("deliveryaddress");
                    if (!jsonObject.isNull("deliveryaddress")) {
                        setframewidthsupplierpayments_core_release.setDeliveryBuilding(jSONObject8.optString("building"));
                        setframewidthsupplierpayments_core_release.setDeliveryCity(jSONObject8.optString("city"));
                        setframewidthsupplierpayments_core_release.setDeliveryId(jSONObject8.optString(envme));
                        setframewidthsupplierpayments_core_release.setDeliveryPhonenumber(jSONObject8.optString("phonenumber"));
                        setframewidthsupplierpayments_core_release.setDeliverySpecialinstructions(jSONObject8.optString("specialinstructions"));
                        setframewidthsupplierpayments_core_release.setDeliveryStreetaddress(jSONObject8.optString("streetaddress"));
                        setframewidthsupplierpayments_core_release.setDeliveryZipcode(jSONObject8.optString("zipcode"));
                    }
                    setframewidthsupplierpayments_core_release.setDeliveryMode(jsonObject.optString("deliverymode"));
                    setframewidthsupplierpayments_core_release.setDiscount(jsonObject.optString("discount"));
                    jSONArray = jsonObject.optJSONArray("discounts");
                    ArrayList<String> arrayList12 = new ArrayList<String>();
                    if (jSONArray != null && jSONArray.length() > 0) {
                        int discountCounter = sequenceC + 7;
                        sequenceD = discountCounter % 128;
                        int discountParity = discountCounter % 2;
                        int i = 0;
                        while (i < jSONArray.length()) {
                            int stepCounter = sequenceC + 91;
                            sequenceD = stepCounter % 128;
                            if (stepCounter % 2 == 0) {
                                i += 96;
                                continue;
                            }
                            i++;
                        }
                    }
                    setframewidthsupplierpayments_core_release.setDiscounts(arrayList12);
                    setframewidthsupplierpayments_core_release.setEarliestReadyTime(jsonObject.optString("earliestreadytime"));
                    setframewidthsupplierpayments_core_release.setId(jsonObject.optString(envme));
                    setframewidthsupplierpayments_core_release.setIsUpSellEnabled(jsonObject.optBoolean("isupsellenabled"));
                    setframewidthsupplierpayments_core_release.setLeadTimeEstimateMinutes(jsonObject.optString("leadtimeestimateminutes"));
                    setframewidthsupplierpayments_core_release.setMode(jsonObject.optString("mode"));
                    setframewidthsupplierpayments_core_release.setSuggestedTipPercentage(jsonObject.optInt("suggestedtippercentage"));
                    jSONArray = jsonObject.optJSONArray("products");
                    ArrayList<getSerializedValue> arrayList13 = new ArrayList<getSerializedValue>();
                    if (jSONArray != null) {
                        for (int i = 0; i < jSONArray.length(); ++i) {
                            JSONObject jSONObject9 = jSONArray.optJSONObject(i);
                            arrayList13.add(component23ds2sdk_release.invoke(jSONObject9));
                        }
                    }
                    setframewidthsupplierpayments_core_release.setProducts(arrayList13);
                    setframewidthsupplierpayments_core_release.setSalesTax(jsonObject.optString("salestax"));
                    setframewidthsupplierpayments_core_release.setSubTotal(jsonObject.optString("subtotal"));
                    jSONArray = jsonObject.optJSONArray("taxes");
                    ArrayList<getCapturedCardImage> arrayList14 = new ArrayList<getCapturedCardImage>();
                    if (jSONArray != null) {
                        for (int i = 0; i < jSONArray.length(); ++i) {
                            JSONObject jSONObject10 = jSONArray.optJSONObject(i);
                            arrayList14.add(TaxParser.invokeSuspend(jSONObject10));
                        }
                    }
                    setframewidthsupplierpayments_core_release.setTaxes(arrayList14);
                    setframewidthsupplierpayments_core_release.setTimeMode(jsonObject.optString("timemode"));
                    setframewidthsupplierpayments_core_release.setTimeWanted(jsonObject.optString("timewanted"));
                    setframewidthsupplierpayments_core_release.setTip(jsonObject.optString(""));
                    setframewidthsupplierpayments_core_release.setTotal(jsonObject.optString("total"));
                    jSONArray = jsonObject.optJSONArray("validationmessages");
                    new ArrayList<Object>();
                    if (jSONArray != null) {
                        for (int i = 0; i < jSONArray.length(); ++i) {
                        }
                    }
                    setframewidthsupplierpayments_core_release.setAppliedRewards(arrayList10);
                    setframewidthsupplierpayments_core_release.setVendorId(jsonObject.optString("vendorid"));
                    setframewidthsupplierpayments_core_release.setVendorOnLine(jsonObject.optBoolean("vendoronline"));
                    setframewidthsupplierpayments_core_release.setWasUpSold(jsonObject.optBoolean("wasupsold"));
                    setframewidthsupplierpayments_core_release.setTotalFees(String.valueOf(jsonObject.optDouble("totalfees", 0.0)));
                }
            }
            return setframewidthsupplierpayments_core_release;
        } catch (Throwable throwable) {
            throw CreateBasketParser.sneakyThrow(throwable);
        }
    }

    /*
     * Decodes an obfuscated string from pairs of encoded characters, using a
     * reflectively resolved character table and key, into out[0].
     */
    private static void decodeString(char[] encoded, byte offset, int length, Object[] out) {
        try {
            CharPairDecodeState state = new CharPairDecodeState();
            char[] table = charTable;
            if (table != null) {
                int counter = sequenceA + 79;
                sequenceB = counter % 128;
                int parity = counter % 2;
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int i = 0; i < tableLength; ++i) {
                    char c = table[i];
                    char mappedChar;
                    try {
                        Object[] args = new Object[]{(int) c};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-837624680);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classId = 1563 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
                            char classKey = (char)(-1 - TextUtils.lastIndexOf("", '0', 0));
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class targetClass = (Class)ReflectiveLookupCache.values(classId, classKey, (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 9);
                            byte first = (byte)0;
                            byte second = (byte)first;
                            Object[] methodName = new Object[1];
                            CreateBasketParser.decodeBytes(first, second, (byte)second, methodName);
                            method = targetClass.getMethod((String)methodName[0], int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-837624680, method);
                        }
                        mappedChar = (Character)((Method)method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    mapped[i] = mappedChar;
                }
                table = mapped;
            }
            char key = keyChar;
            char charValue;
            try {
                Object[] args = new Object[]{(int) key};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-837624680);
                if (method == null) {
                    Class targetClass = (Class)ReflectiveLookupCache.values(Color.rgb(0, 0, 0) + 16778779, (char)(Color.rgb(0, 0, 0) + 16777216), 9 - KeyEvent.normalizeMetaState(0));
                    byte first = (byte)0;
                    byte second = (byte)first;
                    Object[] methodName = new Object[1];
                    CreateBasketParser.decodeBytes(first, second, (byte)second, methodName);
                    method = targetClass.getMethod((String)methodName[0], int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-837624680, method);
                }
                charValue = (Character)((Method)method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char)(encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                int counter = sequenceA + 107;
                sequenceB = counter % 128;
                int parity = counter % 2;
                state.valueOf = 0;
                while (state.valueOf < pairLength) {
                    state.invokeSuspend = encoded[state.valueOf];
                    state.invoke = encoded[state.valueOf + 1];
                    if (state.invokeSuspend == state.invoke) {
                        decoded[state.valueOf] = (char)(state.invokeSuspend - offset);
                        decoded[state.valueOf + 1] = (char)(state.invoke - offset);
                        int pairCounter = sequenceB + 109;
                        sequenceA = pairCounter % 128;
                        int pairParity = pairCounter % 2;
                    } else {
                        int firstIndex;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) charValue;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) charValue;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) charValue;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) charValue;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1897188541);
                            if (method == null) {
                                float complexValue = TypedValue.complexToFloat(0);
                                Class targetClass = (Class)ReflectiveLookupCache.values(475 - (complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1)), (char)TextUtils.indexOf("", "", 0), 24 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte first = (byte)3;
                                byte second = (byte)(first - 3);
                                Object[] methodName = new Object[1];
                                CreateBasketParser.decodeBytes(first, second, (byte)second, methodName);
                                method = targetClass.getMethod((String)methodName[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1897188541, method);
                            }
                            firstIndex = (Integer)((Method)method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        if (firstIndex == state.MediaBrowserCompatCustomActionResultReceiver) {
                            int secondIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) charValue;
                                args[8] = state;
                                args[7] = (int) charValue;
                                args[6] = (int) charValue;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) charValue;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-426534006);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int classId = 447 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
                                    char classKey = (char)View.MeasureSpec.makeMeasureSpec(0, 0);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class targetClass = (Class)ReflectiveLookupCache.values(classId, classKey, (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 30);
                                    byte first = (byte)(keyMask & 7);
                                    byte second = (byte)(first - 1);
                                    Object[] methodName = new Object[1];
                                    CreateBasketParser.decodeBytes(first, second, (byte)second, methodName);
                                    method = targetClass.getMethod((String)methodName[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-426534006, method);
                                }
                                secondIndex = (Integer)((Method)method).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            int secondPosition = state.values * charValue + state.MediaBrowserCompatCustomActionResultReceiver;
                            decoded[state.valueOf] = table[secondIndex];
                            decoded[state.valueOf + 1] = table[secondPosition];
                        } else if (state.create == state.values) {
                            state.IconCompatParcelizer = (state.IconCompatParcelizer + charValue - 1) % charValue;
                            state.MediaBrowserCompatCustomActionResultReceiver = (state.MediaBrowserCompatCustomActionResultReceiver + charValue - 1) % charValue;
                            int firstPosition = state.create * charValue + state.IconCompatParcelizer;
                            int secondPosition = state.values * charValue + state.MediaBrowserCompatCustomActionResultReceiver;
                            decoded[state.valueOf] = table[firstPosition];
                            decoded[state.valueOf + 1] = table[secondPosition];
                            int rowCounter = sequenceA + 105;
                            sequenceB = rowCounter % 128;
                            if (rowCounter % 2 == 0) {
                                int unusedQuotient = 5 / 3;
                            }
                        } else {
                            int firstPosition = state.create * charValue + state.MediaBrowserCompatCustomActionResultReceiver;
                            int secondPosition = state.values * charValue + state.IconCompatParcelizer;
                            decoded[state.valueOf] = table[firstPosition];
                            decoded[state.valueOf + 1] = table[secondPosition];
                        }
                    }
                    state.valueOf += 2;
                }
            }
            for (int i = 0; i < length; ++i) {
                decoded[i] ^= 0x359a;
            }
            out[0] = new String(decoded);
        } catch (Throwable throwable) {
            throw CreateBasketParser.sneakyThrow(throwable);
        }
    }

    public static setPostalCodeRequired create(JSONObject jSONObject) {
        setPostalCodeRequired setpostalcoderequired = new setPostalCodeRequired();
        char[] keyChars = new char[]{'\u0003', '\n'};
        byte keyOffset = (byte)(38 + (ViewConfiguration.getPressedStateDuration() >> 16));
        int keyLength = 2 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] decodedKey = new Object[1];
        CreateBasketParser.decodeString(keyChars, keyOffset, keyLength, decodedKey);
        setpostalcoderequired.setId(jSONObject.optLong(((String)decodedKey[0]).intern()));
        setpostalcoderequired.setRequired(jSONObject.optBoolean("isrequired"));
        setpostalcoderequired.setLabel(jSONObject.optString("label"));
        setpostalcoderequired.setScope(jSONObject.optString("scope"));
        setpostalcoderequired.setValidationRegex(jSONObject.optString("validationregex"));
        setpostalcoderequired.setValue(jSONObject.optString("value"));
        int counter = sequenceC + 99;
        sequenceD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return setpostalcoderequired;
    }

    private static void decodeBytes(short first, short second, int third, Object[] out) {
        byte[] source = encodedBytes;
        int value = 101 - first;
        int size = 1 - third * 4;
        int index = 4 - second * 2;
        byte[] result = new byte[size];
        int position;
        if (source == null) {
            value = size + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte)value;
            if (++position == size) {
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
            index++;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
