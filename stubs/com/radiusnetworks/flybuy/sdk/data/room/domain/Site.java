/*
 * Stand-in for the FlyBuy pickup SDK's site (not served here): a pickup location, found by its
 * partner identifier, with its pickup configuration.
 */
package com.radiusnetworks.flybuy.sdk.data.room.domain;

import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;

public final class Site {

    private final int id;
    private final String partnerIdentifier;
    private final String name;
    private final String fullAddress;
    private final PickupConfig pickupConfig;

    public Site(com.radiusnetworks.flybuy.api.model.Site site, PickupConfig pickupConfig) {
        this.id = site.getId();
        this.partnerIdentifier = site.getPartnerIdentifier();
        this.name = site.getName();
        this.fullAddress = site.getFullAddress();
        this.pickupConfig = pickupConfig;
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
