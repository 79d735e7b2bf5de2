/*
 * Carries one order's data as plain fields, each read and written through its own getter and
 * setter with no checks, conversion or derived values. Amounts such as subTotal, salesTax and
 * total are kept as Strings, so no arithmetic happens here and callers parse them if needed. The
 * class implements Serializable, so default Java serialization writes every field, including the
 * lists of other types. Fields left unset stay null, or false for the two booleans.
 */
package app;

import java.io.Serializable;
import java.util.List;

/**
 * Default serialization succeeds only if each stored list object and every element in it can be
 * serialized at write time; otherwise ObjectOutputStream throws NotSerializableException.
 */
public class Order implements Serializable{

    /**
     * Fields have package access, so any class in package app can read or write them directly,
     * bypassing the setters.
     */
    String arrivalStatus;
    String billingAccountId;
    /**
     * billingAccountIds is a single String kept apart from billingAccountId; nothing here splits,
     * joins or syncs the two.
     */
    String billingAccountIds;
    String customerHandOffCharge;
    List<String> customFields;
    String deliveryAddress;
    String deliveryBuilding;
    String deliveryCity;
    String deliveryId;
    String deliveryPhonenumber;
    String deliverySpecialinstructions;
    String deliveryStreetaddress;
    String deliveryZipcode;
    String deliveryMode;
    /**
     * discount (a String) and discounts (a list) are stored independently; setting one never
     * updates the other.
     */
    String discount;
    List<OrderDiscount> discounts;
    /**
     * hasOloPass and isEditable stay false until their setters run.
     */
    boolean hasOloPass;
    String id;
    boolean isEditable;
    String mode;
    String oloId;
    String orderRef;
    String posReferenceResponse;
    List<OrderProduct> products;
    /**
     * readyTime and timePlaced are Strings with no parsing, so their format is whatever the caller
     * stored.
     */
    String readyTime;
    String salesTax;

    String status;
    String subTotal;
    List<OrderTax> taxes;
    /**
     * timeMode, mode and deliveryMode are independent strings; no check here ties one to another.
     */
    String timeMode;
    String timePlaced;
    String total;
    String vendorExtRef;
    String vendorId;
    String vendorName;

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

    /**
     * Stores the caller's list reference as is, with no copy, so later changes made through either
     * reference show up in this order.
     */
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

    /**
     * Returns the stored list itself, possibly null; changing it changes this order's discounts.
     */
    public List<OrderDiscount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<OrderDiscount> discounts) {
        this.discounts = discounts;
    }


    /**
     * The getter name carries both prefixes: to bean tools the property is hasOloPass, read
     * through isHasOloPass and written through setHasOloPass.
     */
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

    /**
     * Bean-style pair for property editable: isEditable() reads and setEditable() writes the field
     * isEditable.
     */
    public boolean isEditable() {
        return isEditable;
    }

    /**
     * No this. prefix is needed because the parameter is named editable, so isEditable here can
     * only mean the field.
     */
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

    public List<OrderProduct> getProducts() {
        return products;
    }

    /**
     * Same reference behaviour as setCustomFields: the list passed in is kept, not copied.
     */
    public void setProducts(List<OrderProduct> products) {
        this.products = products;
    }

    public String getReadyTime() {
        return readyTime;
    }

    public void setReadyTime(String readyTime) {
        this.readyTime = readyTime;
    }

    /**
     * salesTax, subTotal and total come back exactly as set, with no rounding or formatting.
     */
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


    public List<OrderTax> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<OrderTax> taxes) {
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
}
