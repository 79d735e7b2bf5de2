package com.ixverix.android.cardfreecomponents.events;

import com.ixverix.android.cardfreecomponents.data.PointClaimData;

/**
 * Fired when the display of the enroll confirmation dialog should occur.
 */

public class ShowEnrollConfirmationEvent {
    /**
     * The claim data for the dialog is stored as passed, with no null check.
     */
    private PointClaimData data;

    public ShowEnrollConfirmationEvent(PointClaimData data) {
        this.data = data;
    }

    public PointClaimData getData() {
        return data;
    }
}
