package o;

class getValuepayments_core_release$12 implements Runnable {
    final String text;
    final getValuepayments_core_release owner;

    getValuepayments_core_release$12(getValuepayments_core_release owner, String string) {
        this.owner = owner;
        this.text = string;
    }

    public void run() {
        // When the text wraps past three lines, bud_ gets the line limit 3 and a resource string
        // in place of the plain text set below.
        if (getValuepayments_core_release.MediaBrowserCompatMediaItem.getLineCount() > 3) {
            getValuepayments_core_release.MediaBrowserCompatMediaItem.setVisibility(0);
            getValuepayments_core_release.bud_(this.owner, getValuepayments_core_release.MediaBrowserCompatMediaItem, 3, this.owner.getApplicationContext().getString(hasBluetoothScanPermission.MediaBrowserCompatSearchResultReceiver.setStatusBarBackground), true);
            return;
        }
        // The view is made visible on both paths, so only the content differs.
        getValuepayments_core_release.MediaBrowserCompatMediaItem.setVisibility(0);
        getValuepayments_core_release.MediaBrowserCompatMediaItem.setText(this.text);
    }
}
