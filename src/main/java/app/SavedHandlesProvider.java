/*
 * Saves and restores state bundles for a set of keyed state handles held by a view model that is
 * created lazily. restoreStateIfNeeded merges the registry's restored bundle into the pending
 * restored state, consumeRestoredStateForKey hands out and removes one key's bundle, and saveState
 * writes any unclaimed restored bundles plus each handle's current state. The restored flag links
 * them: a restore sets it and a save clears it, so the next lookup after a save reads the registry
 * again.
 */
package app;

import android.os.Bundle;

import java.util.Map;

public final class SavedHandlesProvider implements StateRegistry.StateProvider {

    private final StateRegistry savedStateRegistry;
    private final LazyValue viewModelLazy;
    private boolean restored;

    /**
     * Restored bundles not yet claimed by key; set to null once every key has been taken.
     */
    private Bundle restoredState;

    public SavedHandlesProvider(StateRegistry savedStateRegistry, StoreOwner viewModelStoreOwner) {
        RuntimeChecks.checkParameterNotNull(savedStateRegistry, "");
        RuntimeChecks.checkParameterNotNull(viewModelStoreOwner, "");
        this.savedStateRegistry = savedStateRegistry;
        this.viewModelLazy = LazyFactory.lazy(new ViewModelStoreSupplier(viewModelStoreOwner));
    }

    private final HandlesViewModel getSavedStateHandlesVM() {
        return (HandlesViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public Bundle saveState() {
        Bundle newState = new Bundle();
        Bundle previousState = this.restoredState;
        if (previousState != null) {
            // Unclaimed restored bundles are copied first, so state for handles not yet recreated
            // survives another save; a live handle's state then replaces its key.
            newState.putAll(previousState);
        }
        for (Map.Entry<String, StateHandle> entry : getSavedStateHandlesVM().getHandles().entrySet()) {
            String key = entry.getKey();
            StateHandle value = entry.getValue();
            Bundle state = value.savedStateProvider().saveState();
            // Handles whose provider returns Bundle.EMPTY are left out.
            if (!RuntimeChecks.areEqual(state, Bundle.EMPTY)) {
                newState.putBundle(key, state);
            }
        }
        this.restored = false;
        return newState;
    }

    public final void restoreStateIfNeeded() {
        if (!this.restored) {
            // The registry is queried under this fixed key, and a null result adds nothing to the
            // merged state.
            Bundle registryState = this.savedStateRegistry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle mergedRestoredState = new Bundle();
            Bundle previousState = this.restoredState;
            if (previousState != null) {
                mergedRestoredState.putAll(previousState);
            }
            if (registryState != null) {
                mergedRestoredState.putAll(registryState);
            }
            this.restoredState = mergedRestoredState;
            this.restored = true;
            // make sure the view model holding the handles exists
            getSavedStateHandlesVM();
        }
    }

    /**
     * Restores first if needed, then returns and removes one key's bundle, null if absent; once
     * the last key is taken the restored state becomes null, so asking again for the same key
     * returns null.
     */
    public final Bundle consumeRestoredStateForKey(String str) {
        RuntimeChecks.checkParameterNotNull(str, "");
        restoreStateIfNeeded();
        Bundle remaining;
        Bundle bundle = this.restoredState;
        Bundle res = bundle != null ? bundle.getBundle(str) : null;
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            bundle2.remove(str);
        }
        Bundle bundle3 = this.restoredState;
        if (bundle3 != null && bundle3.isEmpty()) {
            remaining = null;
        } else {
            remaining = this.restoredState;
        }
        this.restoredState = remaining;
        return res;
    }
}
