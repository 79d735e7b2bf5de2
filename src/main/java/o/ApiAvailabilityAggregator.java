/*
 * Gathers one result per ApiKey into two maps and counts pending down. When the count reaches zero
 * it reports once to callback: an executeSale wrapping the results map if any result failed,
 * otherwise the names map.
 */
package o;

import java.util.Set;

public final class ApiAvailabilityAggregator {
    private setSwitchTypeface accounts;
    private setSwitchTypeface names;
    private int pending;
    private getSubmitTime callback;
    private boolean hasFailure;

    public final Set create() {
        return this.accounts.keySet();
    }

    public final void values(ApiKey apiKey, deleteAccount deleteaccount, String str) {
        this.accounts.put(apiKey, deleteaccount);
        this.names.put(apiKey, str);
        // Each call counts, even for a key already present. With pending at 2, the callback fires
        // on the second call.
        this.pending--;
        // A single failed result is enough to choose the failure path at the end.
        if (!deleteaccount.valueOf()) {
            this.hasFailure = true;
        }
        if (this.pending == 0) {
            if (this.hasFailure) {
                this.callback.invoke(new executeSale(this.accounts));
            } else {
                this.callback.valueOf(this.names);
            }
        }
    }
}
