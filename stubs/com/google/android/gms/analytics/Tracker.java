/*
 * Stand-in for Google Analytics' Tracker (play-services-analytics-impl is not served here): holds its
 * tracking id.
 */
package com.google.android.gms.analytics;

public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }
}
