/*
 * Adapts an onCoupons result for the wrapped getSubmitTime callback by passing the status and
 * coupons to CouponsResultUtil.deliver; the Bundle is not passed on.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class CouponsCallback extends access1602 {
    private final getSubmitTime callback;

    public CouponsCallback(getSubmitTime callback) {
        this.callback = callback;
    }

    @Override
    public final void onCoupons(Status status, Coupons coupons, Bundle bundle) {
        CouponsResultUtil.deliver(status, coupons, callback);
    }
}
