/*
 * Holds one order's ids, timestamps, customer details, card, money amounts, line items, coupons,
 * rewards, taxes, fees and delivery address as mutable fields, each with a getter and setter. No
 * method reads one field to derive another. Totals, fee sums and the submit-now flag against the
 * submit time therefore agree only when callers set them together. The List fields are stored and
 * returned by reference.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * Plain data holder for one order. Every field starts at the Java default (null, 0 or false)
 * except tip, and no setter checks or converts its input. Because the class is Serializable, every
 * object type it holds (ODCards, BasketProduct, Coupon, RewardItem, Tax, CustomFieldOD) must also be
 * Serializable. Otherwise writing a SubmitOrder with those fields set throws NotSerializableException.
 */
public class SubmitOrder implements Serializable {




    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
     * removing or retyping fields or methods changes that value, and copies written before the
     * change then fail to read back with InvalidClassException.
     */
    private int app_id;
    private int asap_lead_time;
    private String currency;
    /**
     * These are three 32-bit ints in one declaration, so a caller holding a larger value, such as
     * a long above 2147483647, must narrow it before setCreation_timestamp or setSubmit_timestamp,
     * which take int.
     */
    private int creation_timestamp, submit_timestamp, donation;
    private String id;
    private String status;
    private int short_id;
    /**
     * Due time is also an int, so it has the same 2147483647 ceiling as the other timestamps.
     */
    private int due_timestamp;
    /**
     * Tip is a double while subTotal, salesTax and total are Strings, so adding tip to them means
     * parsing the text first.
     */
    private double tip = 0;
    private String customer_name;
    private String customer_phone;
    private boolean submit_now;
    /**
     * submit_now and submit_time are set independently, and nothing here checks that they agree.
     * For example, submit_now true with a non-null submit_time stays exactly as set.
     */
    private String submit_time;

    /**
     * Amounts are kept as text with no parsing or cross-check. Setting subTotal "10.00" and
     * salesTax "0.80" leaves total unchanged, so the caller must also set total to "10.80".
     */
    private String subTotal;
    private String salesTax;
    private String total;
    private ODCards card;
    private String orderRef;
    private String timePlaced;
    private String readyTime;
    private String vendorNmae;
    private String vendorEtxRef;
    /**
     * Package-private, so classes in this package can read or swap the list without the accessors.
     * getProducts hands back this same reference, so adding to the returned list changes this
     * order.
     */
    List<BasketProduct> products;
    private String value;
    private String discount;
    /**
     * Coupons and applied rewards are package-private lists shared by reference in the same way as
     * products.
     */
    List<Coupon> coupons;
    List<RewardItem> appliedRewards;
    /**
     * This is a long, unlike the double delivery_fee, so a fractional charge has to be rounded by
     * the caller before setCustomerHandOffCharge.
     */
    private long customerHandOffCharge;
    /**
     * These are five Strings in one declaration. order_date and time are text, unlike the int
     * timestamps above, and nothing here converts between them.
     */
    private String deliveryMode, u, eta, order_date, time;
    private double delivery_fee;
    /**
     * The accessors are isEditable and setEditable, so tools that name properties from accessors
     * see "editable", while tools that go by field name see "isEditable".
     */
    private boolean isEditable;

    // delivery address
    String deliveryAddress,
            deliveryBuilding,
            deliveryCity,
            deliveryId,
            deliveryPhonenumber,
            deliverySpecialinstructions,
            deliveryState,
            deliveryStreetaddress,
            deliveryStreetaddress2,
            deliveryZipcode;
    private String arrivalStatus;
    private String orderType;
    private List<CustomFieldOD> fieldODS;
    /**
     * fees and taxes share the Tax element type but are separate lists. totalFees is its own
     * String and is not summed from fees.
     */
    private List<Tax> fees;
    /**
     * Package-private like the delivery fields above, so same-package code can set it without
     * setTaxes.
     */
    List<Tax> taxes;
    private String totalFees;
    private String timeMode;

