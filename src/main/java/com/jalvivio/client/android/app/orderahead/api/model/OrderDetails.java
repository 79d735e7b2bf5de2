/*
 * Holds one order's details as a Serializable data object: identifiers, status and timing strings,
 * money amounts as strings, delivery address and vehicle fields, and lists of products, taxes,
 * fees, discounts, coupons, applied rewards and custom fields. Nearly every method is a plain
 * getter or setter that reads or writes one field with no checks, conversion or copying, so any
 * value, including null, is stored as given. The one computed method, hasAnyNonCombo, scans the
 * products list for an item with no combo id. Java serialization of an instance succeeds only if
 * the objects held in its lists and in productsItem are serializable too.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class OrderDetails implements Serializable {
    /**
     * Fields without an access modifier are package-private, so other classes in this package can
     * read and write them directly and bypass the setters; only the four fields just before
     * productsItem are private.
     */
    String arrivalStatus;
    String asap_lead_time;
    String billingAccountId;
    /**
     * Held as one string beside the singular billingAccountId; this class neither splits it nor
     * keeps the two in agreement.
     */
    String billingAccountIds;
    String customerHandOffCharge;
    /**
     * deliveryAddress is stored beside separate street, building, city and zip fields; this class
     * never joins the parts into it or splits it back into them.
     */
    String deliveryAddress, deliveryBuilding, deliveryCity;
    String deliveryId, deliveryPhonenumber, deliverySpecialinstructions, deliveryStreetaddress, deliveryZipcode, deliveryMode;
    /**
     * Money values such as discount, salesTax, subTotal and total are strings, so a caller must
     * parse them before doing arithmetic; nothing here checks that they hold numbers.
     */
    String discount;
    String id;
    String mode;
    String oloId;
    String orderRef;
    String posReferenceResponse;
    /**
     * Dates and times are kept as strings exactly as set; no parsing or format check happens here.
     */
    String readyTime;
    String salesTax;
    String status;
    String subTotal;
    String timeMode;
    String timePlaced;
    String total;
    String vendorExtRef;
    String vendorId;
    String vendorName;
    String vehicleMake;
    String vehicleColor;
    String vehcileModel;
    /**
     * Boolean flags are false in a new instance; their getters keep the "is" form, such as
     * isHasOloPass and isEditable, while the setters drop it, as setEditable does.
     */
    boolean hasOloPass;
    boolean isEditable;
    boolean isFavoriteOrder;
    boolean isFeedbackGiven;
    String orderDate;
    String ODid;
    /**
     * Two separate tip values are kept as doubles; nothing in this class relates OdTip to tip, so
     * setting one leaves the other as it was.
     */
    double OdTip;
    double tip;
    /**
     * These list fields are null until assigned; getters return the stored list itself, not a
     * copy, so changes made through a returned list change this order.
     */
    List<ComboDetail> comboDetail;
    /**
     * Plain string custom fields, kept apart from the typed CustomFieldOD list in fieldODS;
     * neither list is derived from the other.
     */
    List<String> customFields;
    List<RewardItem> appliedRewards;
    List<Coupon> coupons;
    List<Discount> discounts;
    List<BasketProduct> products;
    String pxStoreCode;
    List<Tax> taxes;
    private List<CustomFieldOD> fieldODS;
    /**
     * Fees reuse the Tax element type, and totalFees is a separate string that this class does not
     * compute from this list.
     */
    private List<Tax> fees;
    private String totalFees;
    private String deliveryFee;

    /**
     * A single product held apart from the products list; setting it does not add it to products,
     * and hasAnyNonCombo ignores it.
     */
    BasketProduct productsItem;

    public String getVehicleMake() {
        return vehicleMake;
    }

    public void setVehicleMake(String vehicleMake) {
        this.vehicleMake = vehicleMake;
    }

    public String getVehcileModel() {
        return vehcileModel;
    }

    public void setVehcileModel(String vehcileModel) {
        this.vehcileModel = vehcileModel;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public BasketProduct getProductsItem() {
        return productsItem;
    }

    public void setProductsItem(BasketProduct productsItem) {
        this.productsItem = productsItem;
    }

    public boolean isFavoriteOrder() {
        return isFavoriteOrder;
    }

    public void setFavoriteOrder(boolean favoriteOrder) {
        isFavoriteOrder = favoriteOrder;
    }

    public String getPxStoreCode() {
        return pxStoreCode;
    }

    public void setPxStoreCode(String pxStoreCode) {
        this.pxStoreCode = pxStoreCode;
    }

    public List<ComboDetail> getComboDetail() {
        return comboDetail;
    }

    public void setComboDetail(List<ComboDetail> comboDetail) {
        this.comboDetail = comboDetail;
    }

    /**
     * Returns 0.0 until set, since a double field defaults to zero, so a caller cannot tell an
     * unset tip from a zero tip.
     */
    public double getTip() {
        return tip;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public double getOdTip() {
        return OdTip;
    }

    public void setOdTip(double odTip) {
        OdTip = odTip;
    }

    public String getAsap_lead_time() {
        return asap_lead_time;
    }

    public void setAsap_lead_time(String asap_lead_time) {
        this.asap_lead_time = asap_lead_time;
    }


    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getODid() {
        return ODid;
    }

    public void setODid(String ODid) {
        this.ODid = ODid;
    }


    public String getArrivalStatus() {
        return arrivalStatus;
    }

    public void setArrivalStatus(String arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }

    public String getBillingAccountId() {
        return billingAccountId;
    }

    public void setBillingAccountId(String billingAccountId) {
        this.billingAccountId = billingAccountId;
    }

    public String getBillingAccountIds() {
        return billingAccountIds;
    }

    public void setBillingAccountIds(String billingAccountIds) {
        this.billingAccountIds = billingAccountIds;
    }

    public String getCustomerHandOffCharge() {
        return customerHandOffCharge;
    }

    public void setCustomerHandOffCharge(String customerHandOffCharge) {
        this.customerHandOffCharge = customerHandOffCharge;
    }

    public List<String> getCustomFields() {
        return customFields;
    }

    public List<RewardItem> getAppliedRewards() {
        return appliedRewards;
    }

    public void setAppliedRewards(List<RewardItem> appliedRewards) {
        this.appliedRewards = appliedRewards;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public void setCustomFields(List<String> customFields) {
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

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    public boolean isHasOloPass() {
        return hasOloPass;
    }

    public void setHasOloPass(boolean hasOloPass) {
        this.hasOloPass = hasOloPass;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getOloId() {
        return oloId;
    }

    public void setOloId(String oloId) {
        this.oloId = oloId;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public String getPosReferenceResponse() {
        return posReferenceResponse;
    }

    public void setPosReferenceResponse(String posReferenceResponse) {
        this.posReferenceResponse = posReferenceResponse;
    }

    /**
     * Returns the stored list, which may be null; hasAnyNonCombo needs it to be non-null.
     */
    public List<BasketProduct> getProducts() {
        return products;
    }

    public void setProducts(List<BasketProduct> products) {
        this.products = products;
    }

    public String getReadyTime() {
        return readyTime;
    }

    public void setReadyTime(String readyTime) {
        this.readyTime = readyTime;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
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

    public String getTimePlaced() {
        return timePlaced;
    }

    public void setTimePlaced(String timePlaced) {
        this.timePlaced = timePlaced;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getVendorExtRef() {
        return vendorExtRef;
    }

    public void setVendorExtRef(String vendorExtRef) {
        this.vendorExtRef = vendorExtRef;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public boolean isFeedbackGiven() {
        return isFeedbackGiven;
    }

    public void setFeedbackGiven(boolean feedbackGiven) {
        isFeedbackGiven = feedbackGiven;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public List<CustomFieldOD> getFieldODS() {
        return fieldODS;
    }

    public void setFieldODS(List<CustomFieldOD> fieldODS) {
        this.fieldODS = fieldODS;
    }

    public List<Tax> getFees() {
        return fees;
    }

    public void setFees(List<Tax> fees) {
        this.fees = fees;
    }

    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    /**
     * Returns true as soon as one product has a null or empty combo id, and false when every
     * product has one; an empty list gives false. The products list must be set first, since a
     * null list makes the for-each loop throw NullPointerException. Example: combo ids "7" and ""
     * give true at the second product, while "7" and "9" give false.
     */
    public boolean hasAnyNonCombo() {
        for (BasketProduct product : products) {
            // TextUtils.isEmpty treats null and the empty string alike, so a missing id counts the
            // same as a blank one.
            if (TextUtils.isEmpty(product.getCombo_id())) {
                return true;
            }
        }
        return false;
    }

}
