/*
 * Stand-in for the FlyBuy pickup SDK's beacon region as the FlyBuy API sends it (not served here):
 * the beacons' UUID and, when narrowed, their major and minor numbers.
 */
package com.radiusnetworks.flybuy.api.model;

import java.util.UUID;

public final class BeaconRegion {

    private final UUID uuid;
    private final Integer major;
    private final Integer minor;

    public BeaconRegion(UUID uuid, Integer major, Integer minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }

    public UUID getUuid() {
        return uuid;
    }

    public Integer getMajor() {
        return major;
    }

    public Integer getMinor() {
        return minor;
    }
}
