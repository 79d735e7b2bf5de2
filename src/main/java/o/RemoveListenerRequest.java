/*
 * A request that acts on one listener registration, found by its key in the client's registration
 * map. The feature and enabled queries read from the matching entry. run detaches the entry,
 * unregisters its listener through completer and clears its holder. onResult does nothing.
 */
package o;

import android.os.RemoteException;

public final class RemoveListenerRequest extends BaseRequest {
    public final ListenerHolder.ListenerKey key;

    public RemoveListenerRequest(ListenerHolder.ListenerKey key, SubmitTime submitTime) {
        super(4, submitTime);
        this.key = key;
    }

    @Override
    public final ApiFeature[] getFeatures(ClientHandle clientHandle) {
        RegistrationEntry entry = (RegistrationEntry) clientHandle.getRegistrations().get(this.key);
        if (entry == null) {
            // When no registration exists for the key, no feature list is reported.
            return null;
        }
        return entry.holder.getFeatures();
    }

    @Override
    public final boolean isEnabled(ClientHandle clientHandle) {
        RegistrationEntry entry = (RegistrationEntry) clientHandle.getRegistrations().get(this.key);
        // Reports false when the key has no registration.
        return entry != null && entry.holder.isEnabled();
    }

    @Override
    public final void onResult(ResultInfo resultInfo, boolean flag) {
    }

    // Removes the registration for the key and unregisters its listener, or reports false if none exists.
    @Override
    public final void run(ClientHandle clientHandle) throws RemoteException {
        // remove both fetches and detaches the entry, so a second run for the same key takes the
        // false path below.
        RegistrationEntry entry = (RegistrationEntry) clientHandle.getRegistrations().remove(this.key);
        if (entry != null) {
            entry.listener.unregister(clientHandle.getClient(), this.completer);
            // The holder is cleared only after the listener has been unregistered.
            entry.holder.clear();
            return;
        }
        this.completer.setResult(Boolean.valueOf(false));
    }
}
