/*
 * Answers intrinsic size queries by running a node's ordinary measure pass over a wrapper child.
 * Each public method wraps the IntrinsicSource in a SizeFunction tagged with an Extreme and an
 * Axis. It builds an IntrinsicScope from the context's density and layout direction and calls
 * measureWith with constraints built from the given size. It then reads the width or height of the
 * result. SizeFunction.measure answers by asking its source for the matching intrinsic size, and
 * returns a FixedSize. The INSTANCE singleton holds no state.
 */
package o;

final class LayoutMeasurer {
    public static final LayoutMeasurer INSTANCE = new LayoutMeasurer();

    private LayoutMeasurer() {
    }

    enum Extreme {
        Min,
        Max
    }

    enum Axis {
        Width,
        Height
    }

    public final int minWidth(MeasureNode nodeCoordinator, MeasureContext measurable, IntrinsicSource intrinsicMeasurable, int i) {
        NullChecks.checkParameter(nodeCoordinator, "");
        NullChecks.checkParameter(measurable, "");
        NullChecks.checkParameter(intrinsicMeasurable, "");
        // The min and max width queries build identical constraints and differ only in the Extreme
        // passed to SizeFunction, so the node's measure logic runs unchanged while the child
        // reports intrinsic sizes.
        SizeFunction sizeFunction = new SizeFunction(intrinsicMeasurable, Extreme.Min, Axis.Width);
        return nodeCoordinator.measureWith((MeasureScopeBase) new IntrinsicScope((DensityHolder) measurable, measurable.getLayoutDirection()), (MeasurableNode) sizeFunction, ConstraintFactory.make(0, 0, 0, i, 7, null)).getWidth();
    }

    public final int minHeight(MeasureNode nodeCoordinator, MeasureContext measurable, IntrinsicSource intrinsicMeasurable, int i) {
        NullChecks.checkParameter(nodeCoordinator, "");
        NullChecks.checkParameter(measurable, "");
        NullChecks.checkParameter(intrinsicMeasurable, "");
        // Height queries place the given size in a different ConstraintFactory slot than width
        // queries do, so keep each axis paired with its own slot when editing.
        SizeFunction sizeFunction = new SizeFunction(intrinsicMeasurable, Extreme.Min, Axis.Height);
        return nodeCoordinator.measureWith((MeasureScopeBase) new IntrinsicScope((DensityHolder) measurable, measurable.getLayoutDirection()), (MeasurableNode) sizeFunction, ConstraintFactory.make(0, i, 0, 0, 13, null)).getHeight();
    }

    public final int maxWidth(MeasureNode nodeCoordinator, MeasureContext measurable, IntrinsicSource intrinsicMeasurable, int i) {
        NullChecks.checkParameter(nodeCoordinator, "");
        NullChecks.checkParameter(measurable, "");
        NullChecks.checkParameter(intrinsicMeasurable, "");
        SizeFunction sizeFunction = new SizeFunction(intrinsicMeasurable, Extreme.Max, Axis.Width);
        return nodeCoordinator.measureWith((MeasureScopeBase) new IntrinsicScope((DensityHolder) measurable, measurable.getLayoutDirection()), (MeasurableNode) sizeFunction, ConstraintFactory.make(0, 0, 0, i, 7, null)).getWidth();
    }

    public final int maxHeight(MeasureNode nodeCoordinator, MeasureContext measurable, IntrinsicSource intrinsicMeasurable, int i) {
        NullChecks.checkParameter(nodeCoordinator, "");
        NullChecks.checkParameter(measurable, "");
        NullChecks.checkParameter(intrinsicMeasurable, "");
        SizeFunction sizeFunction = new SizeFunction(intrinsicMeasurable, Extreme.Max, Axis.Height);
        return nodeCoordinator.measureWith((MeasureScopeBase) new IntrinsicScope((DensityHolder) measurable, measurable.getLayoutDirection()), (MeasurableNode) sizeFunction, ConstraintFactory.make(0, i, 0, 0, 13, null)).getHeight();
    }

    // Measures a child by its intrinsic size along one axis.
    static final class SizeFunction implements MeasurableNode {
        private final IntrinsicSource id;
        private final Extreme extreme;
        private final Axis axis;

        public SizeFunction(IntrinsicSource intrinsicMeasurable, Extreme extreme, Axis axis) {
            NullChecks.checkParameter(intrinsicMeasurable, "");
            NullChecks.checkParameter(extreme, "");
            NullChecks.checkParameter(axis, "");
            this.id = intrinsicMeasurable;
            this.extreme = extreme;
            this.axis = axis;
        }

        @Override
        public Object current() {
            return this.id.current();
        }

        @Override
        public PlacedItem measure(long j) {
            if (this.axis == Axis.Width) {
                // For the width axis, the width is the source's min or max intrinsic width at the
                // constraint's max height, and the returned size keeps that max height unchanged.
                int width = this.extreme == Extreme.Max ? this.id.maxIntrinsicWidth(ConstraintBits.maxHeight(j)) : this.id.minIntrinsicWidth(ConstraintBits.maxHeight(j));
                return new FixedSize(width, ConstraintBits.maxHeight(j));
            }
            // For the height axis the roles swap: the height comes from the intrinsic query at the
            // constraint's max width, and the width stays at that max width.
            int height = this.extreme == Extreme.Max ? this.id.maxIntrinsicHeight(ConstraintBits.maxWidth(j)) : this.id.minIntrinsicHeight(ConstraintBits.maxWidth(j));
            return new FixedSize(ConstraintBits.maxWidth(j), height);
        }

        /**
         * These intrinsic queries pass straight through to the source whatever the extreme and
         * axis are.
         */
        @Override
        public int minIntrinsicWidth(int i) {
            return this.id.minIntrinsicWidth(i);
        }

        @Override
        public int maxIntrinsicWidth(int i) {
            return this.id.maxIntrinsicWidth(i);
        }

        @Override
        public int minIntrinsicHeight(int i) {
            return this.id.minIntrinsicHeight(i);
        }

        @Override
        public int maxIntrinsicHeight(int i) {
            return this.id.maxIntrinsicHeight(i);
        }
    }

    /**
     * Measured result that carries only a size, packed by SizePacker from the width and height
     * given.
     */
    static final class FixedSize extends PlacedItem {
        public FixedSize(int i, int i2) {
            setMeasuredSize(SizePacker.pack(i, i2));
        }

        @Override
        public int alignmentPosition(AlignmentKey alignmentLine) {
            NullChecks.checkParameter(alignmentLine, "");
            // Every alignment line query gets Integer.MIN_VALUE, whatever key is passed.
            return Integer.MIN_VALUE;
        }

        /**
         * Placing does nothing, because this result only reports a size.
         */
        @Override
        public void placeAt(long j, float f, Transform<? super LayerScope, NoResult> layerBlock) {
        }
    }
}
