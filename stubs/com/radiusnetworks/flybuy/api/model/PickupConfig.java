/*
 * Stand-in for the FlyBuy pickup SDK's pickup configuration as the FlyBuy API sends it (not served
 * here): the id sites name it by.
 */
package com.radiusnetworks.flybuy.api.model;

public final class PickupConfig {

    private final int id;

    public PickupConfig(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
