/*
 * After the base onResult, reads a status code from the bundle with
 * getMinimumdeliveryorderOD.access$2300. It then completes invokeSuspend with a getSupportsCoupons
 * wrapping a nonzero code, or with null for zero.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class OnCompleteUpdateCallback extends getHolidayHoursArrayList {
    OnCompleteUpdateCallback(getMinimumdeliveryorderOD deliveryOrder, getSubmitTime submitTime) {
        super(deliveryOrder, new setRecommendedItemCost("OnCompleteUpdateCallback"), submitTime);
    }

    @Override
	public final void onResult(Bundle bundle) throws RemoteException {
        super.onResult(bundle);
        if (getMinimumdeliveryorderOD.access$2300(bundle) != 0) {
            this.invokeSuspend.invokeSuspend(new getSupportsCoupons(getMinimumdeliveryorderOD.access$2300(bundle)));
        } else {
            this.invokeSuspend.invokeSuspend((Object) null);
        }
    }
}
