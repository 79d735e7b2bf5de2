/*
 * Tells whether an instant falls on the same calendar day as now, with both read in the clock's
 * zone; year and day of year are both compared, so 31 December and the next 1 January differ.
 */
package com.radiusnetworks.flybuy.sdk.util;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;

public final class CalendarExtensionKt {
    public static final boolean isToday(Instant instant, Clock clock) {
        LocalDateTime now = LocalDateTime.now(clock);
        LocalDateTime ofInstant = LocalDateTime.ofInstant(instant, clock.getZone());
        return now.getYear() == ofInstant.getYear() && now.getDayOfYear() == ofInstant.getDayOfYear();
    }
}
