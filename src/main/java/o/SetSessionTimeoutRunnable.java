/*
 * Runnable that stores the given duration in the service's
 * L_().MediaBrowserCompatSearchResultReceiver setting and then logs the value; it holds nothing
 * beyond the service and duration it was built with.
 */
package o;

final class SetSessionTimeoutRunnable implements Runnable {

    private final long duration;

    private final setAvailableOnline service;

    SetSessionTimeoutRunnable(setAvailableOnline service, long duration) {
        this.service = service;
        this.duration = duration;
    }

    @Override
    public final void run() {
        this.service.L_().MediaBrowserCompatSearchResultReceiver.valueOf(this.duration);
        this.service.K_().ParcelableVolumeInfo().invoke("Session timeout duration set", this.duration);
    }
}
