package o;

class getValuepayments_core_release$19 implements Runnable {
    final getValuepayments_core_release owner;

    getValuepayments_core_release$19(getValuepayments_core_release owner) {
        this.owner = owner;
    }

    public void run() {
        // Three lines is the cut-off: longer text goes through bud_ with limit 3 and a resource
        // string.
        if (getValuepayments_core_release.MediaBrowserCompatMediaItem.getLineCount() > 3) {
            getValuepayments_core_release.MediaBrowserCompatMediaItem.setVisibility(0);
            getValuepayments_core_release.bud_(this.owner, getValuepayments_core_release.MediaBrowserCompatMediaItem, 3, this.owner.getApplicationContext().getString(hasBluetoothScanPermission.MediaBrowserCompatSearchResultReceiver.setStatusBarBackground), true);
            return;
        }
        getValuepayments_core_release.MediaBrowserCompatMediaItem.setVisibility(0);
        // The result of values is cast to String, so it must return one for these arguments.
        getValuepayments_core_release.MediaBrowserCompatMediaItem.setText((String) getValuepayments_core_release.values(new Object[]{this.owner}, 613930273, -613930270, (int) System.currentTimeMillis()));
    }
}
