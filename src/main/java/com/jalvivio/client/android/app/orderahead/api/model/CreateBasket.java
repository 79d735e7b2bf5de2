/*
 * Carries the state of one order basket as flat fields plus lists of products, combos, taxes,
 * fees, coupons, rewards, custom fields and saved gift cards, each field reached through at least
 * one getter and setter. No method reads or updates more than one field. Related values such as
 * subTotal, tip, salesTax and total are therefore never recomputed from each other, and nothing
 * here keeps them consistent. Lists are held by reference, so changes made through a list a getter
 * returns show up in the basket. Several boolean fields have two accessor pairs that share one
 * field.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * Plain data holder with no validation: every setter stores its argument as given, including null,
 * and every getter returns the stored value unchanged. Java default serialization writes every
 * non-transient field, so every object held in the list fields and in the ODCards field must
 * itself be serializable, or writing the order throws NotSerializableException. The serialization
 * version id is derived by the runtime from the class shape. Adding, removing or retyping a field
 * therefore makes previously serialized orders fail to read with InvalidClassException.
 */
public class CreateBasket implements Serializable {
    /**
     * Fields without a modifier are package-private, so any class in this package can read or write them
     * directly and bypass the accessors below. Keep that in mind before adding logic to a setter,
     * because direct writes will not run it.
     */
    String addressLine2 = null;
    /**
     * The explicit null here and on the other reference fields only restates the Java default;
     * removing it changes no value.
     */
    String addressState = null;
    /**
     * Primitive int fields default to 0, so a basket whose id was never set reads back as 0 rather
     * than null; the same holds for every int field below.
     */
    int adminId;
    /**
     * Primitive booleans default to false, and a false value cannot be told apart from one that
     * was never set.
     */
    boolean allowsTip;
    String app_id;
    /**
     * Stays null until a setter or a direct package write supplies a list; the list given is the
     * one later returned.
     */
    List<RewardItem> appliedRewards;
    int asap_lead_time;
    int autofireTime;
    int billingId;
    String contactName = null;
    String contactNumber;
    String createdDateTime;
    int creation_timestamp;
    int customerId;
    String deliveryCompany = null;
    String deliveryExpDisplay;
    String deliveryId = null;
    String deliveryMode = null;
    String deliveryPhonenumber = null;
    int discountRate;
    int discountType;
    int donation;
    String earliestReadyTime;
    String eta;
    String eventDateTimeEnd;
    String fee;
    String id;
    boolean isGuestOrder;
    boolean isUpSellEnabled;
    int latitude;
    int longitude;
    String name;
    String note = null;
    String numberOfGuests;
    String orderDate;
    boolean orderDeleted;
    boolean orderLocked;
    boolean orderPaid;
    /**
     * orderStatus is an int and status a separate String; setting one leaves the other as it was.
     */
    int orderStatus;
    String orderType;
    /**
     * paid is an int and orderPaid a separate boolean; neither setter updates the other.
     */
    int paid;
    int paymentType;
    String poNumber = null;
    String posOrderId;
    boolean refunded;
    String resturantId;
    int s;
    int serviceChannelId;
    int short_id;
    String status;
    String submitTime;
    int submitTimeStamp;
    /**
     * tax is a single int, independent of the salesTax String and the taxes list; none of the
     * three is derived from another here.
     */
    int tax;
    int time;
    String u;
    /**
     * Holds a ODCards object rather than a boolean. It stays null until setAutoGCEnabled is
     * called.
     */
    private ODCards autoGCEnabled;
    String asapSubmitDatetimeIso = null;
    List<ComboDetail> comboDetail;
    /**
     * deliveryFee is an int, fee is a String, and fees and totalFees are a further list and
     * String; each has its own accessors, and none is computed from another.
     */
    int deliveryFee = 0;
    String discountCode = null;
    String emailAddress = null;
    List<Coupon> coupons;
    /**
     * Starts non-null, unlike every other String field, so code that treats null as unset will see
     * a fresh basket as already having a coupon discount.
     */
    String couponDiscount = "";
    String customerHandOffCharge;
    String deliveryAddress;
    String deliveryBuilding = null;
    String deliveryCity = null;
    String deliveryStreetaddress = null;
    String deliveryZipcode = null;
    String discount;
    /**
     * A list of Strings stored alongside the single discount String and the int totalDiscount;
     * each is set independently.
     */
    List<String> discounts;
    /**
     * Holds CustomField items, while the private fields list holds CustomFieldOD items; the two
     * lists are separate, and filling one leaves the other null.
     */
    List<CustomField> customFields;
    String leadTimeEstimateMinutes;
    boolean submitNow;
    List<BasketProduct> products;
    String salesTax;
    String subTotal;
    String timeMode;
    String timeWanted;
    String tip;
    boolean vendorOnLine;
    String total;
    List<String> validationMessages;
    String vendorId;
    boolean wasUpSold;
    /**
     * Private, like tipsPaymentAppliedDetail, tipsApplied, fees, totalFees and autoGCEnabled, so
     * other classes in this package can reach it only through its getter and setter, and direct
     * writes cannot bypass them.
     */
    private List<CustomFieldOD> fields;
    /**
     * Boxed Integer, so it can be null; unboxing an unset value into an int throws
     * NullPointerException.
     */
    Integer suggestedTipPercentage;
    List<ODCards> savedGiftCardsList;
    String orderingFor;
    /**
     * The field name is capitalised; setAcceptsPayment assigns it without this because its
     * parameter name differs in case.
     */
    List<String> AcceptsPayment;
    String submit_url;
    String mode;
    List<Tax> taxes;
    private String tipsPaymentAppliedDetail;
    String deliverySpecialinstructions;
    private String tipsApplied;
    String GCNumber;
    String currency;
    /**
     * Explicitly zero, the same value an unset int would have.
     */
    int totalDiscount = 0;
    /**
     * A list kept apart from AcceptsPayment; setting one leaves the other unchanged.
     */
    List<String> tipAcceptsPayment;
    private List<Tax> fees;
    private String totalFees;

