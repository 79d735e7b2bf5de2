/*
 * Queued measurement task that, when run, tells the client's bound service that exposure of one ad
 * unit began, stamped with the timestamp the task carries.
 */
package app;

import android.os.RemoteException;

final class AdUnitExposureRequest extends MeasurementClient.Task {

    private final MeasurementClient status;
    private final String adUnitId;

    AdUnitExposureRequest(MeasurementClient status, String adUnitId) {
        // Task is an inner class of MeasurementClient, so the qualified super call supplies the
        // same client instance that is also kept in status.
        status.super();
        this.status = status;
        this.adUnitId = adUnitId;
    }

    /**
     * Report ad unit exposure.
     */
    @Override
    final void execute() throws RemoteException {
        status.service.beginAdUnitExposure(adUnitId, this.timestamp);
    }
}
