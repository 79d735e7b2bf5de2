/*
 * Turns a location's fix time, kept in epoch milliseconds, into an Instant.
 */
package com.radiusnetworks.flybuy.sdk.util;

import android.location.Location;

import java.time.Instant;

public final class LocationExtensionsKt {
    public static final Instant getTimeInstant(Location location) {
        Instant ofEpochMilli = Instant.ofEpochMilli(location.getTime());
        return ofEpochMilli;
    }
}
