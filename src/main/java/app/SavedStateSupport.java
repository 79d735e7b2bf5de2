/*
 * Connects a RestorableValue to the ConstructorConstructor9 registry of a SavedStateOwner. forKey
 * prefixes the key with RestorableValue's simple name and turns any Bundle that Xi_ returns for it
 * into a map of lists. It then builds the RestorableValue from that map with SupportedValueCheck
 * as its value test, and hands values a provider that turns saveAll() into a Bundle. The returned
 * SavedStateHolder pairs the value with an action that calls invoke on the registry for the same
 * key.
 */
package app;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.ConstructorConstructor9;
import o.setCertificate;
import o.setProgressDrawableTiled;

public final class SavedStateSupport {
    /**
     * Matched with isInstance, so subclasses and implementations of these types also pass.
     */
    private static final Class<? extends Object>[] allowedTypes = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};

    public static final boolean isSupportedValue(Object obj) {
        return checkSupported(obj);
    }

    public static final Bundle createBundle(Map map) {
        return toBundle(map);
    }

    public static final SavedStateHolder forView(View view, SavedStateOwner savedStateOwner) {
        String key;
        Preconditions.checkNotNullParameter(view, "");
        Preconditions.checkNotNullParameter(savedStateOwner, "");
        // The state is keyed by the parent, not the view. A String tag under saved_state_key wins;
        // otherwise the parent id is used, so id 42 with no string tag gives key "42". The parent
        // must be a View or the cast throws ClassCastException.
        ViewParent parent = view.getParent();
        Preconditions.checkNotNullExpressionValue(parent, "");
        View parentView = (View) parent;
        Object tag = parentView.getTag(R.id.saved_state_key);
        if (tag instanceof String) {
            key = (String) tag;
        } else {
            key = null;
        }
        if (key == null) {
            key = String.valueOf(parentView.getId());
        }
        return forKey(key, savedStateOwner);
    }

    public static final SavedStateHolder forKey(String key, SavedStateOwner savedStateOwner) {
        boolean registered;
        Preconditions.checkNotNullParameter(key, "");
        Preconditions.checkNotNullParameter(savedStateOwner, "");
        // For key "42" this yields "RestorableValue:42".
        final String registryKey = RestorableValue.class.getSimpleName() + ":" + key;
        ConstructorConstructor9 savedStateRegistry = savedStateOwner.getSavedStateRegistry();
        Bundle restored = savedStateRegistry.Xi_(registryKey);
        // When Xi_ returns null, RestorableValues.create receives null in place of a map.
        final Map restoredValues = restored != null ? bundleToMap(restored) : null;
        final RestorableValue restorableValue = RestorableValues.create(restoredValues, SupportedValueCheck.INSTANCE);
        try {
            // The provider calls saveAll each time acU_ runs, so it reflects the values held at
            // that moment, not those held now.
            savedStateRegistry.values(registryKey, (ConstructorConstructor9.create) new ConstructorConstructor9.create() {
                @Override
                public final Bundle acU_() {
                    return SavedStateSupport.createBundle(restorableValue.saveAll());
                }
            });
            registered = true;
        } catch (IllegalArgumentException unused) {
            registered = false;
        }
        // Unregisters the saved state provider if it was registered.
        final class UnregisterAction extends setProgressDrawableTiled implements Action {
            final boolean registered;
            final ConstructorConstructor9 registry;
            final String key;

            UnregisterAction(boolean registered, ConstructorConstructor9 registry, String key) {
                super(0);
                this.registered = registered;
                this.registry = registry;
                this.key = key;
            }

            @Override
            public Object invoke() {
                unregister();
                return setCertificate.values;
            }

            public final void unregister() {
                if (registered) {
                    registry.invoke(key);
                }
            }
        }
        return new SavedStateHolder(restorableValue, new UnregisterAction(registered, savedStateRegistry, registryKey));
    }

    private static final boolean checkSupported(Object obj) {
        if (obj instanceof EpicGroups) {
            EpicGroups epicGroups = (EpicGroups) obj;
            // An EpicGroups is accepted only with one of the three listed policies, compared by
            // reference. Even then, its value must be null or itself supported, and the check
            // recurses into nested values.
            if (epicGroups.getPolicy() != (ChangePolicy) ChangePolicies.neverEqual()
                    && epicGroups.getPolicy() != (ChangePolicy) ChangePolicies.structuralEquality()
                    && epicGroups.getPolicy() != (ChangePolicy) ChangePolicies.referentialEquality()) {
                return false;
            }
            Object value = epicGroups.getValue();
            return value != null ? checkSupported(value) : true;
        }
        // Function objects are refused even when Serializable, before the type list could accept
        // them through Serializable.
        if ((obj instanceof FunctionType) && (obj instanceof Serializable)) {
            return false;
        }
        for (Class<? extends Object> type : allowedTypes) {
            if (type.isInstance(obj)) {
                return true;
            }
        }
        // A null obj matches no type and ends here as unsupported.
        return false;
    }

    private static final Map<String, List<Object>> bundleToMap(Bundle bundle) {
        Map linkedHashMap = new LinkedHashMap();
        Set<String> keySet = bundle.keySet();
        Preconditions.checkNotNull(keySet, "");
        for (String key : keySet) {
            // Every key is read as a parcelable ArrayList and checked for non-null, and the
            // LinkedHashMap keeps the key order of keySet.
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(key);
            Preconditions.checkNotNullExpressionValue(parcelableArrayList, "");
            Preconditions.checkNotNull(key, "");
            linkedHashMap.put(key, parcelableArrayList);
        }
        return linkedHashMap;
    }

    private static final Bundle toBundle(Map<String, ? extends List<? extends Object>> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry entry : map.entrySet()) {
            String key = (String) entry.getKey();
            List list = (List) entry.getValue();
            // putParcelableArrayList takes an ArrayList, so an ArrayList value is reused as it is
            // and any other List is copied into a new one.
            bundle.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        }
        return bundle;
    }
}
