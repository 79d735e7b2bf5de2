/*
 * Builds a ConnectivityMonitor for a context and listener, choosing the implementation by a
 * permission check.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

public class DefaultConnectivityMonitorFactory implements registerAllViews {

    @Override
    public ConnectivityMonitor invokeSuspend(Context context,
            ConnectivityMonitor.ConnectivityListener connectivityChangedListener) {
        // A real OpenCensusMetricsAggregations monitor is built only when ACCESS_NETWORK_STATE is
        // granted; otherwise a NullConnectivityMonitor is returned, whose callbacks do nothing, so
        // callers always get a non-null monitor.
        return SwipeDismissBehavior.valueOf(context,
                                            "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
               ? new OpenCensusMetricsAggregations(context, connectivityChangedListener) :
               new NullConnectivityMonitor();
    }
}
