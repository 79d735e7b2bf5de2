/*
 * A save/restore registry that forwards key lookups, registration and restore checks to a
 * delegate. It adds tracking of which item keys are currently shown. A wrapped access600 is kept
 * in mutable state and receives the provider calls and removals. The keys set holds keys whose
 * content is not on screen, and at save time each such key is handed to the wrapped object before
 * the delegate builds the map. The wrapped object must be set through invokeSuspend(access600)
 * before the provider or removal methods run, or they throw.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LazySaveableStateHolder implements SaveableStateRegistry, access600 {
    public static final invoke Companion = new invoke(null);
    private final SaveableStateRegistry delegate;
    private final MutableState holder;
    /**
     * A LinkedHashSet, so the save loop visits keys in the order they were added.
     */
    private final Set<Object> keys;

    public LazySaveableStateHolder(SaveableStateRegistry delegate) {
        KotlinIntrinsics.values(delegate, "");
        this.delegate = delegate;
        this.holder = getAlpha.valueOf(null, null, 2, null);
        this.keys = new LinkedHashSet();
    }

    /**
     * Static accessor so the tracking lambda and LazySaveableStateHolder$valueOf$valueOf can reach keys.
     */
    public static final Set invoke(LazySaveableStateHolder stateHolder) {
        return stateHolder.keys;
    }

    public LazySaveableStateHolder(SaveableStateRegistry parentRegistry, Map<String, ? extends List<? extends Object>> map) {
        // Restores from a saved map; LazySaveableStateHolder$3 checks each restored value against the parent
        // registry.
        this(SaveableStateRegistryKt.values(map, (animateTransform) new LazySaveableStateHolder$3(parentRegistry)));
    }

    /**
     * Reads the current wrapped value from the state holder, which may be null.
     */
    public final access600 invoke() {
        return (access600) ((CustomVersionedParcelable) this.holder).values();
    }

    public final void invokeSuspend(access600 wrapped) {
        this.holder.create(wrapped);
    }

    @Override
    public Map<String, List<Object>> invokeSuspend() {
        access600 wrapped = invoke();
        if (wrapped != null) {
            for (Object key : this.keys) {
                wrapped.invoke(key);
            }
        }
        return this.delegate.invokeSuspend();
    }

    @Override
    public void values(Object key, setOverscrollHeader<? super release, ? super Integer, setCertificate> content, release composer, int i) {
        KotlinIntrinsics.values(key, "");
        KotlinIntrinsics.values(content, "");
        release group = composer.invoke(-697180401);
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(-697180401, i, -1, "androidx.compose.foundation.lazy.layout.LazySaveableStateHolder.SaveableStateProvider (LazySaveableStateHolder.kt:82)");
        }
        access600 wrapped = invoke();
        if (wrapped != null) {
            // The flags keep only bits 4 to 6 of i and add 520; for i = 127 that gives (127 & 112)
            // | 520 = 112 | 520 = 632.
            wrapped.values(key, content, group, (i & 112) | 520);

            // Takes the key out of keys while its content is shown and puts it back on dispose.
            final class KeyTracking extends setProgressDrawableTiled<setBackgroundColor>
                    implements animateTransform<setBackgroundColorRes, setBackgroundColor> {
                final Object trackedKey;

                KeyTracking(Object trackedKey) {
                    super(1);
                    this.trackedKey = trackedKey;
                }

                @Override
                public final setBackgroundColor invoke(setBackgroundColorRes res) {
                    KotlinIntrinsics.values(res, "");
                    ((Collection) LazySaveableStateHolder.invoke(LazySaveableStateHolder.this)).remove(trackedKey);
                    return new LazySaveableStateHolder$valueOf$valueOf(LazySaveableStateHolder.this, trackedKey);
                }
            }
            // The effect is keyed on key and its callback is KeyTracking for that key.
            setColorSchemeResources.create(key, (animateTransform) new KeyTracking(key), group, 8);
            setLockMode.MediaDescriptionCompat();
            // The scope can be null; then no restart is registered and the method simply returns.
            setPivotX scope = group.IconCompatParcelizer();
            if (scope != null) {
                // Runs this provider again with the same arguments when its scope restarts.
                final class ProviderRestart extends setProgressDrawableTiled implements setOverscrollHeader {
                    final LazySaveableStateHolder owner;
                    final Object restartKey;
                    final setOverscrollHeader<? super release, ? super Integer, setCertificate> restartContent;
                    final int changed;

                    ProviderRestart(LazySaveableStateHolder owner, Object restartKey,
                            setOverscrollHeader<? super release, ? super Integer, setCertificate> restartContent, int changed) {
                        super(2);
                        this.owner = owner;
                        this.restartKey = restartKey;
                        this.restartContent = restartContent;
                        this.changed = changed;
                    }

                    public final void invoke(release restartComposer, int changedFlags) {
                        // changedFlags is ignored; the captured changed value is reused with bit 0
                        // set through changed | 1.
                        owner.values(restartKey, restartContent, restartComposer, getScaleX.invokeSuspend(changed | 1));
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        invoke((release) composerArg, ((Number) changedArg).intValue());
                        return setCertificate.values;
                    }
                }
                scope.valueOf((setOverscrollHeader) new ProviderRestart(this, key, content, i));
            }
            return;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public void invoke(Object obj) {
        KotlinIntrinsics.values(obj, "");
        access600 wrapped = invoke();
        if (wrapped != null) {
            wrapped.invoke(obj);
            return;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public SaveableStateRegistry.values invoke(String key, getImageMatrix<? extends Object> valueProvider) {
        KotlinIntrinsics.values(key, "");
        KotlinIntrinsics.values(valueProvider, "");
        return this.delegate.invoke(key, valueProvider);
    }

    @Override
    public Object valueOf(String key) {
        KotlinIntrinsics.values(key, "");
        return this.delegate.valueOf(key);
    }

    @Override
    public boolean valueOf(Object value) {
        KotlinIntrinsics.values(value, "");
        return this.delegate.valueOf(value);
    }

    /**
     * Companion holder; its constructor that takes a marker ignores that argument.
     */
    public static final class invoke {
        private invoke() {
        }

        /**
         * Saver pair: save through LazySaveableStateHolder$invoke$valueOf, restore through LazySaveableStateHolder$invoke$values with
         * the same parent registry.
         */
        public final AsyncRequestQueue1<LazySaveableStateHolder, Map<String, List<Object>>> invoke(SaveableStateRegistry parentRegistry) {
            return AsyncRequestQueue11.invokeSuspend((setOverscrollHeader) LazySaveableStateHolder$invoke$valueOf.INSTANCE, (animateTransform) new LazySaveableStateHolder$invoke$values(parentRegistry));
        }

        public invoke(setProgressTintList marker) {
            this();
        }
    }
}
