/*
 * Builds a prefetcher in Jetpack Compose style. It opens a restart group under a fixed key, may
 * report a trace event, and reads a View from the composer. It keeps one isList made from the
 * prefetch state, the item content factory, the subcompose layout state and that View. A new
 * isList is stored when any of three of those inputs changed, or when the slot holds the empty
 * marker. After the group closes, a scope may be returned; if so, a restart object is registered
 * that calls this function again with the same inputs.
 */
package o;

import android.view.View;

public final class LazyLayoutPrefetcherKt {
    public static final void valueOf(final isValidForList prefetchState, final writeTo itemContentFactory, final addObserver subcomposeLayoutState, release composer, final int changed) {
        KotlinIntrinsics.values(prefetchState, "");
        KotlinIntrinsics.values(itemContentFactory, "");
        KotlinIntrinsics.values(subcomposeLayoutState, "");
        // The trace call below is passed this same key.
        release restartedComposer = composer.invoke(1113453182);
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(1113453182, changed, -1, "androidx.compose.foundation.lazy.layout.LazyLayoutPrefetcher (LazyLayoutPrefetcher.android.kt:35)");
        }
        final View view = (View) restartedComposer.valueOf((setShadowDrawableRight) addMetadataDouble.write());
        final int i = addObserver.invoke;
        restartedComposer.invokeSuspend(1618982084);
        // These three flags feed the rebuild condition. itemContentFactory is not among them, so a
        // change to it alone keeps the stored isList.
        final boolean flag = restartedComposer.valueOf(subcomposeLayoutState);
        final boolean flag2 = restartedComposer.valueOf(prefetchState);
        final boolean flag3 = restartedComposer.valueOf(view);
        final Object o = restartedComposer.MediaSessionCompatToken();
        // The isList is also rebuilt when the stored slot equals the marker returned by
        // release.invoke.invoke().
        if (flag | flag2 | flag3 || o == release.invoke.invoke()) {
            final isList list = new isList(prefetchState, subcomposeLayoutState, itemContentFactory, view);
            restartedComposer.values(list);
        }
        restartedComposer.MediaBrowserCompatCustomActionResultReceiver();
        setLockMode.MediaDescriptionCompat();
        final setPivotX update = restartedComposer.IconCompatParcelizer();
        if (update != null) {
            // Re-runs this function when the restart group is recomposed
            final class PrefetcherRestart extends setProgressDrawableTiled implements setOverscrollHeader {
                final isValidForList prefetchState;
                final writeTo itemContentFactory;
                final addObserver subcomposeLayoutState;
                final int changed;

                PrefetcherRestart(isValidForList prefetchState, writeTo itemContentFactory, addObserver subcomposeLayoutState, int changed) {
                    super(2);
                    this.prefetchState = prefetchState;
                    this.itemContentFactory = itemContentFactory;
                    this.subcomposeLayoutState = subcomposeLayoutState;
                    this.changed = changed;
                }

                public final void invoke(final release release, final int n) {
                    // Re-entry uses the composer supplied at restart, not the original one, and
                    // passes changed | 0x1 through getScaleX.invokeSuspend.
                    LazyLayoutPrefetcherKt.valueOf(this.prefetchState, this.itemContentFactory, this.subcomposeLayoutState, release, getScaleX.invokeSuspend(this.changed | 0x1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((release) o1, ((Number) o2).intValue());
                    // Returns the shared setCertificate.values result that the two-argument
                    // function form requires.
                    return setCertificate.values;
                }
            }
            update.valueOf(new PrefetcherRestart(prefetchState, itemContentFactory, subcomposeLayoutState, changed));
        }
    }
}
