/*
 * Serializable bean describing a region: a store code, a centre given as Coordinates, a radius and
 * a region type string, each read and written through plain getters and setters with no
 * validation.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

public class GeoRegions implements Serializable {

    private static final long serialVersionUID = 209910563047483489L;
    private String storeCode;
    private Coordinates coordinates;
    /**
     * Boxed Long, so an unset radius stays null, and unboxing it into a long without a check would
     * throw.
     */
    private Long radius;
    private String regionType;

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public Long getRadius() {
        return radius;
    }

    public void setRadius(Long radius) {
        this.radius = radius;
    }

}
