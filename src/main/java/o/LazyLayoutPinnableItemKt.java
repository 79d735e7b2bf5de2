/*
 * Keeps one remembered pinnable item per key and list, and pushes the current index and a parent
 * value into it on every pass. It registers an effect whose returned object calls valueOf on that
 * item, then runs content with the item provided through enableAnrReporting. When the composer
 * supplies an update scope, it registers a restart lambda that calls create again with the same
 * arguments.
 */
package o;

public final class LazyLayoutPinnableItemKt {
    public static final void create(Object key, final int index, getJavaType pinnedItemList, final setOverscrollHeader<? super release, ? super Integer, setCertificate> content, release composer, int changed) {
        KotlinIntrinsics.values(pinnedItemList, "");
        KotlinIntrinsics.values(content, "");
        release current = composer.invoke(-2079116560);
        // The trace call runs only when setLockMode.MediaDescriptionCompat() returns true.
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(-2079116560, changed, -1, "androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem (LazyLayoutPinnableItem.kt:42)");
        }
        current.invokeSuspend(511388516);
        boolean keyChanged = current.valueOf(key);
        boolean listChanged = current.valueOf(pinnedItemList);
        Object cachedItem = current.MediaSessionCompatToken();
        // The item is rebuilt when key or list changed, or when the slot still holds the empty
        // marker from release.invoke. The non-short-circuit | guarantees both valueOf checks
        // always run.
        if (keyChanged | listChanged || cachedItem == release.invoke.invoke()) {
            cachedItem = new getGenericSuperList(key, pinnedItemList);
            current.values(cachedItem);
        }
        current.MediaBrowserCompatCustomActionResultReceiver();
        final getGenericSuperList pinnableItem = (getGenericSuperList) cachedItem;
        // Index and parent are pushed on every pass, not only when the item is rebuilt, so a
        // reused item still gets current values.
        pinnableItem.invokeSuspend(index);
        pinnableItem.valueOf((loadClass) current.valueOf((setShadowDrawableRight) enableAnrReporting.values()));
        current.invokeSuspend(1157296644);
        final boolean itemChanged = current.valueOf(pinnableItem);
        Object cachedEffect = current.MediaSessionCompatToken();
        // The effect object is recreated only when the item instance changed or no effect has been
        // stored yet.
        if (itemChanged || cachedEffect == release.invoke.invoke()) {
            final class PinEffect extends setProgressDrawableTiled<setBackgroundColor>
                    implements animateTransform<setBackgroundColorRes, setBackgroundColor> {
                final getGenericSuperList $pinnableItem;

                PinEffect(getGenericSuperList item) {
                    super(1);
                    $pinnableItem = item;
                }

                @Override
                public final setBackgroundColor invoke(setBackgroundColorRes scope) {
                    KotlinIntrinsics.values(scope, "");
                    return (setBackgroundColor) new LazyLayoutPinnableItemKt$create$values($pinnableItem);
                }
            }
            cachedEffect = (animateTransform) new PinEffect(pinnableItem);
            current.values(cachedEffect);
        }
        current.MediaBrowserCompatCustomActionResultReceiver();
        setColorSchemeResources.create(pinnableItem, (animateTransform) cachedEffect, current, 0);
        // The flags move bits 10-12 of changed into bits 4-6 and set bit 3. For example, changed
        // 1024 gives (1024 >> 6) & 112 = 16, then 16 | 8 = 24.
        setShadowDrawable.invoke(new setTrimPathEnd[]{enableAnrReporting.values().invokeSuspend(pinnableItem)}, content, current, ((changed >> 6) & 112) | 8);
        setLockMode.MediaDescriptionCompat();
        setPivotX updateScope = current.IconCompatParcelizer();
        if (updateScope != null) {
            final class Restart extends setProgressDrawableTiled implements setOverscrollHeader {
                final Object $key;
                final int $index;
                final getJavaType $pinnedItemList;
                final setOverscrollHeader<release, Integer, setCertificate> $content;
                final int $$changed;

                Restart(Object itemKey, int itemIndex, getJavaType itemList,
                        setOverscrollHeader<? super release, ? super Integer, setCertificate> itemContent, int itemChangedFlags) {
                    super(2);
                    $key = itemKey;
                    $index = itemIndex;
                    $pinnedItemList = itemList;
                    $content = (setOverscrollHeader<release, Integer, setCertificate>) itemContent;
                    $$changed = itemChangedFlags;
                }

                public final void invoke(release nextComposer, int force) {
                    // A restart reuses the captured arguments and passes changed | 1 through
                    // getScaleX.invokeSuspend, and the force argument is ignored.
                    LazyLayoutPinnableItemKt.create($key, $index, $pinnedItemList, $content, nextComposer, getScaleX.invokeSuspend($$changed | 1));
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((release) nextComposer, ((Number) force).intValue());
                    return setCertificate.values;
                }
            }
            updateScope.valueOf((setOverscrollHeader) new Restart(key, index, pinnedItemList, content, changed));
        }
    }
}
