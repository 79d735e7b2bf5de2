/*
 * A base for location-settings API calls, built on setAllowInsidePayment.invoke and the given
 * client. Each result arriving through invokeSuspend is cast to getCitySearch and set as the
 * outcome, while a failure becomes an access3402 built from its status and null.
 */
package o;

import com.google.android.gms.common.api.Status;

abstract class LocationSettingsApiMethod extends getGPMUserInformation.valueOf {
    public LocationSettingsApiMethod(getAccountInformationFTG getaccountinformationftg) {
        super(setAllowInsidePayment.invoke, getaccountinformationftg);
    }

    @Override
    public final void invokeSuspend(Object obj) {
        super.setResult((getCitySearch) obj);
    }

    @Override
    public final getCitySearch createFailedResult(Status status) {
        return new access3402(status, null);
    }
}
