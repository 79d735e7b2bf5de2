/*
 * Forwards a stored setAppliedRewards, together with the call's target and submit time, to the
 * target's valueOf.
 */
package o;

import android.os.RemoteException;

public final class setTip implements getSavedCards {
    public final setAppliedRewards rewards;

    public setTip(setAppliedRewards rewards) {
        this.rewards = rewards;
    }

    /**
     * Casts target to access2200 and submitTime to getSubmitTime. Arguments of any other type
     * throw ClassCastException.
     */
    @Override
    public final void invoke(Object target, Object submitTime) throws RemoteException {
        setAppliedRewards rewards = this.rewards;
        int customerIdValue = setCustomerId.invoke;
        ((access2200) target).valueOf(rewards, (getSubmitTime) submitTime);
    }
}
