/*
 * Stand-in for the FlyBuy pickup SDK's records sent beside a page of sites (not served here): the
 * pickup configurations those sites name.
 */
package com.radiusnetworks.flybuy.api.model;

import java.util.List;

public final class SitesIncluded {

    private final List<PickupConfig> pickupConfigs;

    public SitesIncluded(List<PickupConfig> pickupConfigs) {
        this.pickupConfigs = pickupConfigs;
    }

    public List<PickupConfig> getPickupConfigs() {
        return pickupConfigs;
    }
}
