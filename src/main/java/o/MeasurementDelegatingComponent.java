/*
 * Forwards each accessor and lifecycle call to ParcelableVolumeInfo and keeps no fields of its
 * own. The constructor passes the component both to the superclass and to getDistance.create. Each
 * getter returns whatever the matching call on ParcelableVolumeInfo returns. refreshDiscount and
 * refreshMenu go through ParcelableVolumeInfo.delegate(), while dispose and attach call
 * invokeSuspend and IconCompatParcelizer on it directly.
 */
package o;

class MeasurementDelegatingComponent extends getOdGroupName {
    MeasurementDelegatingComponent(getAccountItems component) {
        super(component);
        getDistance.create(component);
    }

    public setSelectedOptions ParcelableVolumeInfo() {
        return ParcelableVolumeInfo.MediaMetadataCompat();
    }

    public getCouponDiscount write() {
        return ParcelableVolumeInfo.PlaybackStateCompat();
    }

    public setComboProduct MediaBrowserCompatCustomActionResultReceiver() {
        return ParcelableVolumeInfo.initViewTreeOwners();
    }

    public isSpecialIns RemoteActionCompatParcelizer() {
        return ParcelableVolumeInfo.addOnNewIntentListener();
    }

    public getImageList read() {
        return ParcelableVolumeInfo.addOnMultiWindowModeChangedListener();
    }

    public setAvailableOnline IconCompatParcelizer() {
        return ParcelableVolumeInfo.access001();
    }

    public setOptionId values() {
        return ParcelableVolumeInfo.addOnPictureInPictureModeChangedListener();
    }

    @Override
    public void refreshDiscount() {
        // Refresh calls are routed through delegate() rather than called on ParcelableVolumeInfo
        // itself.
        ParcelableVolumeInfo.delegate().refreshDiscount();
    }

    @Override
    public void refreshMenu() {
        ParcelableVolumeInfo.delegate().refreshMenu();
    }

    @Override
    public void dispose() {
        ParcelableVolumeInfo.invokeSuspend();
    }

    @Override
    public void attach() {
        ParcelableVolumeInfo.IconCompatParcelizer();
    }
}
