/*
 * Serializable holder pairing a list of GeoRegions with a string token; the setters store the
 * given references as they are and the getters return them.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

public class RegionDefinitions implements Serializable {

    /**
     * Fixed serialization version: changing it makes objects serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3589411375675206992L;

    /**
     * Serializing this object needs the list and each element to be Serializable, or writeObject
     * throws NotSerializableException.
     */
    private List<GeoRegions> geoRegions;
    private String regionEventAccessToken;

    public List<GeoRegions> getGeoRegions() {
        return geoRegions;
    }

    public void setGeoRegions(List<GeoRegions> geoRegions) {
        this.geoRegions = geoRegions;
    }

    public String getRegionEventAccessToken() {
        return regionEventAccessToken;
    }

    public void setRegionEventAccessToken(String regionEventAccessToken) {
        this.regionEventAccessToken = regionEventAccessToken;
    }
}
