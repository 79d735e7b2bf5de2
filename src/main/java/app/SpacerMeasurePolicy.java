/*
 * Stateless singleton measure policy for an empty spacer: it ignores its child list and reports
 * only a size taken from the constraints.
 */
package app;

import java.util.List;

final class SpacerMeasurePolicy implements LayoutMeasurer {
    public static final SpacerMeasurePolicy INSTANCE = new SpacerMeasurePolicy();

    private SpacerMeasurePolicy() {
    }

    // Takes the fixed size from the constraints, or zero, and places nothing.
    @Override
    public MeasureOutcome measure(MeasureContext context, List<? extends MeasurableChild> list, long constraints) {
        NullChecks.checkNotNullParameter(context, "");
        NullChecks.checkNotNullParameter(list, "");
        // For example, a fixed width of 100 with a height that is not fixed gives a 100 by 0
        // layout, whose placement lambda positions nothing.
        return MeasureContext.layoutWithDefaults(context, ValidationUtils.hasFixedWidth(constraints) ? ValidationUtils.getMaxWidth(constraints) : 0, ValidationUtils.hasFixedHeight(constraints) ? ValidationUtils.getMaxHeight(constraints) : 0, null, (OneArgFunction) SpacerMeasurePolicy$EmptyPlacement.INSTANCE, 4, null);
    }
}
