/*
 * Stand-in for the FlyBuy pickup SDK's pickup window (not served here): its start and end.
 */
package com.radiusnetworks.flybuy.sdk.data.room.domain;

import java.util.Date;

public final class PickupWindow {

    private final Date start;
    private final Date end;

    public PickupWindow(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }
}
