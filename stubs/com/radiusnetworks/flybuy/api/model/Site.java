/*
 * Stand-in for the FlyBuy pickup SDK's site as the FlyBuy API sends it (not served here): its id,
 * partner identifier, name, address, place and the id of its pickup configuration.
 */
package com.radiusnetworks.flybuy.api.model;

public final class Site {

    private final int id;
    private final String partnerIdentifier;
    private final String name;
    private final String fullAddress;
    private final Integer pickupConfigId;
    private final double latitude;
    private final double longitude;

    public Site(int id, String partnerIdentifier, String name, String fullAddress, Integer pickupConfigId,
                double latitude, double longitude) {
        this.id = id;
        this.partnerIdentifier = partnerIdentifier;
        this.name = name;
        this.fullAddress = fullAddress;
        this.pickupConfigId = pickupConfigId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getId() {
        return id;
    }

    public String getPartnerIdentifier() {
        return partnerIdentifier;
    }

    public String getName() {
        return name;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public Integer getPickupConfigId() {
        return pickupConfigId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
