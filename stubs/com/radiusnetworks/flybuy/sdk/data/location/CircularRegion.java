/*
 * Stand-in for the FlyBuy pickup SDK's circular region (not served here): a centre and a radius in
 * metres.
 */
package com.radiusnetworks.flybuy.sdk.data.location;

public final class CircularRegion {

    private final double latitude;
    private final double longitude;
    private final float radius;

    public CircularRegion(double latitude, double longitude, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }
}
