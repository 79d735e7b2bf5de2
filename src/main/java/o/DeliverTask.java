/*
 * Runs a delivery pass for one session. It first hands the session to its own callback and calls
 * valueOf on every item in the data's list. It then runs two checks labelled with worker-thread
 * and submitted-measurement messages, and passes the session to each of its entries.
 */
package o;

import android.net.Uri;

import java.util.HashSet;
import java.util.List;

final class DeliverTask implements Runnable {
    final setData data;
    final getStateCode session;

    @Override
    public final void run() {
        this.session.values().invoke(this.session);
        for (setFirstSixDigits digits : (List<setFirstSixDigits>) setData.values(this.data)) {
            digits.valueOf();
        }
        getStateCode state = this.session;
        getDistance.valueOf("deliver should be called from worker thread");
        getDistance.invokeSuspend(state.read(), "Measurement must be submitted");
        List<setFullName> entries = state.invoke();
        if (!entries.isEmpty()) {
            // deliver only once per URI
            HashSet hashSet = new HashSet();
            for (setFullName entry : entries) {
                Uri uri = entry.getUri();
                // The set keeps the first entry seen for a URI, so a later entry with the same URI
                // is skipped, not delivered.
                if (!hashSet.contains(uri)) {
                    hashSet.add(uri);
                    entry.values(state);
                }
            }
        }
    }

    DeliverTask(setData data, getStateCode code) {
        this.data = data;
        this.session = code;
    }
}