    /**
     * The only constructor, and it sets nothing, so each field keeps its initializer or Java
     * default until a setter or a direct package write changes it.
     */
    public CreateBasket() {
    }

    public String getTipsPaymentAppliedDetail() {
        return tipsPaymentAppliedDetail;
    }

    /**
     * Stores the String as given; tipsApplied and tip are separate fields that this setter does
     * not touch.
     */
    public void setTipsPaymentAppliedDetail(String tipsPaymentAppliedDetail) {
        this.tipsPaymentAppliedDetail = tipsPaymentAppliedDetail;
    }

    public String getTipsApplied() {
        return tipsApplied;
    }

    public void setTipsApplied(String tipsApplied) {
        this.tipsApplied = tipsApplied;
    }

    public List<String> getTipAcceptsPayment() {
        return tipAcceptsPayment;
    }

    public void setTipAcceptsPayment(List<String> tipAcceptsPayment) {
        this.tipAcceptsPayment = tipAcceptsPayment;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing cards through it changes
     * this basket.
     */
    public List<ODCards> getSavedGiftCardsList() {
        return savedGiftCardsList;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list also
     * show up here.
     */
    public void setSavedGiftCardsList(List<ODCards> savedGiftCardsList) {
        this.savedGiftCardsList = savedGiftCardsList;
    }

    public List<String> getAcceptsPayment() {
        return AcceptsPayment;
    }

    public void setAcceptsPayment(List<String> acceptsPayment) {
        AcceptsPayment = acceptsPayment;
    }

    public String getDeliveryExpDisplay() {
        return deliveryExpDisplay;
    }

    public void setDeliveryExpDisplay(String deliveryExpDisplay) {
        this.deliveryExpDisplay = deliveryExpDisplay;
    }

    public Integer getSuggestedTipPercentage() {
        return suggestedTipPercentage;
    }

    /**
     * Accepts null, which puts the suggestion back into its unset state.
     */
    public void setSuggestedTipPercentage(Integer suggestedTipPercentage) {
        this.suggestedTipPercentage = suggestedTipPercentage;
    }

    public List<ComboDetail> getComboDetail() {
        return comboDetail;
    }

    public void setComboDetail(List<ComboDetail> comboDetail) {
        this.comboDetail = comboDetail;
    }

    public String getOrderingFor() {
        return orderingFor;
    }

    public void setOrderingFor(String orderingFor) {
        this.orderingFor = orderingFor;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public List<CustomFieldOD> getFields() {
        return fields;
    }

    public void setFields(List<CustomFieldOD> fields) {
        this.fields = fields;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    /**
     * submitTime and submitTimeStamp are stored separately; setting the String does not update the
     * int.
     */
    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public int getSubmitTimeStamp() {
        return submitTimeStamp;
    }

    public void setSubmitTimeStamp(int submitTimeStamp) {
        this.submitTimeStamp = submitTimeStamp;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public boolean isRefunded() {
        return refunded;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    public boolean isSubmitNow() {
        return submitNow;
    }

    public void setSubmitNow(boolean submitNow) {
        this.submitNow = submitNow;
    }

    public String getAsapSubmitDatetimeIso() {
        return asapSubmitDatetimeIso;
    }

    public void setAsapSubmitDatetimeIso(String asapSubmitDatetimeIso) {
        this.asapSubmitDatetimeIso = asapSubmitDatetimeIso;
    }

    public int getDonation() {
        return donation;
    }

    public void setDonation(int donation) {
        this.donation = donation;
    }

    public int getCreation_timestamp() {
        return creation_timestamp;
    }

    /**
     * Takes an int, so its range ends at 2147483647; a caller holding a long must narrow it, and a
     * larger value wraps.
     */
    public void setCreation_timestamp(int creation_timestamp) {
        this.creation_timestamp = creation_timestamp;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getAsap_lead_time() {
        return asap_lead_time;
    }

    /**
     * asap_lead_time is an int, independent of the leadTimeEstimateMinutes String; setting one
     * does not update the other.
     */
    public void setAsap_lead_time(int asap_lead_time) {
        this.asap_lead_time = asap_lead_time;
    }

    public int getShort_id() {
        return short_id;
    }

    public void setShort_id(int short_id) {
        this.short_id = short_id;
    }

    /**
     * Returns 0 both for a basket whose fee was never set and for one whose fee was set to 0.
     */
    public int getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(int deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getSubmit_url() {
        return submit_url;
    }

    public void setSubmit_url(String submit_url) {
        this.submit_url = submit_url;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResturantId() {
        return resturantId;
    }

    public void setResturantId(String resturantId) {
        this.resturantId = resturantId;
    }

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getNumberOfGuests() {
        return numberOfGuests;
    }

    public void setNumberOfGuests(String numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }

    public int getBillingId() {
        return billingId;
    }

    public void setBillingId(int billingId) {
        this.billingId = billingId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressState() {
        return addressState;
    }

    public void setAddressState(String addressState) {
        this.addressState = addressState;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getAutofireTime() {
        return autofireTime;
    }

    public void setAutofireTime(int autofireTime) {
        this.autofireTime = autofireTime;
    }

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getServiceChannelId() {
        return serviceChannelId;
    }

    public void setServiceChannelId(int serviceChannelId) {
        this.serviceChannelId = serviceChannelId;
    }


    public String getEventDateTimeEnd() {
        return eventDateTimeEnd;
    }

    public void setEventDateTimeEnd(String eventDateTimeEnd) {
        this.eventDateTimeEnd = eventDateTimeEnd;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    /**
     * totalDiscount, discount and couponDiscount are three independent fields; this int is not
     * summed from the others.
     */
    public int getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public boolean isOrderPaid() {
        return orderPaid;
    }

    public void setOrderPaid(boolean orderPaid) {
        this.orderPaid = orderPaid;
    }

    public boolean isOrderLocked() {
        return orderLocked;
    }

    public void setOrderLocked(boolean orderLocked) {
        this.orderLocked = orderLocked;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public boolean isOrderDeleted() {
        return orderDeleted;
    }

    public void setOrderDeleted(boolean orderDeleted) {
        this.orderDeleted = orderDeleted;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public boolean isAllowsTip() {
        return allowsTip;
    }

    public void setAllowsTip(boolean allowsTip) {
        this.allowsTip = allowsTip;
    }

    public List<RewardItem> getAppliedRewards() {
        return appliedRewards;
    }

    public void setAppliedRewards(List<RewardItem> appliedRewards) {
        this.appliedRewards = appliedRewards;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getCustomerHandOffCharge() {
        return customerHandOffCharge;
    }

    public void setCustomerHandOffCharge(String customerHandOffCharge) {
        this.customerHandOffCharge = customerHandOffCharge;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryBuilding() {
        return deliveryBuilding;
    }

    public void setDeliveryBuilding(String deliveryBuilding) {
        this.deliveryBuilding = deliveryBuilding;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getDeliveryPhonenumber() {
        return deliveryPhonenumber;
    }

    public void setDeliveryPhonenumber(String deliveryPhonenumber) {
        this.deliveryPhonenumber = deliveryPhonenumber;
    }

    public String getDeliverySpecialinstructions() {
        return deliverySpecialinstructions;
    }

    public void setDeliverySpecialinstructions(String deliverySpecialinstructions) {
        this.deliverySpecialinstructions = deliverySpecialinstructions;
    }

    public String getDeliveryStreetaddress() {
        return deliveryStreetaddress;
    }

    public void setDeliveryStreetaddress(String deliveryStreetaddress) {
        this.deliveryStreetaddress = deliveryStreetaddress;
    }

    public String getDeliveryZipcode() {
        return deliveryZipcode;
    }

    public void setDeliveryZipcode(String deliveryZipcode) {
        this.deliveryZipcode = deliveryZipcode;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public List<String> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<String> discounts) {
        this.discounts = discounts;
    }

    public String getEarliestReadyTime() {
        return earliestReadyTime;
    }

    public void setEarliestReadyTime(String earliestReadyTime) {
        this.earliestReadyTime = earliestReadyTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the same field as isUpSellEnabled, and both see writes from setIsUpSellEnabled and
     * setUpSellEnabled.
     */
    public boolean getIsUpSellEnabled() {
        return isUpSellEnabled;
    }

    /**
     * Writes the same field as setUpSellEnabled, so the last call of either one wins.
     */
    public void setIsUpSellEnabled(boolean isUpSellEnabled) {
        this.isUpSellEnabled = isUpSellEnabled;
    }

    public String getLeadTimeEstimateMinutes() {
        return leadTimeEstimateMinutes;
    }

    public void setLeadTimeEstimateMinutes(String leadTimeEstimateMinutes) {
        this.leadTimeEstimateMinutes = leadTimeEstimateMinutes;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Returns the stored products list itself, which is null until a list is set.
     */
    public List<BasketProduct> getProducts() {
        return products;
    }

    public void setProducts(List<BasketProduct> products) {
        this.products = products;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
    }

    /**
     * subTotal, salesTax, tip and total are independent Strings; setting the subtotal does not
     * change the total.
     */
    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public List<Tax> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    public String getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(String timeMode) {
        this.timeMode = timeMode;
    }

    public String getTimeWanted() {
        return timeWanted;
    }

    public void setTimeWanted(String timeWanted) {
        this.timeWanted = timeWanted;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Stores the total as given; it is not checked against subTotal, salesTax, tip or any
     * discount.
     */
    public void setTotal(String total) {
        this.total = total;
    }

    public List<String> getValidationMessages() {
        return validationMessages;
    }

    public void setValidationMessages(List<String> validationMessages) {
        this.validationMessages = validationMessages;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Reads the same field as isVendorOnLine; setVendorOnLine is its only setter.
     */
    public boolean getVendorOnLine() {
        return vendorOnLine;
    }

    public void setVendorOnLine(boolean vendorOnLine) {
        this.vendorOnLine = vendorOnLine;
    }

    /**
     * Reads the same field as isWasUpSold, which only setWasUpSold or a direct package write
     * changes.
     */
    public boolean getWasUpSold() {
        return wasUpSold;
    }

    public void setWasUpSold(boolean wasUpSold) {
        this.wasUpSold = wasUpSold;
    }

    /**
     * Writes the same field as setGuestOrder; getIsGuestOrder and isGuestOrder both return it.
     */
    public void setIsGuestOrder(boolean isGuestOrder) {
        this.isGuestOrder = isGuestOrder;
    }

    public boolean getIsGuestOrder() {
        return isGuestOrder;
    }

    /**
     * Second getter for the isUpSellEnabled field; its result always equals getIsUpSellEnabled.
     */
    public boolean isUpSellEnabled() {
        return isUpSellEnabled;
    }

    /**
     * Assigns without this because the parameter name differs from the field name; the effect
     * matches setIsUpSellEnabled.
     */
    public void setUpSellEnabled(boolean upSellEnabled) {
        isUpSellEnabled = upSellEnabled;
    }

    public boolean isVendorOnLine() {
        return vendorOnLine;
    }

    public boolean isWasUpSold() {
        return wasUpSold;
    }

    /**
     * Returns only the int tax field; it is not computed from getTaxes or getSalesTax.
     */
    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public boolean isGuestOrder() {
        return isGuestOrder;
    }

    /**
     * Same effect as setIsGuestOrder, since both assign the one isGuestOrder field.
     */
    public void setGuestOrder(boolean guestOrder) {
        isGuestOrder = guestOrder;
    }

    public String getGCNumber() {
        return GCNumber;
    }

    public void setGCNumber(String GCNumber) {
        this.GCNumber = GCNumber;
    }

    /**
     * Returns the stored fees list, which is separate from getTaxes even though both hold Tax
     * items.
     */
    public List<Tax> getFees() {
        return fees;
    }

    public void setFees(List<Tax> fees) {
        this.fees = fees;
    }

    /**
     * Set only through setTotalFees; nothing here adds up the fees list to produce it.
     */
    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    /**
     * Returns a ODCards or null, not a boolean.
     */
    public ODCards getAutoGCEnabled() {
        return autoGCEnabled;
    }

    /**
     * Stores the card or null as given; passing null returns the field to its initial unset state.
     */
    public void setAutoGCEnabled(ODCards autoGCEnabled) {
        this.autoGCEnabled = autoGCEnabled;
    }

}
