/*
 * Stand-in for the FlyBuy pickup SDK's customer details (not served here): name, phone and the car
 * the customer comes in.
 */
package com.radiusnetworks.flybuy.sdk.data.customer;

public final class CustomerInfo {

    private final String name;
    private final String phone;
    private final String carType;
    private final String carColor;
    private final String licensePlate;

    public CustomerInfo(String name, String phone, String carType, String carColor, String licensePlate) {
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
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

    public String getLicensePlate() {
        return licensePlate;
    }
}
