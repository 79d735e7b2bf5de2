/*
 * On each timer tick, blocks while RefreshCheck decides whether a refresh is due and writes the
 * answer into a shared boolean holder. If the answer is true, it starts one SessionRefreshJob on a
 * background dispatcher for each session the sessions manager returns.
 */
package o;

import com.perimeterx.mobile_sdk.session.PXSessionsManager;
import java.util.Iterator;
import java.util.TimerTask;

public final class SessionRefreshTask extends TimerTask {
    @Override
    public final void run() {
        PXSessionsManager sessionsManager = PXSessionsManager.invoke;
        Holders.BooleanHolder shouldRefresh = new Holders.BooleanHolder();
        CoroutineBuilders.runBlockingDefault(null, new RefreshCheck(shouldRefresh, null), 1, null);
        if (shouldRefresh.element) {
            // Launches one background job per known session
            Iterator<ManagedSession> it = sessionsManager.create().iterator();
            while (it.hasNext()) {
                ManagedSession next = it.next();
                CoroutineBuilders.launchDefault(Scopes.of(CoroutineDispatchers.background()), null, null, new SessionRefreshJob(next, null), 3, null);
            }
        }
    }
}
