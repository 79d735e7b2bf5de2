/*
 * Stand-in for the Curbside SDK (no registry serves it): who is coming to the site, for its staff.
 */
package com.curbside.sdk.model;

public class CSUserInfo {

    private final String fullName;
    private final String emailAddress;
    private final String smsNumber;
    private final String vehicleLicensePlate;
    private final String vehicleMake;
    private final String vehicleModel;

    public CSUserInfo(String fullName, String emailAddress, String smsNumber, String vehicleLicensePlate,
                      String vehicleMake, String vehicleModel) {
        this.fullName = fullName;
        this.emailAddress = emailAddress;
        this.smsNumber = smsNumber;
        this.vehicleLicensePlate = vehicleLicensePlate;
        this.vehicleMake = vehicleMake;
        this.vehicleModel = vehicleModel;
    }
}
