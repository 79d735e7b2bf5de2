/*
 * Sorts the map's keys into two groups: entries needing a check (flag set and isSignedIn.invoke
 * false) and the rest. It queries the selector over one group to get a single status, and stops
 * with a posted isNotRegistered failure if that status is non-zero. On status 0 it walks every key
 * again: flag-clear or selector-approved entries are created directly with their mapped value, and
 * an isCardSaved is posted for the others. Both posts go through
 * oloSSoAccessTokenNewFlow.invokeSuspend on the owning flow.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class ConnectApiClientsTask extends postDeleteAddCard {
    final oloSSoAccessTokenNewFlow invokeSuspend;
    /**
     * Raw map whose values are cast to isSignedIn while sorting and to
     * setPayByMobileDefault.invoke while dispatching, so each value must be both.
     */
    private final Map valueOf;

    public ConnectApiClientsTask(oloSSoAccessTokenNewFlow flow, Map map) {
        super(flow, null);
        this.invokeSuspend = flow;
        this.valueOf = map;
    }

    @Override
    public final void invokeSuspend() {
        getPeriodicType selector = new getPeriodicType(oloSSoAccessTokenNewFlow.valueOf(this.invokeSuspend));
        ArrayList matched = new ArrayList();
        ArrayList unmatched = new ArrayList();
        Iterator it = this.valueOf.keySet().iterator();
        while (it.hasNext()) {
            deleteSavedCreditCard.write entry = (deleteSavedCreditCard.write) it.next();
            if (!entry.MediaBrowserCompatMediaItem() || isSignedIn.invoke((isSignedIn) this.valueOf.get(entry))) {
                unmatched.add(entry);
            } else {
                matched.add(entry);
            }
        }
        // Starting at -1 means that with an empty map neither loop runs and the failure path fires
        // with status -1.
        int status = -1;
        if (matched.isEmpty()) {
            // Without matched entries, stop at the first entry that reports zero.
            Iterator it2 = unmatched.iterator();
            while (it2.hasNext()) {
                status = selector.values(oloSSoAccessTokenNewFlow.values(this.invokeSuspend), (deleteSavedCreditCard.write) it2.next());
                if (status == 0) {
                    break;
                }
            }
        } else {
            // Otherwise stop at the first matched entry that reports a non-zero status.
            Iterator it2 = matched.iterator();
            while (it2.hasNext()) {
                status = selector.values(oloSSoAccessTokenNewFlow.values(this.invokeSuspend), (deleteSavedCreditCard.write) it2.next());
                if (status != 0) {
                    break;
                }
            }
        }
        if (status != 0) {
            deleteAccount account = new deleteAccount(status, null);
            oloSSoAccessTokenNewFlow flow = this.invokeSuspend;
            oloSSoAccessTokenNewFlow.invokeSuspend(flow).values(new isNotRegistered(this, flow, account));
            return;
        }
        oloSSoAccessTokenNewFlow current = this.invokeSuspend;
        // The registry is only touched when the MediaMetadataCompat check passes and
        // RemoteActionCompatParcelizer is non-null; its return value is discarded.
        if (oloSSoAccessTokenNewFlow.MediaMetadataCompat(current) && oloSSoAccessTokenNewFlow.RemoteActionCompatParcelizer(current) != null) {
            oloSSoAccessTokenNewFlow.RemoteActionCompatParcelizer(current).getActivityResultRegistry();
        }
        for (deleteSavedCreditCard.write entry : (Set<deleteSavedCreditCard.write>) this.valueOf.keySet()) {
            setPayByMobileDefault.invoke callbacks = (setPayByMobileDefault.invoke) this.valueOf.get(entry);
            // Flagged entries are queried through the selector a second time here rather than
            // reusing the earlier statuses.
            if (!entry.MediaBrowserCompatMediaItem() || selector.values(oloSSoAccessTokenNewFlow.values(this.invokeSuspend), entry) == 0) {
                entry.create(callbacks);
            } else {
                oloSSoAccessTokenNewFlow owner = this.invokeSuspend;
                oloSSoAccessTokenNewFlow.invokeSuspend(owner).values(new isCardSaved(this, owner, callbacks));
            }
        }
    }
}
