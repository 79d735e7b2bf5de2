/*
 * Stand-in for the FlyBuy pickup SDK's site (not served here): a pickup location, found by its
 * partner identifier.
 */
package com.radiusnetworks.flybuy.sdk.data.room.domain;

public final class Site {

    private final int id;
    private final String partnerIdentifier;
    private final String name;
    private final String fullAddress;

    public Site(int id, String partnerIdentifier, String name, String fullAddress) {
        this.id = id;
        this.partnerIdentifier = partnerIdentifier;
        this.name = name;
        this.fullAddress = fullAddress;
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
}
