/*
 * Holds a client object, an integer id, a failure listener and an account-information object. When
 * a failure result arrives, it logs the result and passes it to the stored client together with
 * the id.
 */
package o;

import android.util.Log;

final class AutoManageClientEntry implements getAccountInformationFTG.values {
    final getOnCardRewardAmount invoke;
    public final int create;
    public final getAccountInformationFTG.values valueOf;
    public final getAccountInformationFTG values;

    @Override
    public final void valueOf(deleteAccount result) {
        Log.d("AutoManageHelper", "beginFailureResolution for ".concat(String.valueOf(result)));
        // The stored id goes along with the result, so the receiver can tell which entry's failure
        // it is handling.
        this.invoke.create(result, this.create);
    }

    public AutoManageClientEntry(getOnCardRewardAmount amount, int i, getAccountInformationFTG accountInformation, getAccountInformationFTG.values values) {
        this.invoke = amount;
        this.create = i;
        this.values = accountInformation;
        this.valueOf = values;
    }
}
