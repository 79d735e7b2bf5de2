/*
 * Measures a text field built from child measurables tagged by layout id: TextField is required,
 * while Leading, Trailing, Label and Hint are optional. create measures the children in a fixed
 * order, because each step's constraints depend on sizes found in earlier steps. It then totals
 * width and height through close and returns a result whose placement is done later by
 * FieldPlacementBlock. The four intrinsic-size overrides share calculateWidth and calculateHeight
 * and differ only in the function object they pass. singleLine, fraction and paddingValues are
 * fixed at construction, and FieldPlacementBlock reads them through the static accessors.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

final class FieldMeasurePolicy implements doGet {
    /**
     * Not read by the measuring code here; FieldPlacementBlock reads it through isSingleLine and
     * passes it to both placement paths.
     */
    private final boolean singleLine;
    /**
     * Read only by FieldPlacementBlock, and only when a label is present.
     */
    private final float fraction;
    /**
     * Source of the two padding values that create converts to ints; it is also passed unchanged
     * to close.invoke for height and to the no-label placement path.
     */
    private final setId paddingValues;

    public FieldMeasurePolicy(final boolean singleLine, final float fraction, final setId paddingValues) {
        KotlinIntrinsics.values(paddingValues, "");
        super();
        this.singleLine = singleLine;
        this.fraction = fraction;
        this.paddingValues = paddingValues;
    }

    /**
     * These static accessors let FieldPlacementBlock read the private fields of the policy it was
     * built from.
     */
    public static final boolean isSingleLine(final FieldMeasurePolicy fieldMeasurePolicy) {
        return fieldMeasurePolicy.singleLine;
    }

    public static final setId getPaddingValues(final FieldMeasurePolicy fieldMeasurePolicy) {
        return fieldMeasurePolicy.paddingValues;
    }

    public static final float getFraction(final FieldMeasurePolicy fieldMeasurePolicy) {
        return fieldMeasurePolicy.fraction;
    }

    @Override
    public newFuture create(final isCancelled measureScope, final List<? extends expand> measurables, final long constraints) {
        KotlinIntrinsics.values(measureScope, "");
        KotlinIntrinsics.values(measurables, "");
        // padding and padding2 are the two paddingValues entries converted by measureScope.invoke.
        // padding later acts as a floor for the label baseline, and padding2 is subtracted from
        // the label and text constraints.
        final int padding = measureScope.invoke(this.paddingValues.valueOf());
        final int padding2 = measureScope.invoke(this.paddingValues.create());
        final int labelPadding = measureScope.invoke(close.valueOf());
        // Shared base constraints for leading, trailing and label, derived from the incoming
        // constraints by zzdf.invoke with argument 10; the text field starts from argument 11
        // instead.
        final long containerConstraints = zzdf.invoke(constraints, 0, 0, 0, 0, 10, null);
        // Linear search for the first child whose layout id equals "Leading". Later children with
        // the same id are ignored, and every other id is found the same way.
        Iterator<? extends expand> iterator = measurables.iterator();
        expand leadingMeasurable;
        while (true) {
            if (!iterator.hasNext()) {
                leadingMeasurable = null;
                break;
            }
            leadingMeasurable = iterator.next();
            if (KotlinIntrinsics.values(LayoutIdKt.values(leadingMeasurable), (Object) "Leading")) {
                break;
            }
        }
        initNativePlugin placeable;
        if (leadingMeasurable != null) {
            placeable = leadingMeasurable.create(containerConstraints);
        }
        else {
            placeable = null;
        }
        // Null when there is no leading child; the value from createInvalidationTracker.create is
        // reused below to adjust the trailing and label constraints.
        final int widthWithMargin = createInvalidationTracker.create(placeable);
        Iterator<? extends expand> iterator2 = measurables.iterator();
        expand trailingMeasurable;
        while (true) {
            if (!iterator2.hasNext()) {
                trailingMeasurable = null;
                break;
            }
            trailingMeasurable = iterator2.next();
            if (KotlinIntrinsics.values(LayoutIdKt.values(trailingMeasurable), (Object) "Trailing")) {
                break;
            }
        }
        initNativePlugin placeable2;
        if (trailingMeasurable != null) {
            // Trailing must be measured after leading, because its constraints are the container
            // constraints adjusted by the negated leading value.
            placeable2 = trailingMeasurable.create(zzde.create(containerConstraints, -widthWithMargin, 0, 2, null));
        }
        else {
            placeable2 = null;
        }
        final int width = createInvalidationTracker.create(placeable2);
        final int paddingHorizontal = -padding2;
        // Negated sum of the leading and trailing values; for example, 48 and 24 give -72. It is
        // applied to both the label and text constraints.
        final int paddingVertical = -(widthWithMargin + width);
        // The label is measured against container constraints adjusted by -(leading + trailing)
        // and by -padding2, so it must come after both side children.
        final long labelConstraints = zzde.create(containerConstraints, paddingVertical, paddingHorizontal);
        Iterator<? extends expand> iterator3 = measurables.iterator();
        expand labelMeasurable;
        while (true) {
            if (!iterator3.hasNext()) {
                labelMeasurable = null;
                break;
            }
            labelMeasurable = iterator3.next();
            if (KotlinIntrinsics.values(LayoutIdKt.values(labelMeasurable), (Object) "Label")) {
                break;
            }
        }
        final initNativePlugin labelPlaceable;
        if (labelMeasurable != null) {
            labelPlaceable = labelMeasurable.create(labelConstraints);
        }
        else {
            labelPlaceable = null;
        }
        final int labelBaseline;
        if (labelPlaceable != null) {
            int height2 = labelPlaceable.values((getRequestUrl) JsonArrayRequest.valueOf());
            // No baseline reported: fall back to the label's height
            if (height2 == Integer.MIN_VALUE) {
                height2 = labelPlaceable.l_();
            }
            labelBaseline = height2;
        }
        else {
            // Without a label the baseline is 0, so effectiveLabelBaseline below reduces to
            // padding.
            labelBaseline = 0;
        }
        // padding acts as a floor: a label baseline of 12 with padding 16 gives 16, while a
        // baseline of 20 gives 20.
        final int effectiveLabelBaseline = Math.max(labelBaseline, padding);
        final int verticalPadding;
        if (labelPlaceable != null) {
            // Label case: -padding2 - labelPadding - effectiveLabelBaseline; with padding2 16,
            // labelPadding 4 and effective baseline 16 this is -36. Without a label it is
            // -(padding + padding2), for example -32 with both at 16.
            verticalPadding = paddingHorizontal - labelPadding - effectiveLabelBaseline;
        }
        else {
            verticalPadding = -1 * padding - padding2;
        }
        // Text field constraints start from the original constraints (argument 11) rather than
        // containerConstraints. They are adjusted by the side-children sum and by verticalPadding,
        // so the label must already be measured.
        final long textConstraints = zzde.create(zzdf.invoke(constraints, 0, 0, 0, 0, 11, null), paddingVertical, verticalPadding);
        // Only the first TextField child is measured. The method returns from inside this loop, so
        // reaching the throw below means no child has that id.
        for (final expand measurable4 : measurables) {
            if (KotlinIntrinsics.values(LayoutIdKt.values(measurable4), (Object) "TextField")) {
                final initNativePlugin textPlaceable = measurable4.create(textConstraints);
                // The hint is measured from the text field's own constraints via zzdf.invoke with
                // argument 14, so it can only be measured once textConstraints exists.
                final long hintConstraints = zzdf.invoke(textConstraints, 0, 0, 0, 0, 14, null);
                final Iterator<? extends expand> iterator6 = measurables.iterator();
                expand hintMeasurable;
                while (true) {
                    if (!iterator6.hasNext()) {
                        hintMeasurable = null;
                        break;
                    }
                    hintMeasurable = iterator6.next();
                    if (KotlinIntrinsics.values(LayoutIdKt.values(hintMeasurable), (Object) "Hint")) {
                        break;
                    }
                }
                final initNativePlugin placeholderPlaceable;
                if (hintMeasurable != null) {
                    placeholderPlaceable = hintMeasurable.create(hintConstraints);
                }
                else {
                    placeholderPlaceable = null;
                }
                final initNativePlugin leadingPlaceable = placeable;
                final initNativePlugin trailingPlaceable = placeable2;
                // Total width comes from close.invokeSuspend over the five children's values and
                // the original constraints; absent children pass null into
                // createInvalidationTracker.create.
                final int calculateWidth = close.invokeSuspend(createInvalidationTracker.create(leadingPlaceable), createInvalidationTracker.create(trailingPlaceable), textPlaceable.MediaBrowserCompatSearchResultReceiver(), createInvalidationTracker.create(labelPlaceable), createInvalidationTracker.create(placeholderPlaceable), constraints);
                // True exactly when a label placeable exists; calculateHeight instead decides this
                // from a positive label height.
                boolean b = false;
                if (labelPlaceable != null) {
                    b = true;
                }
                // Height uses the text field's l_() value, effectiveLabelBaseline rather than the
                // raw baseline, the side and hint values, measureScope.create() and paddingValues.
                final int calculateHeight = close.invoke(textPlaceable.l_(), b, effectiveLabelBaseline, createInvalidationTracker.invoke(placeable), createInvalidationTracker.invoke(placeable2), createInvalidationTracker.invoke(placeholderPlaceable), constraints, measureScope.create(), this.paddingValues);
                // FieldPlacementBlock captures every placeable and offset measured here. padding
                // becomes its topPaddingValue, the raw labelBaseline its lastBaseline and
                // labelPadding its topPadding, so placement can run later without measuring again.
                return isCancelled.invokeSuspend(measureScope, calculateWidth, calculateHeight, null, (animateTransform) new FieldPlacementBlock(labelPlaceable, padding, labelBaseline, calculateWidth, calculateHeight, textPlaceable, placeholderPlaceable, leadingPlaceable, trailingPlaceable, this, effectiveLabelBaseline, labelPadding, measureScope), 4, null);
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * The four intrinsic overrides pair the shared helpers with stateless function objects.
     * valueOf uses MaxHeightFunction and values uses MinHeightFunction for height at a width;
     * invoke uses MaxWidthFunction and create uses MinWidthFunction for width at a height.
     */
    @Override
    public int valueOf(final setErrorImageDrawable scope, final List<? extends setDefaultImageResId> measurables, final int width) {
        KotlinIntrinsics.values(scope, "");
        KotlinIntrinsics.values(measurables, "");
        return this.calculateHeight(scope, measurables, width, (setOverscrollHeader) MaxHeightFunction.INSTANCE);
    }

    @Override
    public int invoke(final setErrorImageDrawable scope, final List<? extends setDefaultImageResId> measurables, final int height) {
        KotlinIntrinsics.values(scope, "");
        KotlinIntrinsics.values(measurables, "");
        // The height argument is passed on as calculateWidth's width parameter, which only
        // forwards it to the function object.
        return this.calculateWidth(measurables, height, (setOverscrollHeader) MaxWidthFunction.INSTANCE);
    }

    @Override
    public int create(final setErrorImageDrawable scope, final List<? extends setDefaultImageResId> measurables, final int height) {
        KotlinIntrinsics.values(scope, "");
        KotlinIntrinsics.values(measurables, "");
        return this.calculateWidth(measurables, height, (setOverscrollHeader) MinWidthFunction.INSTANCE);
    }

    @Override
    public int values(final setErrorImageDrawable scope, final List<? extends setDefaultImageResId> measurables, final int width) {
        KotlinIntrinsics.values(scope, "");
        KotlinIntrinsics.values(measurables, "");
        return this.calculateHeight(scope, measurables, width, (setOverscrollHeader) MinHeightFunction.INSTANCE);
    }

    /**
     * Applies block to the TextField, Label, Trailing, Leading and Hint children with the same
     * dimension argument, using 0 for any missing optional child, and combines the five values
     * with close.invokeSuspend. Unlike create, nothing is measured and no constraints are
     * adjusted, so the children can be queried in any order.
     */
    private final int calculateWidth(final List<? extends setDefaultImageResId> measurables, final int width, final setOverscrollHeader<? super setDefaultImageResId, ? super Integer, Integer> block) {
        for (final setDefaultImageResId textField : measurables) {
            if (KotlinIntrinsics.values(createInvalidationTracker.valueOf(textField), (Object) "TextField")) {
                final int textFieldWidth = ((Number) block.invoke(textField, Integer.valueOf(width))).intValue();
                final Iterator<? extends setDefaultImageResId> iterator2 = measurables.iterator();
                setDefaultImageResId label;
                while (true) {
                    if (!iterator2.hasNext()) {
                        label = null;
                        break;
                    }
                    label = iterator2.next();
                    if (KotlinIntrinsics.values(createInvalidationTracker.valueOf(label), (Object) "Label")) {
                        break;
                    }
                }
                final int labelWidth = label != null ? ((Number) block.invoke(label, Integer.valueOf(width))).intValue() : 0;
                final Iterator<? extends setDefaultImageResId> iterator3 = measurables.iterator();
                setDefaultImageResId trailing;
                while (true) {
                    if (!iterator3.hasNext()) {
                        trailing = null;
                        break;
                    }
                    trailing = iterator3.next();
                    if (KotlinIntrinsics.values(createInvalidationTracker.valueOf(trailing), (Object) "Trailing")) {
                        break;
                    }
                }
                final int trailingWidth = trailing != null ? ((Number) block.invoke(trailing, Integer.valueOf(width))).intValue() : 0;
                final Iterator<? extends setDefaultImageResId> iterator4 = measurables.iterator();
                setDefaultImageResId leading;
                while (true) {
                    if (!iterator4.hasNext()) {
                        leading = null;
                        break;
                    }
                    leading = iterator4.next();
                    if (KotlinIntrinsics.values(createInvalidationTracker.valueOf(leading), (Object) "Leading")) {
                        break;
                    }
                }
                final int leadingWidth = leading != null ? ((Number) block.invoke(leading, Integer.valueOf(width))).intValue() : 0;
                setDefaultImageResId hint = null;
                for (final setDefaultImageResId element : measurables) {
                    if (KotlinIntrinsics.values(createInvalidationTracker.valueOf(element), (Object) "Hint")) {
                        hint = element;
                        break;
                    }
                }
                // The last argument is createInvalidationTracker.valueOf(), where create passes
                // the real constraints.
                return close.invokeSuspend(leadingWidth, trailingWidth, textFieldWidth, labelWidth, hint != null ? ((Number) block.invoke(hint, Integer.valueOf(width))).intValue() : 0, createInvalidationTracker.valueOf());
            }
        }
        // Reached only when no child has layout id TextField, the one mandatory child.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Same lookup as calculateWidth, but here the values feed close.invoke together with
     * scope.create() and paddingValues to produce a height.
     */
    private final int calculateHeight(final setErrorImageDrawable scope, final List<? extends setDefaultImageResId> measurables, final int width, final setOverscrollHeader<? super setDefaultImageResId, ? super Integer, Integer> block) {
        for (final setDefaultImageResId textField : measurables) {
            if (KotlinIntrinsics.values(createInvalidationTracker.valueOf(textField), (Object) "TextField")) {
                final int textFieldHeight = ((Number) block.invoke(textField, Integer.valueOf(width))).intValue();
                final Iterator<? extends setDefaultImageResId> iterator2 = measurables.iterator();
                setDefaultImageResId label;
                while (true) {
                    if (!iterator2.hasNext()) {
                        label = null;
                        break;
                    }
                    label = iterator2.next();
                    if (KotlinIntrinsics.values(createInvalidationTracker.valueOf(label), (Object) "Label")) {
                        break;
                    }
                }
                final int labelHeight;
                if (label != null) {
                    labelHeight = ((Number) block.invoke(label, Integer.valueOf(width))).intValue();
                }
                else {
                    labelHeight = 0;
                }
                final Iterator<? extends setDefaultImageResId> iterator3 = measurables.iterator();
                setDefaultImageResId trailing;
                while (true) {
                    if (!iterator3.hasNext()) {
                        trailing = null;
                        break;
                    }
                    trailing = iterator3.next();
                    if (KotlinIntrinsics.values(createInvalidationTracker.valueOf(trailing), (Object) "Trailing")) {
                        break;
                    }
                }
                final int trailingHeight = trailing != null ? ((Number) block.invoke(trailing, Integer.valueOf(width))).intValue() : 0;
                final Iterator<? extends setDefaultImageResId> iterator4 = measurables.iterator();
                setDefaultImageResId leading;
                while (true) {
                    if (!iterator4.hasNext()) {
                        leading = null;
                        break;
                    }
                    leading = iterator4.next();
                    if (KotlinIntrinsics.values(createInvalidationTracker.valueOf(leading), (Object) "Leading")) {
                        break;
                    }
                }
                final int leadingHeight = leading != null ? ((Number) block.invoke(leading, Integer.valueOf(width))).intValue() : 0;
                setDefaultImageResId hint = null;
                for (final setDefaultImageResId element : measurables) {
                    if (KotlinIntrinsics.values(createInvalidationTracker.valueOf(element), (Object) "Hint")) {
                        hint = element;
                        break;
                    }
                }
                // A label that reports height 0 is treated as absent here, whereas create treats
                // any label placeable as present.
                final boolean b = labelHeight > 0;
                // labelHeight is passed where create passes effectiveLabelBaseline, so no padding
                // floor is applied on the intrinsic path.
                return close.invoke(textFieldHeight, b, labelHeight, leadingHeight, trailingHeight, hint != null ? ((Number) block.invoke(hint, Integer.valueOf(width))).intValue() : 0, createInvalidationTracker.valueOf(), scope.create(), this.paddingValues);
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
