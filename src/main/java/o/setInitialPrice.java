package o;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class setInitialPrice {
    final BasePendingResult<?> valueOf;

    @Override
    protected final void finalize() throws Throwable {
        BasePendingResult.zal(BasePendingResult.zaj(valueOf));
        super.finalize();
    }

    public setInitialPrice(BasePendingResult<?> result, isCustomerPriceEnabled enabled) {
        valueOf = result;
    }
}
