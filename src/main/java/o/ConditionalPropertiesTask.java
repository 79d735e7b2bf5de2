/*
 * Fetches conditional properties from the client's measurement service on whichever thread runs
 * it, and hands the list back through an AtomicReference shared with the caller. The whole body
 * runs while holding that reference's monitor and ends with notify, so a caller waiting on the
 * same object wakes only after a value is set. A missing service and a remote failure both store
 * an empty list rather than leaving the reference unset.
 */
package o;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

final class ConditionalPropertiesTask implements Runnable {
    private final MeasurementClient client;
    /**
     * Shared with the waiting caller, it serves as both the result slot and the lock the caller
     * waits on.
     */
    private final AtomicReference resultHolder;
    private final String origin;
    private final String name;
    private final String appId;
    private final AppInfo params;

    ConditionalPropertiesTask(MeasurementClient client, AtomicReference atomicReference, String str, String str2, String str3, AppInfo appInfo) {
        this.client = client;
        this.resultHolder = atomicReference;
        this.origin = str;
        this.name = str2;
        this.appId = str3;
        this.params = appInfo;
    }

    @Override
    public final void run() {
        // notify below is only legal while this monitor is held, which is why the whole body sits
        // inside synchronized.
        synchronized (this.resultHolder) {
            try {
                MeasurementService service = this.client.service;
                if (service == null) {
                    this.client.getLogger().error().log("Failed to get conditional properties", LogFormatter.safeString(this.origin), this.name, this.appId);
                    this.resultHolder.set(Collections.emptyList());
                    return;
                }
                // An empty origin selects the lookup keyed by name, appId and params; otherwise
                // origin, name and appId are sent and params goes unused.
                if (TextUtils.isEmpty(this.origin)) {
                    this.resultHolder.set(service.getConditionalProperties(this.name, this.appId, this.params));
                } else {
                    this.resultHolder.set(service.getConditionalProperties(this.origin, this.name, this.appId));
                }
                // Only a successful call reaches this; both failure paths return or throw before
                // it.
                this.client.onServiceUsed();
            } catch (RemoteException e) {
                this.client.getLogger().error().log("Failed to get conditional properties", LogFormatter.safeString(this.origin), this.name, e);
                this.resultHolder.set(Collections.emptyList());
            } finally {
                // Wake the thread waiting for the result
                this.resultHolder.notify();
            }
        }
    }
}
