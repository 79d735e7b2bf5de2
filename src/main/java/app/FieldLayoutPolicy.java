/*
 * Lays out a text field from child items tagged by layout id: Leading, Trailing, Label, TextField,
 * Hint and border. measure finds each child by its id and measures them in a fixed order, so each
 * later child's constraints can subtract the space earlier ones took. It then gets the total width
 * and height from FieldLayoutMath and returns a layout whose placement step is a
 * FieldLayoutPolicy$Placement. The four intrinsic queries share two lookup routines and differ
 * only in the size function they pass. measure requires TextField and border; the intrinsic
 * routines require only TextField.
 */
package app;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

final class FieldLayoutPolicy implements LayoutPolicy {
    /**
     * Only compared with 1.0: when smaller, labelInMiddle is true, so the label's width budget
     * also loses the leading and trailing widths and FieldLayoutMath.width is told so; the raw
     * value also goes to FieldLayoutMath.place.
     */
    private final float fraction;
    private final boolean rtl;
    /**
     * Padding values that are converted to pixels with the context's toPx before use; left and
     * right are resolved for the layout direction.
     */
    private final Padding density;
    /**
     * Receives the label's measured size packed into a BoxedSize, at most once per measure pass
     * and only when a Label child exists.
     */
    private final Fn1<BoxedSize, UnitValue> measure;

    public FieldLayoutPolicy(Fn1<? super BoxedSize, UnitValue> measure, boolean rtl, float fraction, Padding density) {
        Checks.checkNotNull(measure, "");
        Checks.checkNotNull(density, "");
        // The cast narrows the wildcard so invoke can take a BoxedSize; measure only ever passes
        // BoxedSize values to it.
        this.measure = (Fn1<BoxedSize, UnitValue>) measure;
        this.rtl = rtl;
        this.fraction = fraction;
        this.density = density;
    }

    /**
     * These static accessors let FieldLayoutPolicy$Placement, a separate top-level class, read the
     * private fields it forwards to FieldLayoutMath.place.
     */
    public static final float fractionOf(FieldLayoutPolicy policy) {
        return policy.fraction;
    }

    public static final boolean rtlOf(FieldLayoutPolicy policy) {
        return policy.rtl;
    }

    public static final Padding densityOf(FieldLayoutPolicy policy) {
        return policy.density;
    }

