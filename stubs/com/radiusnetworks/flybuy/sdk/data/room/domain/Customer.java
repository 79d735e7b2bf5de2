/*
 * Stand-in for the FlyBuy pickup SDK's customer (not served here): the details given and the API
 * token the customer logs in with.
 */
package com.radiusnetworks.flybuy.sdk.data.room.domain;

import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;

public final class Customer {

    private final String apiToken;
    private String name;
    private String phone;
    private String carType;
    private String carColor;
    private String licensePlate;

    public Customer(String apiToken, CustomerInfo info) {
        this.apiToken = apiToken;
        setInfo(info);
    }

    public void setInfo(CustomerInfo info) {
        name = info.getName();
        phone = info.getPhone();
        carType = info.getCarType();
        carColor = info.getCarColor();
        licensePlate = info.getLicensePlate();
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getLicensePlate() {
        return licensePlate;
    }
}
