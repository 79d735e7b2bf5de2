/*
 * Builds the LazyItemProvider for a grid and reuses it across calls. An item-count supplier is
 * built from the ItemsSource. DerivedStateHelper.derivedStateOf combines it with two fixed
 * suppliers, returning 90 and 200, into the holder later read as an IndexRange. That holder, the
 * latest content and the source feed ItemProviderState, whose remembered result is wrapped in an
 * ItemProviderWrapper. Each object is rebuilt only when composer.valueOf reports true for its
 * input, or when the value read back equals release.invoke.invoke().
 */
package o;

public final class LazyGridItemProviders {
    public static final LazyItemProvider rememberItemProvider(ItemsSource itemsSupplier,
            ItemContent<? super newCodedBuilder, setCertificate> content, release composer, int i) {
        KotlinIntrinsics.values(itemsSupplier, "");
        KotlinIntrinsics.values(content, "");
        // The three invokeSuspend calls are closed by the three
        // MediaBrowserCompatCustomActionResultReceiver calls, in the reverse order of opening. Any
        // new branch must keep them balanced.
        composer.invokeSuspend(1831211759);
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(1831211759, i, -1,
                    "androidx.compose.foundation.lazy.grid.rememberLazyGridItemProvider (LazyGridItemProvider.kt:40)");
        }
        // Shift binds tighter than &, so this is (i >> 3) & 14. For example, i = 112 gives 14 & 14
        // = 14, and i = 8 gives 1 & 14 = 0.
        CustomVersionedParcelable latestContent = Remembering.remember(content, composer, i >> 3 & 14);
        composer.invokeSuspend(1157296644);
        boolean composed = composer.valueOf(itemsSupplier);
        Object itemCount = composer.MediaSessionCompatToken();
        // When valueOf is false and the value read back is not release.invoke.invoke(), the
        // earlier count supplier is reused as is.
        if (composed || itemCount == release.invoke.invoke()) {
            // Reads the current item count from the source.
            final class ItemCountSupplier extends setProgressDrawableTiled<Integer> implements getImageMatrix<Integer> {
                final ItemsSource state;

                @Override
                public final Integer invoke() {
                    // The count is read on every invoke, so it follows the source rather than a
                    // snapshot taken at construction.
                    return state.getItemCount();
                }

                ItemCountSupplier(ItemsSource state) {
                    super(0);
                    this.state = state;
                }
            }
            itemCount = (getImageMatrix) new ItemCountSupplier(itemsSupplier);
            composer.values(itemCount);
        }
        composer.MediaBrowserCompatCustomActionResultReceiver();
        // The count supplier is the first argument, and the suppliers returning 90 and 200 are the
        // second and third.
        CustomVersionedParcelable nearestItemsRangeState = DerivedStateHelper.derivedStateOf((getImageMatrix) itemCount,
                (getImageMatrix) MaxCount90.INSTANCE, (getImageMatrix) MaxCount200.INSTANCE, composer, 432);
        composer.invokeSuspend(1157296644);
        boolean composed2 = composer.valueOf(nearestItemsRangeState);
        Object provider = composer.MediaSessionCompatToken();
        // The provider is rebuilt only on a change to the range holder. Content changes still
        // reach it, because latestContent.values() is read inside invoke.
        if (composed2 || provider == release.invoke.invoke()) {
            // Builds the item provider from the latest content and the nearest items range.
            final class ItemProviderState extends setProgressDrawableTiled<GridItemProvider>
                    implements getImageMatrix<GridItemProvider> {
                final CustomVersionedParcelable<ItemContent<newCodedBuilder, setCertificate>> latestContent;
                final ItemsSource state;
                final CustomVersionedParcelable<IndexRange> nearestItemsRangeState;

                @Override
                public final GridItemProvider invoke() {
                    // A fresh builder on each invoke means the intervals and hasCustomSpans
                    // reflect only the content run this time, with nothing carried over from
                    // earlier runs.
                    GridContentBuilder builder = new GridContentBuilder();
                    latestContent.values().invoke(builder);
                    ItemIntervals<GridItemInterval> intervals = (ItemIntervals) builder.getIntervals();
                    boolean hasCustomSpans = builder.hasCustomSpans();
                    ItemsSource source = state;
                    IndexRange range = nearestItemsRangeState.values();
                    return new GridItemProvider(intervals, hasCustomSpans, source, range);
                }

                ItemProviderState(CustomVersionedParcelable<? extends ItemContent<? super newCodedBuilder, setCertificate>> latestContent,
                        ItemsSource state, CustomVersionedParcelable<IndexRange> nearestItemsRangeState) {
                    super(0);
                    this.latestContent = (CustomVersionedParcelable<ItemContent<newCodedBuilder, setCertificate>>) (CustomVersionedParcelable) latestContent;
                    this.state = state;
                    this.nearestItemsRangeState = nearestItemsRangeState;
                }
            }
            CustomVersionedParcelable providerState = Remembering.rememberFunction((getImageMatrix) new ItemProviderState(latestContent,
                    itemsSupplier, nearestItemsRangeState));
            provider = new ItemProviderWrapper(providerState);
            composer.values(provider);
        }
        composer.MediaBrowserCompatCustomActionResultReceiver();
        // This cast throws ClassCastException if the reused object is not an ItemProviderWrapper.
        ItemProviderWrapper wrapper = (ItemProviderWrapper) provider;
        setLockMode.MediaDescriptionCompat();
        composer.MediaBrowserCompatCustomActionResultReceiver();
        return (LazyItemProvider) wrapper;
    }
}
