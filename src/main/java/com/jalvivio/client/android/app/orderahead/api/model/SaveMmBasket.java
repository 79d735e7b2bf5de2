package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * The Menu Mode (catering) basket's details the customer entered: store, distribution type, guests, pickup or delivery date, time and address.
 */
public class SaveMmBasket implements Serializable {

    private String storeId;
    private String serviceChannelid;
    private String distributionType;
    private String noOfGuest;
    private String pickupDate;
    private String pickupTime;
    private String deliveryDate;
    private String deliveryTime;
    private String deliveryAddressLIne1;
    private String deliveryAddressLIne2;
    private String city;
    private String state;
    private String zipcode;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setServiceChannelid(String serviceChannelid) {
        this.serviceChannelid = serviceChannelid;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getNoOfGuest() {
        return noOfGuest;
    }

    public void setNoOfGuest(String noOfGuest) {
        this.noOfGuest = noOfGuest;
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryAddressLIne1() {
        return deliveryAddressLIne1;
    }

    public void setDeliveryAddressLIne1(String deliveryAddressLIne1) {
        this.deliveryAddressLIne1 = deliveryAddressLIne1;
    }

    public String getDeliveryAddressLIne2() {
        return deliveryAddressLIne2;
    }

    public void setDeliveryAddressLIne2(String deliveryAddressLIne2) {
        this.deliveryAddressLIne2 = deliveryAddressLIne2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
