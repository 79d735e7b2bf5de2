/*
 * Stand-in for the FlyBuy pickup SDK's pickup configuration of a site (not served here).
 */
package com.radiusnetworks.flybuy.sdk.data.pickup_config;

public final class PickupConfig {

    private final int id;

    public PickupConfig(com.radiusnetworks.flybuy.api.model.PickupConfig config) {
        this.id = config.getId();
    }

    public int getId() {
        return id;
    }
}
