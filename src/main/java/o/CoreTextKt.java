/*
 * Supports text that has inline content. invoke(text, map) finds the ranges tagged as inline
 * content and looks each tag up in the map. For every hit, it returns a placeholder list and a
 * composable list that share the same start and end. create then composes each composable as its
 * own layout node, measured by PlaceablesMeasurer, and feeds it the substring of its range. It
 * registers itself so that it can be run again on recomposition. The valueOf overloads hand back
 * the given state when every layout input matches and build a new init when any input differs.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CoreTextKt {
    /**
     * This single shared pair is returned whenever the map is empty, so callers with no inline
     * content get the same instance each time and no new lists are allocated.
     */
    private static final setMotionEventSplittingEnabled<List<fromInterface.valueOf<setColorPressedResId>>, List<fromInterface.valueOf<setMediaPlayer<String, release, Integer, setCertificate>>>> invoke = new setMotionEventSplittingEnabled<>(setSmoothScrollbarEnabled.values(), setSmoothScrollbarEnabled.values());

    public static final void create(fromInterface text, List<fromInterface.valueOf<setMediaPlayer<String, release, Integer, setCertificate>>> list, release parentComposer, int changed) {
        KotlinIntrinsics.values(text, "");
        KotlinIntrinsics.values(list, "");
        // Every composer call below goes to this child composer, not to parentComposer.
        release composer = parentComposer.invoke(-110905764);
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(-110905764, changed, -1, "androidx.compose.foundation.text.InlineChildren (CoreText.kt:76)");
        }
        int size = list.size();
        // Loops by index over the list size read once. Each range becomes one child node, in list
        // order.
        for (int index = 0; index < size; index++) {
            fromInterface.valueOf<setMediaPlayer<String, release, Integer, setCertificate>> range = list.get(index);
            setMediaPlayer<String, release, Integer, setCertificate> content = range.invoke();
            int start = range.create();
            int end = range.valueOf();
            // Every inline child uses the same PlaceablesMeasurer singleton, so all its children
            // are measured with the incoming constraints and placed at the origin.
            doGet measurePolicy = PlaceablesMeasurer.invoke;
            composer.invokeSuspend(-1323940314);
            getCurrentRetryCount instance = (getCurrentRetryCount) getCurrentRetryCount.IconCompatParcelizer;
            // Density, layout direction and configuration are read from the composer on each pass,
            // so the node picks up their current values.
            Density density = (Density) composer.valueOf((setShadowDrawableRight) updateLastRunInfo.invoke());
            LayoutDirection layoutDirection = (LayoutDirection) composer.valueOf((setShadowDrawableRight) updateLastRunInfo.write());
            isChecksumValid configuration = (isChecksumValid) composer.valueOf((setShadowDrawableRight) updateLastRunInfo.MediaBrowserCompatItemReceiver());
            getImageMatrix<createEmptyEvent> matrix = createEmptyEvent.create_4.invoke();
            setMediaPlayer<getTranslateY<createEmptyEvent>, release, Integer, setCertificate> materializer = getNotModifiedNetworkResponse.valueOf(instance);
            if (!(composer.MediaMetadataCompat() instanceof validateMigration)) {
                SavedStateRegistryExternalSyntheticLambda0.invoke();
            }
            composer.ParcelableVolumeInfo();
            // When the composer reports true, a fresh node is built from the factory in matrix;
            // otherwise the node already at this position is reused.
            if (composer.RatingCompat()) {
                composer.invokeSuspend(matrix);
            } else {
                composer.createFullyDrawnExecutor();
            }
            // Pushes the measure policy and the three values read above onto the node, each with
            // its own setter from createEmptyEvent.create_4.
            release updater = setPageMargin.valueOf(composer);
            setPageMargin.create(updater, measurePolicy, createEmptyEvent.create_4.valueOf());
            setPageMargin.create(updater, density, createEmptyEvent.create_4.invokeSuspend());
            setPageMargin.create(updater, layoutDirection, createEmptyEvent.create_4.create());
            setPageMargin.create(updater, configuration, createEmptyEvent.create_4.write());
            materializer.invoke(getTranslateY.valueOf(getTranslateY.values(composer)), composer, 0);
            composer.invokeSuspend(2058660585);
            // The content gets only the text between start and end of its range, not the whole
            // string.
            content.invoke(text.create(start, end).RemoteActionCompatParcelizer(), composer, 0);
            // These three calls close what was opened above for this child; they must stay paired
            // with the opening calls, or later children would be nested wrongly.
            composer.MediaBrowserCompatCustomActionResultReceiver();
            composer.write();
            composer.MediaBrowserCompatCustomActionResultReceiver();
        }
        setLockMode.MediaDescriptionCompat();
        // When a restart scope exists, it is given a lambda that reruns create with the same text,
        // list and changed flags.
        setPivotX scope = composer.IconCompatParcelizer();
        if (scope != null) {
            scope.valueOf((setOverscrollHeader) new InlineContentLambda(text, list, changed));
        }
    }

    /* compiled from: CoreText.kt */
    static final class InlineContentLambda extends setProgressDrawableTiled implements setOverscrollHeader {
        /**
         * The captured arguments are replayed exactly as given, so a rerun works on the same text
         * and list instances.
         */
        final fromInterface text;
        final List<fromInterface.valueOf<setMediaPlayer<String, release, Integer, setCertificate>>> inlineContents;
        final int changed;

        public final void invoke(release composer, int i) {
            // changed is ORed with 1 and passed through getScaleX.invokeSuspend before the rerun.
            CoreTextKt.create(this.text, this.inlineContents, composer, getScaleX.invokeSuspend(this.changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((release) obj, ((Number) obj2).intValue());
            return setCertificate.values;
        }

        InlineContentLambda(fromInterface text, List<fromInterface.valueOf<setMediaPlayer<String, release, Integer, setCertificate>>> list, int changed) {
            // The 2 passed to the superclass matches the two arguments this lambda accepts.
            super(2);
            this.text = text;
            this.inlineContents = list;
            this.changed = changed;
        }
    }

    public static init valueOf(init state, fromInterface text, setShadowYOffset style, Density density, setResult.invoke fontFamilyResolver, boolean softWrap, int overflow, int maxLines, int minLines, List list, int mask, Object marker) {
        // Each mask bit replaces one argument with a default: 32 gives softWrap true, 64 gives the
        // TextOverflow default, 128 gives maxLines Integer.MAX_VALUE and 256 gives minLines 1. For
        // example, a mask of 160 sets softWrap and maxLines and keeps the given overflow and
        // minLines.
        return valueOf(state, text, style, density, fontFamilyResolver, (mask & 32) != 0 ? true : softWrap, (mask & 64) != 0 ? TextOverflow.values.values() : overflow, (mask & 128) != 0 ? Integer.MAX_VALUE : maxLines, (mask & 256) != 0 ? 1 : minLines, list);
    }

    public static final init valueOf(init state, fromInterface text, setShadowYOffset style, Density density, setResult.invoke fontFamilyResolver, boolean softWrap, int overflow, int maxLines, int minLines, List<fromInterface.valueOf<setColorPressedResId>> spanStyles) {
        KotlinIntrinsics.values(state, "");
        KotlinIntrinsics.values(text, "");
        KotlinIntrinsics.values(style, "");
        KotlinIntrinsics.values(density, "");
        KotlinIntrinsics.values(fontFamilyResolver, "");
        KotlinIntrinsics.values(spanStyles, "");
        // The state is reused only if all nine inputs match. fontFamilyResolver is compared with
        // ==, so an equal but distinct resolver instance still forces a new init.
        return KotlinIntrinsics.values(state.MediaBrowserCompatMediaItem(), text) && KotlinIntrinsics.values(state.RemoteActionCompatParcelizer(), style) && state.read() == softWrap && TextOverflow.invoke(state.IconCompatParcelizer(), overflow) && state.values() == maxLines && state.write() == minLines && KotlinIntrinsics.values(state.invokeSuspend(), density) && KotlinIntrinsics.values(state.MediaBrowserCompatCustomActionResultReceiver(), spanStyles) && state.valueOf() == fontFamilyResolver ? state : new init(text, style, maxLines, minLines, softWrap, overflow, density, fontFamilyResolver, spanStyles, null);
    }

    /**
     * This variant builds plain text from a String and does not compare span styles. The new state
     * is created with no span list.
     */
    public static final init valueOf(init state, String value, setShadowYOffset style, Density density, setResult.invoke fontFamilyResolver, boolean softWrap, int overflow, int maxLines, int minLines) {
        init result = state;
        KotlinIntrinsics.values(state, "");
        KotlinIntrinsics.values(value, "");
        KotlinIntrinsics.values(style, "");
        KotlinIntrinsics.values(density, "");
        KotlinIntrinsics.values(fontFamilyResolver, "");
        // The text check compares the string held by the state's text with value, so two texts
        // with the same characters count as a match.
        if (!KotlinIntrinsics.values((Object) state.MediaBrowserCompatMediaItem().RemoteActionCompatParcelizer(), (Object) value) || !KotlinIntrinsics.values(state.RemoteActionCompatParcelizer(), style) || state.read() != softWrap || !TextOverflow.invoke(state.IconCompatParcelizer(), overflow) || state.values() != maxLines || state.write() != minLines || !KotlinIntrinsics.values(state.invokeSuspend(), density) || state.valueOf() != fontFamilyResolver) {
            fromInterface text = new fromInterface(value, null, null, 6, null);
            result = new init(text, style, maxLines, minLines, softWrap, overflow, density, fontFamilyResolver, null, 256, null);
        }
        return result;
    }

    public static final setMotionEventSplittingEnabled<List<fromInterface.valueOf<setColorPressedResId>>, List<fromInterface.valueOf<setMediaPlayer<String, release, Integer, setCertificate>>>> invoke(fromInterface text, Map<String, getMissingFields> map) {
        KotlinIntrinsics.values(text, "");
        KotlinIntrinsics.values(map, "");
        // The empty-map shortcut comes before the annotation scan, so text that is tagged but has
        // no content map costs nothing.
        if (map.isEmpty()) {
            return invoke;
        }
        // Only annotations under this tag across the whole text are considered; the value of each
        // annotation is the key into the map.
        List<fromInterface.valueOf<String>> annotations = text.invoke("androidx.compose.foundation.text.inlineContent", 0, text.length());
        List placeholders = new ArrayList();
        List contents = new ArrayList();
        int size = annotations.size();
        for (int i = 0; i < size; i++) {
            fromInterface.valueOf range = annotations.get(i);
            getMissingFields content = map.get(range.values());
            // Tags with no entry in the map are skipped, so a tagged range with no content gets
            // neither a placeholder nor a composable.
            if (content != null) {
                setColorPressedResId placeholder = content.valueOf();
                placeholders.add(new fromInterface.valueOf(placeholder, range.IconCompatParcelizer(), range.invokeSuspend()));
                setMediaPlayer composable = content.invoke();
                contents.add(new fromInterface.valueOf(composable, range.IconCompatParcelizer(), range.invokeSuspend()));
            }
        }
        return new setMotionEventSplittingEnabled<>(placeholders, contents);
    }
}
