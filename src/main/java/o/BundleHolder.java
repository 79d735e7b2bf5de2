/*
 * Mutable holder pairing an Android Bundle with a BundleCallback; both start null and are read and
 * replaced through plain accessors.
 */
package o;

import android.os.Bundle;

public class BundleHolder {
    private Bundle bundle;
    private BundleCallback callback;

    public Bundle getBundle() {
        return this.bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public BundleCallback getCallback() {
        return this.callback;
    }

    public void setCallback(BundleCallback callback) {
        this.callback = callback;
    }
}
