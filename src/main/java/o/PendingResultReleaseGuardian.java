/*
 * Holds a BasePendingResult and, when finalized, passes the value from BasePendingResult.zaj to
 * BasePendingResult.zal before finishing superclass finalization.
 */
package o;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaseGuardian {
    final BasePendingResult<?> valueOf;

    @Override
    protected final void finalize() throws Throwable {
        BasePendingResult.zal(BasePendingResult.zaj(valueOf));
        super.finalize();
    }

    public PendingResultReleaseGuardian(BasePendingResult<?> result, isCustomerPriceEnabled enabled) {
        valueOf = result;
    }
}