    private long oloId;
    private long vendorId;
    /**
     * name, customer_name and vendorNmae are three separate fields, and none is filled from
     * another.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the stored list itself, or null when setCoupons was never called.
     */
    public List<Coupon> getCoupons() {
        return coupons;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to that list show here. Null is
     * stored as given.
     */
    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public List<RewardItem> getAppliedRewards() {
        return appliedRewards;
    }

    public void setAppliedRewards(List<RewardItem> appliedRewards) {
        this.appliedRewards = appliedRewards;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public List<Tax> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    /**
     * Returns 0.0 until setDelivery_fee is called.
     */
    public double getDelivery_fee() {
        return delivery_fee;
    }

    public ODCards getCard() {
        return card;
    }

    public void setCard(ODCards card) {
        this.card = card;
    }

    public void setDelivery_fee(double delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public int getShort_id() {
        return short_id;
    }

    public void setShort_id(int short_id) {
        this.short_id = short_id;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public int getDue_timestamp() {
        return due_timestamp;
    }

    public void setDue_timestamp(int due_timestamp) {
        this.due_timestamp = due_timestamp;
    }

    public double getTip() {
        return tip;
    }

    /**
     * Accepts any double, including negative values or NaN. Nothing here limits the tip.
     */
    public void setTip(double tip) {
        this.tip = tip;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public boolean isSubmit_now() {
        return submit_now;
    }

    public void setSubmit_now(boolean submit_now) {
        this.submit_now = submit_now;
    }

    public int getAsap_lead_time() {
        return asap_lead_time;
    }

    public void setAsap_lead_time(int asap_lead_time) {
        this.asap_lead_time = asap_lead_time;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getCreation_timestamp() {
        return creation_timestamp;
    }

    public void setCreation_timestamp(int creation_timestamp) {
        this.creation_timestamp = creation_timestamp;
    }

    public int getSubmit_timestamp() {
        return submit_timestamp;
    }

    public void setSubmit_timestamp(int submit_timestamp) {
        this.submit_timestamp = submit_timestamp;
    }

    public int getDonation() {
        return donation;
    }

    public void setDonation(int donation) {
        this.donation = donation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public String getTimePlaced() {
        return timePlaced;
    }

    public void setTimePlaced(String timePlaced) {
        this.timePlaced = timePlaced;
    }

    public String getReadyTime() {
        return readyTime;
    }

    public void setReadyTime(String readyTime) {
        this.readyTime = readyTime;
    }

    public String getVendorNmae() {
        return vendorNmae;
    }

    public void setVendorNmae(String vendorNmae) {
        this.vendorNmae = vendorNmae;
    }

    public String getVendorEtxRef() {
        return vendorEtxRef;
    }

    public void setVendorEtxRef(String vendorEtxRef) {
        this.vendorEtxRef = vendorEtxRef;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public long getCustomerHandOffCharge() {
        return customerHandOffCharge;
    }

    public void setCustomerHandOffCharge(long customerHandOffCharge) {
        this.customerHandOffCharge = customerHandOffCharge;
    }

    /**
     * Returns null until setProducts runs, so code that iterates the result must check for null
     * first.
     */
    public List<BasketProduct> getProducts() {
        return products;
    }

    /**
     * Stores the given reference, so the caller and this order share one list.
     */
    public void setProducts(List<BasketProduct> products) {
        this.products = products;
    }

    public long getOloId() {
        return oloId;
    }

    public void setOloId(long oloId) {
        this.oloId = oloId;
    }

    public long getVendorId() {
        return vendorId;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * False until setEditable(true) is called.
     */
    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public String getDeliveryState() {
        return deliveryState;
    }

    public void setDeliveryState(String deliveryState) {
        this.deliveryState = deliveryState;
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

    public String getDeliveryStreetaddress2() {
        return deliveryStreetaddress2;
    }

    public void setDeliveryStreetaddress2(String deliveryStreetaddress2) {
        this.deliveryStreetaddress2 = deliveryStreetaddress2;
    }

    public String getDeliveryZipcode() {
        return deliveryZipcode;
    }

    public void setDeliveryZipcode(String deliveryZipcode) {
        this.deliveryZipcode = deliveryZipcode;
    }

    /**
     * Returns the stored custom-field list, or null when it was never set.
     */
    public List<CustomFieldOD> getFieldODS() {
        return fieldODS;
    }

    public void setFieldODS(List<CustomFieldOD> fieldODS) {
        this.fieldODS = fieldODS;
    }

    public List<Tax> getFees() {
        return fees;
    }

    /**
     * Replaces only the fees list. totalFees keeps its previous text until setTotalFees is called.
     */
    public void setFees(List<Tax> fees) {
        this.fees = fees;
    }

    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    public String getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(String timeMode) {
        this.timeMode = timeMode;
    }

    public String getArrivalStatus() {
        return arrivalStatus;
    }

    public void setArrivalStatus(String arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }
}
