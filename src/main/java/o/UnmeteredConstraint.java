/*
 * Decides which work this unmetered-network constraint governs and tests network states against
 * it.
 */
package o;

import android.os.Build;

public final class UnmeteredConstraint extends Constraint {
    public UnmeteredConstraint(final ConstraintTracker constraintTracker) {
        super(constraintTracker);
        Checks.checkNotNull(constraintTracker, "");
    }

    @Override
    public boolean meetsCriteria(final androidx.work.impl.model.WorkSpec workSpec) {
        Checks.checkNotNull(workSpec, "");
        final NetworkType requiredNetworkType = workSpec.create.getRequiredNetworkType();
        // TEMPORARILY_UNMETERED counts only on API level 30 (R) and later; on earlier versions
        // such work is not governed by this constraint.
        return requiredNetworkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public boolean isSatisfied(final NetworkState networkState) {
        Checks.checkNotNull(networkState, "");
        // True only when the device is connected and the connection is not metered.
        return networkState.isConnected() && !networkState.isMetered();
    }
}
