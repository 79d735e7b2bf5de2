/*
 * Renders a content function after building a LazySaveableStateHolder from the current
 * SaveableStateRegistry. The holder is handed to the content through setShadowDrawable, and the
 * content is then called with it. render computes a dirty mask and then either runs or skips the
 * body. Afterwards it stores a RestartLambda with the restart scope, so the call can be replayed
 * with the original changed bits plus the lowest bit. StateHolderFactory supplies a new holder
 * when one is needed. ContentLambda is the deferred body that updates the holder before calling
 * the content.
 */
package o;

public final class ComposeContentHelper {
    public static final void render(setMediaPlayer<? super access600, ? super release, ? super Integer, setCertificate> content,
            release composer, int changed) {
        KotlinIntrinsics.values(content, "");
        // All later calls go through restartComposer, the composer returned for the key 674185128;
        // the same key is passed to the trace call below.
        release restartComposer = composer.invoke(674185128);
        int dirty;
        // Record whether the content changed when the caller left it unknown
        if ((changed & 0xe) == 0) {
            // Example: with changed = 0, a change reported by invoke(content) gives dirty = 4, and
            // no change gives dirty = 2, which is the value the skip test below looks for.
            dirty = (restartComposer.invoke(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the masked bits equal exactly 2 and
        // MediaSessionCompatQueueItem also returns true. With dirty = 4, 4 & 0xb = 0, so a changed
        // content always runs the body.
        if ((dirty & 0xb) == 2 && restartComposer.MediaSessionCompatQueueItem()) {
            restartComposer.PlaybackStateCompatCustomAction();
        } else {
            // The trace call runs only when MediaDescriptionCompat returns true; the string names
            // the source location reported in the trace.
            if (setLockMode.MediaDescriptionCompat()) {
                setLockMode.invokeSuspend(674185128, dirty, -1,
                        "androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider (LazySaveableStateHolder.kt:41)");
            }
            Object[] inputs = new Object[1];
            // The registry read here is the single input passed to access300.invoke. It is also
            // the registry given to LazySaveableStateHolder.create and to StateHolderFactory, so
            // the holder, its saver and its factory all refer to the same registry.
            SaveableStateRegistry registry = (SaveableStateRegistry) restartComposer.valueOf((setShadowDrawableRight) SaveableStateRegistryKt.invoke());
            inputs[0] = registry;
            LazySaveableStateHolder holder = access300.invoke(inputs, LazySaveableStateHolder.create.invoke(registry), null,
                    (getImageMatrix) new StateHolderFactory(registry), restartComposer, 72, 4);
            // The holder is provided under the key from SaveableStateRegistryKt.invoke(). The body
            // is passed as a ContentLambda under the group key 1863926504 and carries the outer
            // dirty mask, so the content gets its change bits from this call rather than from the
            // inner composer.
            setShadowDrawable.invoke(new setTrimPathEnd[]{SaveableStateRegistryKt.invoke().invokeSuspend(holder)},
                    (setOverscrollHeader) AsyncNetworkOnRequestComplete.invoke(restartComposer, 1863926504, true,
                            new ContentLambda(holder, content, dirty)), restartComposer, 56);
            setLockMode.MediaDescriptionCompat();
        }
        // When a scope is returned, RestartLambda keeps the original changed value rather than
        // dirty, so a replay recomputes the content check itself.
        setPivotX scope = restartComposer.IconCompatParcelizer();
        if (scope != null) {
            scope.valueOf((setOverscrollHeader) new RestartLambda(content, changed));
        }
    }

    /**
     * Creates a fresh holder on demand, pairing the captured registry with the value of
     * setOnItemClickListener.invokeSuspend(); the 0 passed to the superclass matches invoke taking
     * no arguments.
     */
    private static final class StateHolderFactory extends setProgressDrawableTiled<LazySaveableStateHolder> implements getImageMatrix<LazySaveableStateHolder> {
        final SaveableStateRegistry registry;

        StateHolderFactory(SaveableStateRegistry registry) {
            super(0);
            this.registry = registry;
        }

        @Override
        public final LazySaveableStateHolder invoke() {
            return new LazySaveableStateHolder(registry, setOnItemClickListener.invokeSuspend());
        }
    }

    /**
     * Deferred body that the composer calls with its own changed bits; the 2 passed to the
     * superclass matches the two arguments of the generic invoke.
     */
    private static final class ContentLambda extends setProgressDrawableTiled implements setOverscrollHeader {
        final LazySaveableStateHolder holder;
        final setMediaPlayer<access600, release, Integer, setCertificate> content;
        final int dirty;

        @SuppressWarnings("unchecked")
        ContentLambda(LazySaveableStateHolder holder,
                setMediaPlayer<? super access600, ? super release, ? super Integer, setCertificate> content,
                int dirty) {
            super(2);
            this.holder = holder;
            // The wildcards are super-bounded, so the function accepts these exact types; the
            // unchecked cast relies on that.
            this.content = (setMediaPlayer<access600, release, Integer, setCertificate>) content;
            this.dirty = dirty;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((release) composer, ((Number) changed).intValue());
            return setCertificate.values;
        }

        /**
         * The skip test reads the inner changed bits, but the call to content uses the outer dirty
         * mask. Example: dirty = 4 gives (4 << 3) & 0x70 | 8 = 32 | 8 = 40, and dirty = 2 gives 16
         * | 8 = 24.
         */
        public final void invoke(release composer, int changed) {
            if ((changed & 0xb) == 2 && composer.MediaSessionCompatQueueItem()) {
                composer.PlaybackStateCompatCustomAction();
            } else {
                if (setLockMode.MediaDescriptionCompat()) {
                    setLockMode.invokeSuspend(1863926504, changed, -1,
                            "androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider.<anonymous> (LazySaveableStateHolder.kt:48)");
                }
                // The holder is updated from the current composer before the content runs, so the
                // content always receives it already updated.
                holder.invokeSuspend(handleEntry.values(composer, 0));
                content.invoke(holder, composer, dirty << 3 & 0x70 | 8);
                setLockMode.MediaDescriptionCompat();
            }
        }
    }

    private static final class RestartLambda extends setProgressDrawableTiled implements setOverscrollHeader {
        final setMediaPlayer<access600, release, Integer, setCertificate> content;
        final int changed;

        @SuppressWarnings("unchecked")
        RestartLambda(setMediaPlayer<? super access600, ? super release, ? super Integer, setCertificate> content,
                int changed) {
            super(2);
            this.content = (setMediaPlayer<access600, release, Integer, setCertificate>) content;
            this.changed = changed;
        }

        /**
         * The force argument is not read. The replay always passes changed with its lowest bit
         * (value 1) set, via getScaleX.invokeSuspend. render reads the bits 0xe of that value to
         * decide whether to check the content again.
         */
        public final void invoke(release composer, int force) {
            ComposeContentHelper.render(content, composer, getScaleX.invokeSuspend(changed | 1));
        }

        @Override
        public Object invoke(Object composer, Object force) {
            invoke((release) composer, ((Number) force).intValue());
            return setCertificate.values;
        }
    }
}
