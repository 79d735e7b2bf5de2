/*
 * Scheduled task that, when its valueOf callback runs, calls
 * MediaBrowserCompatCustomActionResultReceiver on the owner, logs that an upload is starting, then
 * starts the upload through the uploader's MediaDescriptionCompat.
 */
package o;

final class DelayedUploadTask extends getCustomData {

    private final getDiscountItems owner;

    private final isAutoApply uploader;

    DelayedUploadTask(getDiscountItems owner, getOdId id, isAutoApply uploader) {
        super(id);
        this.owner = owner;
        this.uploader = uploader;
    }

    @Override
    public final void valueOf() {
        this.owner.MediaBrowserCompatCustomActionResultReceiver();
        this.owner.K_().PlaybackStateCompatCustomAction().invokeSuspend("Starting upload from DelayedRunnable");
        this.uploader.MediaDescriptionCompat();
    }
}
