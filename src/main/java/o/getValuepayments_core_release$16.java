package o;

class getValuepayments_core_release$16 implements Runnable {
    final getValuepayments_core_release owner;

    getValuepayments_core_release$16(getValuepayments_core_release owner) {
        this.owner = owner;
    }

    public void run() {
        // Over three lines, bud_ takes the limit 3 and a resource string instead of the text from
        // access$2300.
        if (getValuepayments_core_release.MediaBrowserCompatMediaItem.getLineCount() > 3) {
            getValuepayments_core_release.MediaBrowserCompatMediaItem.setVisibility(0);
            getValuepayments_core_release.bud_(this.owner, getValuepayments_core_release.MediaBrowserCompatMediaItem, 3, this.owner.getApplicationContext().getString(hasBluetoothScanPermission.MediaBrowserCompatSearchResultReceiver.setStatusBarBackground), true);
            return;
        }
        // Visibility is set on both paths, so only the content differs.
        getValuepayments_core_release.MediaBrowserCompatMediaItem.setVisibility(0);
        getValuepayments_core_release.MediaBrowserCompatMediaItem.setText(getValuepayments_core_release.access$2300(this.owner));
    }
}
