/*
 * Builds an inset item provider for a list from a state and a content lambda, and keeps it across
 * calls on the same composer. The content is wrapped in a holder by getAlpha.invoke. An item-count
 * source reads state.IconCompatParcelizer(), and isScalar.valueOf turns that count into a range
 * holder. A LazyListItemProviderKt$invoke is then kept, whose holder builds a fresh
 * getTappableElementInsets from the latest content, range, scope and state. Each stored object is
 * rebuilt only when its inputs report a change or when nothing has been stored yet.
 */
package o;

import java.util.List;

public final class LazyListItemProviderKt {
    public static final inset invokeSuspend(loadReflectionField state, animateTransform<? super getVisibleInsets, setCertificate> content, release composer, int changed) {
        // Both arguments are passed to KotlinIntrinsics.values before any composer call.
        KotlinIntrinsics.values(state, "");
        KotlinIntrinsics.values(content, "");
        composer.invokeSuspend(1939491467);
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(1939491467, changed, -1, "androidx.compose.foundation.lazy.rememberLazyListItemProvider (LazyListItemProvider.kt:39)");
        }
        // The shift and mask pass on three bits. For example, changed 48 shifts to 6, and 6 & 14
        // keeps 6; bit 0 is always cleared.
        CustomVersionedParcelable values = getAlpha.invoke(content, composer, changed >> 3 & 0xE);
        composer.invokeSuspend(1157296644);
        // The change check on state is made before the stored value is read. Its result, together
        // with the sentinel test below, decides whether a new ItemCountProvider replaces the
        // stored one.
        boolean stateChanged = composer.valueOf(state);
        Object itemCount = composer.MediaSessionCompatToken();
        final class ItemCountProvider extends setProgressDrawableTiled<Integer> implements getImageMatrix<Integer> {
            final loadReflectionField listState;

            @Override // o.getImageMatrix
            public final Integer invoke() {
                return listState.IconCompatParcelizer();
            }

            ItemCountProvider(loadReflectionField loadreflectionfield2) {
                super(0);
                this.listState = loadreflectionfield2;
            }
        }
        // The value from release.invoke.invoke() marks that nothing has been stored yet. In that
        // case, or when state changed, a new count source is built and stored with
        // composer.values.
        if (stateChanged || itemCount == release.invoke.invoke()) {
            itemCount = new ItemCountProvider(state);
            composer.values(itemCount);
        }
        composer.MediaBrowserCompatCustomActionResultReceiver();
        // Passes the fixed 30 and 100 from LazyListItemProviderKt$valueOf and LazyListItemProviderKt$values.
        CustomVersionedParcelable values2 = isScalar.valueOf((getImageMatrix) itemCount, LazyListItemProviderKt$valueOf.INSTANCE, LazyListItemProviderKt$values.INSTANCE, composer, 432);
        composer.invokeSuspend(511388516);
        // Both change checks run before MediaSessionCompatToken is read, so the non-short-circuit
        // | below has no calls left to skip.
        boolean rangeChanged = composer.valueOf(values2);
        boolean stateChanged2 = composer.valueOf(state);
        Object provider = composer.MediaSessionCompatToken();
        final class LazyItemProviderFactory extends setProgressDrawableTiled<getTappableElementInsets> implements getImageMatrix<getTappableElementInsets> {
            final getInsets itemScope;
            final CustomVersionedParcelable<animateTransform<getVisibleInsets, setCertificate>> latestContent;
            final CustomVersionedParcelable<setHorizontallyScrolling> nearestItemsRange;
            final loadReflectionField listState;

            @Override // o.getImageMatrix
            public final getTappableElementInsets invoke() {
                // Runs the latest content on a fresh getRootStableInsets on every call, so the
                // items and headerIndexes reflect the current lambda rather than one captured when
                // the factory was built.
                getRootStableInsets values = new getRootStableInsets();
                LazyItemProviderFactory.this.latestContent.values().invoke(values);
                newCodedInput<getInsetsIgnoringVisibility> invoke = values.invoke();
                setHorizontallyScrolling values2 = LazyItemProviderFactory.this.nearestItemsRange.values();
                List<Integer> headerIndexes = values.valueOf();
                getInsets scope = LazyItemProviderFactory.this.itemScope;
                loadReflectionField currentState = LazyItemProviderFactory.this.listState;
                return new getTappableElementInsets(invoke, values2, headerIndexes, scope, currentState);
            }

            LazyItemProviderFactory(CustomVersionedParcelable<? extends animateTransform<? super getVisibleInsets, setCertificate>> customVersionedParcelable, CustomVersionedParcelable<setHorizontallyScrolling> customVersionedParcelable2, getInsets inset, loadReflectionField loadreflectionfield) {
                super(0);
                this.latestContent = (CustomVersionedParcelable<animateTransform<getVisibleInsets, setCertificate>>) (CustomVersionedParcelable) customVersionedParcelable;
                this.nearestItemsRange = customVersionedParcelable2;
                this.itemScope = inset;
                this.listState = loadreflectionfield;
            }
        }
        if (rangeChanged | stateChanged2 || provider == release.invoke.invoke()) {
            // A new getInsets scope is made only here, so the same scope is shared for as long as
            // the stored provider is kept.
            getInsets itemScope = new getInsets();
            CustomVersionedParcelable providerState = getAlpha.invokeSuspend((getImageMatrix) new LazyItemProviderFactory(values, values2, itemScope, state));
            provider = new LazyListItemProviderKt$invoke(providerState);
            composer.values(provider);
        }
        composer.MediaBrowserCompatCustomActionResultReceiver();
        // The cast holds because the only value this code stores in this slot is a
        // LazyListItemProviderKt$invoke.
        LazyListItemProviderKt$invoke itemProvider = (LazyListItemProviderKt$invoke) provider;
        setLockMode.MediaDescriptionCompat();
        composer.MediaBrowserCompatCustomActionResultReceiver();
        return itemProvider;
    }
}
