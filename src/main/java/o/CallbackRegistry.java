package o;

import java.util.Map;

/**
 * Holds an ordered list of Registration objects and fans each dispatch phase out to all of them.
 * prepare, dispatch and finish call the same-named method on every registration and report whether
 * any returned true. finish then drops registrations whose state is finished. cancelAll cancels
 * without removing, and pruneDetached removes and cancels entries whose target is no longer
 * attached.
 */
public class CallbackRegistry {
    /**
     * Starts with room for 16 entries and a size of 0.
     */
    private final GrowableArray<Registration> registrations = new GrowableArray<>(new Registration[16], 0);

    public final GrowableArray<Registration> getRegistrations() {
        return this.registrations;
    }

    public boolean prepare(Map<InputKey, InputChange> params, HostLayout loader, DispatchEvent div, boolean isTooling) {
        ParamChecks.checkNotNull(params, "");
        ParamChecks.checkNotNull(loader, "");
        ParamChecks.checkNotNull(div, "");
        boolean updated = false;
        GrowableArray<Registration> items = this.registrations;
        int size = items.getSize();
        if (size > 0) {
            Object[] content = items.getContent();
            int index = 0;

            do {
                Registration registration = (Registration)(content[index]);
                // The registration is called before updated is tested, so every entry runs even
                // after an earlier one returned true.
                if (registration.prepare(params, loader, div, isTooling) || updated) {
                    updated = true;
                }
            } while(++index < size);
        }

        return updated;
    }

    public boolean dispatch(Map<InputKey, InputChange> params, HostLayout loader, DispatchEvent div, boolean isTooling) {
        ParamChecks.checkNotNull(params, "");
        ParamChecks.checkNotNull(loader, "");
        ParamChecks.checkNotNull(div, "");
        boolean updated = false;
        GrowableArray<Registration> items = this.registrations;
        int size = items.getSize();
        if (size > 0) {
            Object[] content = items.getContent();
            int index = 0;

            do {
                Registration registration = (Registration)(content[index]);
                if (registration.dispatch(params, loader, div, isTooling) || updated) {
                    updated = true;
                }
            } while(++index < size);
        }

        return updated;
    }

    /**
     * Besides finishing every entry, this removes finished ones, so a caller must not keep indexes
     * into the list across this call.
     */
    public boolean finish(DispatchEvent div) {
        ParamChecks.checkNotNull(div, "");
        boolean updated = false;
        GrowableArray<Registration> items = this.registrations;
        int size = items.getSize();
        if (size > 0) {
            Object[] content = items.getContent();
            int index = 0;

            do {
                Registration registration = (Registration)(content[index]);
                if (registration.finish(div) || updated) {
                    updated = true;
                }
            } while(++index < size);
        }

        this.removeFinished(div);
        return updated;
    }

    /**
     * Entries stay in the list after cancelling; clear empties it.
     */
    public void cancelAll() {
        GrowableArray<Registration> items = this.registrations;
        int size = items.getSize();
        if (size > 0) {
            Object[] content = items.getContent();
            int index = 0;

            do {
                Registration registration = (Registration)(content[index]);
                registration.cancel();
            } while(++index < size);
        }

    }

    public final void clear() {
        this.registrations.clear();
    }

    // Drops registrations whose target is no longer attached and prunes the remaining ones.
    public final void pruneDetached() {
        int i = 0;

        // The size is re-read on each pass because removals shrink the list.
        while(i < this.registrations.getSize()) {
            Registration registration = (Registration)(this.registrations.getContent()[i]);
            // i advances only when the entry is kept; after a removal the same index is checked
            // again.
            if (NodeChecks.isAttached(registration.getTarget())) {
                ++i;
                registration.pruneDetached();
            } else {
                this.registrations.removeAt(i);
                registration.cancel();
            }
        }

    }

    public void removeFinished(DispatchEvent node) {
        ParamChecks.checkNotNull(node, "");

        // Walking from the end means removing an entry never shifts one that is still to be
        // checked.
        for(int i = this.registrations.getSize() - 1; -1 < i; --i) {
            Registration registration = (Registration)this.registrations.getContent()[i];
            if (registration.getState().isFinished()) {
                this.registrations.removeAt(i);
            }
        }

    }

    public CallbackRegistry() {
    }
}
