package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A point (latitude, longitude): the centre of a geofence region (GeoRegions) and the search point
 * of a nearby-locations request.
 */
public class Coordinates implements Serializable {

    private static final long serialVersionUID = 1L;

    private Double latitude;
    private Double longitude;

    public Double getLatitude() { return latitude; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }
    public Double getLongitude() { return longitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }
}
