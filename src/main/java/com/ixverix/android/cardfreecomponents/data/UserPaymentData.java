/*
 * Mutable holder for checkout input: card name, pickup contact details, tip amount and percentage,
 * pickup date, address, gift cards and a pickup type. Setters store values as given, without
 * checks. The Date and List are kept and returned as the same references, so later changes made
 * through them show up here.
 */
package com.ixverix.android.cardfreecomponents.data;

import com.ixverix.android.sdk.payment.Address;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import java.util.Date;
import java.util.List;

public class UserPaymentData {

    private String creditCardName;
    private String pickupName;
    private String phoneNumber;
    private String pickupEmail;
    /**
     * Starts at -1 rather than 0, so a tip of 0 can only come from setTip. tipPercent has no such
     * marker and starts at 0.
     */
    private double tip = -1;
    private double tipPercent;
    private Date pickupDate;
    private Address address;
    private List<GiftCard> giftCards;
    private String giftCardNumber;
    private String giftCardPin;
    /**
     * Defaults to UNKNOWN, so getPickupType returns null only if null is set.
     */
    private PICKUP_TYPE pickupType = PICKUP_TYPE.UNKNOWN;



    public String getCreditCardName() {
        return creditCardName;
    }

    public void setCreditCardName(String creditCardName) {
        this.creditCardName = creditCardName;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public double getTip() {
        return tip;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public String getPickupName() {
        return pickupName;
    }

    public void setPickupName(String pickupName) {
        this.pickupName = pickupName;
    }

    public String getPickupEmail() {
        return pickupEmail;
    }

    public void setPickupEmail(String pickupEmail) {
        this.pickupEmail = pickupEmail;
    }

    public Date getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(Date pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public double getTipPercent() {
        return tipPercent;
    }

    public void setTipPercent(double tipPercent) {
        this.tipPercent = tipPercent;
    }

    public List<GiftCard> getGiftCards() {
        return giftCards;
    }

    public void setGiftCards(List<GiftCard> giftCards) {
        this.giftCards = giftCards;
    }

    public PICKUP_TYPE getPickupType() {
        return pickupType;
    }

    public void setPickupType(PICKUP_TYPE pickupType) {
        this.pickupType = pickupType;
    }

    /**
     * Separate from OrderData.PICKUP_TYPE and has only four values. The two enums share some names
     * but are different types, and nothing here converts between them.
     */
    public enum PICKUP_TYPE {
        INSIDE,
        CURBSIDE,
        DRIVE_THRU,
        UNKNOWN
    }
}