    /**
     * Each child is found by scanning the list for its id, and the first match in list order wins;
     * absent Leading, Trailing, Label or Hint children count as size 0 through widthOrZero and
     * heightOrZero.
     */
    @Override
    public LayoutResult measure(MeasureContext context, List<? extends MeasurableItem> list, long constraints) {
        Checks.checkNotNull(context, "");
        Checks.checkNotNull(list, "");
        // Bottom padding in pixels; it reduces the height available to Label and TextField below.
        int bottomPadding = context.toPx(this.density.bottom());
        // Copy of the incoming constraints from which the Leading, Trailing and Label constraints
        // are derived.
        long looseConstraints = ConstraintsCopier.copyWithDefaults(constraints, 0, 0, 0, 0, 10, null);
        MeasurableItem leadingItem = null;
        for (MeasurableItem item : list) {
            if (Checks.areEqual(LayoutIds.of(item), (Object) "Leading")) {
                leadingItem = item;
                break;
            }
        }
        PlacedItem leadingPlaceable = leadingItem != null ? leadingItem.measure(looseConstraints) : null;
        int leadingWidth = LayoutItems.widthOrZero(leadingPlaceable);
        MeasurableItem trailingItem = null;
        for (MeasurableItem item : list) {
            if (Checks.areEqual(LayoutIds.of(item), (Object) "Trailing")) {
                trailingItem = item;
                break;
            }
        }
        // Trailing gets the loose constraints narrowed by the leading width; for example, a 48px
        // leading item lowers the trailing maximum width by 48.
        PlacedItem trailingPlaceable = trailingItem != null
                ? trailingItem.measure(ConstraintsMath.offsetWithDefaults(looseConstraints, -leadingWidth, 0, 2, null))
                : null;
        // Example: leading 48px and trailing 24px give 72; with no Trailing child the total is 48.
        int occupiedWidth = leadingWidth + LayoutItems.widthOrZero(trailingPlaceable);
        boolean labelInMiddle = this.fraction < 1.0f;
        int horizontalPadding = context.toPx(this.density.left(context.direction()))
                + context.toPx(this.density.right(context.direction()));
        int verticalOffset = -bottomPadding;
        // Example: occupiedWidth 72, horizontal padding 32 and fraction 0.5 narrow the label by
        // 104; with fraction 1.0 it is narrowed only by 32. The height always shrinks by the
        // bottom padding.
        long labelConstraints = ConstraintsMath.offset(looseConstraints,
                labelInMiddle ? -occupiedWidth - horizontalPadding : -horizontalPadding, verticalOffset);
        MeasurableItem labelItem = null;
        for (MeasurableItem item : list) {
            if (Checks.areEqual(LayoutIds.of(item), (Object) "Label")) {
                labelItem = item;
                break;
            }
        }
        PlacedItem labelPlaceable = labelItem != null ? labelItem.measure(labelConstraints) : null;
        // The measured label size is reported to the callback.
        if (labelPlaceable != null) {
            this.measure.invoke(BoxedSize.box(SizePacking.pack(labelPlaceable.width(), labelPlaceable.height())));
        }
        // Starts from the original constraints, not the loose copy. Width shrinks by
        // occupiedWidth; height shrinks by the bottom padding plus the larger of half the label
        // height and the top padding. Example: bottom 16, label 20 high, top 8 gives max(10, 8) =
        // 10, so the height shrinks by 26.
        long textFieldConstraints = ConstraintsCopier.copyWithDefaults(ConstraintsMath.offset(constraints, -occupiedWidth,
                verticalOffset - Math.max(LayoutItems.heightOrZero(labelPlaceable) / 2, context.toPx(this.density.top()))),
                0, 0, 0, 0, 11, null);
        // Only the first TextField child is used: this loop either returns or throws once it
        // matches.
        for (MeasurableItem textFieldItem : list) {
            if (Checks.areEqual(LayoutIds.of(textFieldItem), (Object) "TextField")) {
                PlacedItem textFieldPlaceable = textFieldItem.measure(textFieldConstraints);
                // Hint constraints are derived from the TextField constraints, so the placeholder
                // shares the text field's reduced space.
                long placeholderConstraints = ConstraintsCopier.copyWithDefaults(textFieldConstraints, 0, 0, 0, 0, 14, null);
                MeasurableItem placeholderItem = null;
                for (MeasurableItem item : list) {
                    if (Checks.areEqual(LayoutIds.of(item), (Object) "Hint")) {
                        placeholderItem = item;
                        break;
                    }
                }
                PlacedItem placeholderPlaceable = placeholderItem != null ? placeholderItem.measure(placeholderConstraints) : null;
                // Every child size goes to FieldLayoutMath, with absent ones as 0, along with the
                // original constraints and the padding; only the width formula takes
                // labelInMiddle.
                int width = FieldLayoutMath.width(LayoutItems.widthOrZero(leadingPlaceable),
                        LayoutItems.widthOrZero(trailingPlaceable), textFieldPlaceable.width(),
                        LayoutItems.widthOrZero(labelPlaceable), LayoutItems.widthOrZero(placeholderPlaceable), labelInMiddle,
                        constraints, context.density(), this.density);
                int height = FieldLayoutMath.height(LayoutItems.heightOrZero(leadingPlaceable),
                        LayoutItems.heightOrZero(trailingPlaceable), textFieldPlaceable.height(),
                        LayoutItems.heightOrZero(labelPlaceable), LayoutItems.heightOrZero(placeholderPlaceable), constraints,
                        context.density(), this.density);
                for (MeasurableItem borderItem : list) {
                    if (Checks.areEqual(LayoutIds.of(borderItem), (Object) "border")) {
                        // A dimension equal to Integer.MAX_VALUE gets a minimum of 0; otherwise
                        // min and max both equal the computed value, so the border is measured to
                        // exactly the field size.
                        PlacedItem borderPlaceable = borderItem.measure(ConstraintsMath.of(width != Integer.MAX_VALUE ? width : 0,
                                width, height != Integer.MAX_VALUE ? height : 0, height));
                        // The placement block captures every measured child, so placement needs no
                        // second lookup in the list.
                        return MeasureContext.layoutWithDefaults(context, width, height, null,
                                (Fn1) new FieldLayoutPolicy$Placement(height, width, leadingPlaceable, trailingPlaceable,
                                textFieldPlaceable, labelPlaceable, placeholderPlaceable, borderPlaceable, this, context), 4, null);
                    }
                }
                // Reached when a TextField child exists but no border child does.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        // Reached when the list has no TextField child.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Each of the four intrinsic queries passes one stateless singleton size function: height
     * queries go to intrinsicHeight and width queries to intrinsicWidth.
     */
    @Override
    public int minIntrinsicHeight(IntrinsicContext context, List<? extends IntrinsicItem> list, int i) {
        Checks.checkNotNull(context, "");
        Checks.checkNotNull(list, "");
        return intrinsicHeight(context, list, i, (Fn2<IntrinsicItem, ? super Integer, Integer>) FieldLayoutPolicy$MinHeight.INSTANCE);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicContext context, List<? extends IntrinsicItem> list, int i) {
        Checks.checkNotNull(context, "");
        Checks.checkNotNull(list, "");
        return intrinsicHeight(context, list, i, (Fn2<IntrinsicItem, ? super Integer, Integer>) FieldLayoutPolicy$MaxHeight.INSTANCE);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicContext context, List<? extends IntrinsicItem> list, int i) {
        Checks.checkNotNull(context, "");
        Checks.checkNotNull(list, "");
        return intrinsicWidth(context, list, i, (Fn2<IntrinsicItem, ? super Integer, Integer>) FieldLayoutPolicy$MinWidth.INSTANCE);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicContext context, List<? extends IntrinsicItem> list, int i) {
        Checks.checkNotNull(context, "");
        Checks.checkNotNull(list, "");
        return intrinsicWidth(context, list, i, (Fn2<IntrinsicItem, ? super Integer, Integer>) FieldLayoutPolicy$MaxWidth.INSTANCE);
    }

    /**
     * Looks up each child by id (first match wins) and asks it for its size at i through the given
     * function, with i passed unchanged to every child. Absent optional children count as 0, and
     * FieldLayoutMath.width combines the sizes.
     */
    private final int intrinsicWidth(IntrinsicContext context, List<? extends IntrinsicItem> list, int i, Fn2<? super IntrinsicItem, ? super Integer, Integer> intrinsic) {
        Object textFieldEntry;
        Object labelEntry;
        Object trailingEntry;
        IntrinsicItem leadingEntry;
        Object hintEntry;
        Iterator<? extends IntrinsicItem> textFieldIterator = list.iterator();
        while (true) {
            if (!textFieldIterator.hasNext()) {
                textFieldEntry = null;
                break;
            }
            textFieldEntry = textFieldIterator.next();
            if (Checks.areEqual(LayoutItems.idOf((IntrinsicItem) textFieldEntry), (Object) "TextField")) {
                break;
            }
        }
        IntrinsicItem textFieldItem = (IntrinsicItem) textFieldEntry;
        // TextField is mandatory here, just as in measure.
        if (textFieldItem == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // Example: with FieldLayoutPolicy$MaxWidth and i = 100 this is
        // textFieldItem.maxIntrinsicWidth(100).
        int textFieldSize = intrinsic.invoke(textFieldItem, Integer.valueOf(i)).intValue();
        Iterator<? extends IntrinsicItem> labelIterator = list.iterator();
        while (true) {
            if (!labelIterator.hasNext()) {
                labelEntry = null;
                break;
            }
            labelEntry = labelIterator.next();
            if (Checks.areEqual(LayoutItems.idOf((IntrinsicItem) labelEntry), (Object) "Label")) {
                break;
            }
        }
        IntrinsicItem labelItem = (IntrinsicItem) labelEntry;
        int labelSize = labelItem != null ? intrinsic.invoke(labelItem, Integer.valueOf(i)).intValue() : 0;
        Iterator<? extends IntrinsicItem> trailingIterator = list.iterator();
        while (true) {
            if (!trailingIterator.hasNext()) {
                trailingEntry = null;
                break;
            }
            trailingEntry = trailingIterator.next();
            if (Checks.areEqual(LayoutItems.idOf((IntrinsicItem) trailingEntry), (Object) "Trailing")) {
                break;
            }
        }
        IntrinsicItem trailingItem = (IntrinsicItem) trailingEntry;
        int trailingSize = trailingItem != null ? intrinsic.invoke(trailingItem, Integer.valueOf(i)).intValue() : 0;
        // The same first-match lookup, written as a for-each loop.
        leadingEntry = null;
        for (IntrinsicItem candidate : list) {
            if (Checks.areEqual(LayoutItems.idOf(candidate), (Object) "Leading")) {
                leadingEntry = candidate;
                break;
            }
        }
        IntrinsicItem leadingItem = leadingEntry;
        int leadingSize = leadingItem != null ? intrinsic.invoke(leadingItem, Integer.valueOf(i)).intValue() : 0;
        Iterator<? extends IntrinsicItem> hintIterator = list.iterator();
        while (true) {
            if (!hintIterator.hasNext()) {
                hintEntry = null;
                break;
            }
            hintEntry = hintIterator.next();
            if (Checks.areEqual(LayoutItems.idOf((IntrinsicItem) hintEntry), (Object) "Hint")) {
                break;
            }
        }
        IntrinsicItem hintItem = (IntrinsicItem) hintEntry;
        int hintSize = hintItem != null ? intrinsic.invoke(hintItem, Integer.valueOf(i)).intValue() : 0;
        // Same width formula as measure, but with LayoutItems.emptyConstraints() and labelInMiddle
        // taken from fraction.
        return FieldLayoutMath.width(leadingSize, trailingSize, textFieldSize, labelSize, hintSize, this.fraction < 1.0f, LayoutItems.emptyConstraints(), context.density(), this.density);
    }

    /**
     * Same lookup as intrinsicWidth, ending in FieldLayoutMath.height, which takes no
     * labelInMiddle flag.
     */
    private final int intrinsicHeight(IntrinsicContext context, List<? extends IntrinsicItem> list, int i, Fn2<? super IntrinsicItem, ? super Integer, Integer> intrinsic) {
        Object textFieldEntry;
        Object labelEntry;
        Object trailingEntry;
        IntrinsicItem leadingEntry;
        Object hintEntry;
        Iterator<? extends IntrinsicItem> textFieldIterator = list.iterator();
        while (true) {
            if (!textFieldIterator.hasNext()) {
                textFieldEntry = null;
                break;
            }
            textFieldEntry = textFieldIterator.next();
            if (Checks.areEqual(LayoutItems.idOf((IntrinsicItem) textFieldEntry), (Object) "TextField")) {
                break;
            }
        }
        IntrinsicItem textFieldItem = (IntrinsicItem) textFieldEntry;
        if (textFieldItem == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        int textFieldSize = intrinsic.invoke(textFieldItem, Integer.valueOf(i)).intValue();
        Iterator<? extends IntrinsicItem> labelIterator = list.iterator();
        while (true) {
            if (!labelIterator.hasNext()) {
                labelEntry = null;
                break;
            }
            labelEntry = labelIterator.next();
            if (Checks.areEqual(LayoutItems.idOf((IntrinsicItem) labelEntry), (Object) "Label")) {
                break;
            }
        }
        IntrinsicItem labelItem = (IntrinsicItem) labelEntry;
        int labelSize = labelItem != null ? intrinsic.invoke(labelItem, Integer.valueOf(i)).intValue() : 0;
        Iterator<? extends IntrinsicItem> trailingIterator = list.iterator();
        while (true) {
            if (!trailingIterator.hasNext()) {
                trailingEntry = null;
                break;
            }
            trailingEntry = trailingIterator.next();
            if (Checks.areEqual(LayoutItems.idOf((IntrinsicItem) trailingEntry), (Object) "Trailing")) {
                break;
            }
        }
        IntrinsicItem trailingItem = (IntrinsicItem) trailingEntry;
        int trailingSize = trailingItem != null ? intrinsic.invoke(trailingItem, Integer.valueOf(i)).intValue() : 0;
        leadingEntry = null;
        for (IntrinsicItem candidate : list) {
            if (Checks.areEqual(LayoutItems.idOf(candidate), (Object) "Leading")) {
                leadingEntry = candidate;
                break;
            }
        }
        IntrinsicItem leadingItem = leadingEntry;
        int leadingSize = leadingItem != null ? intrinsic.invoke(leadingItem, Integer.valueOf(i)).intValue() : 0;
        Iterator<? extends IntrinsicItem> hintIterator = list.iterator();
        while (true) {
            if (!hintIterator.hasNext()) {
                hintEntry = null;
                break;
            }
            hintEntry = hintIterator.next();
            if (Checks.areEqual(LayoutItems.idOf((IntrinsicItem) hintEntry), (Object) "Hint")) {
                break;
            }
        }
        IntrinsicItem hintItem = (IntrinsicItem) hintEntry;
        int hintSize = hintItem != null ? intrinsic.invoke(hintItem, Integer.valueOf(i)).intValue() : 0;
        return FieldLayoutMath.height(leadingSize, trailingSize, textFieldSize, labelSize, hintSize, LayoutItems.emptyConstraints(), context.density(), this.density);
    }
}
