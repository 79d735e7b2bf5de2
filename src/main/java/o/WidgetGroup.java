/*
 * Holds a group's edge positions and measures its children through a measurer taken from the
 * parent. The start/end values feed resolve(), which turns them into left/right values for either
 * text direction. measureWidgets() and measureChild() both fill the shared measureResult, call the
 * measurer, and copy the resulting size back onto each child. updateChildren() flags every
 * non-null child as belonging to a group.
 */
package o;

import java.util.HashSet;

public class WidgetGroup extends WidgetContainerBase {
    private int startA = 0;
    private int endA = 0;
    private int topA = 0;
    private int bottomA = 0;
    /**
     * Start and end inputs that resolve() maps onto leftSolved and rightSolved.
     */
    private int startB = 0;
    private int endB = 0;
    private int leftSolved = 0;
    private int rightSolved = 0;
    private boolean dirty = false;

    private int measuredWidth = 0;
    private int measuredHeight = 0;
    protected MeasureHelper.Measure measureResult = new MeasureHelper.Measure();
    MeasureHelper.Measurer measurer = null;

    /**
     * Sets six position fields to one value, but leaves leftSolved and rightSolved unchanged.
     */
    public void setAll(int xPosition) {
        topA = xPosition;
        this.startA = xPosition;
        this.bottomA = xPosition;
        this.endA = xPosition;

        this.startB = xPosition;
        this.endB = xPosition;
    }

    /**
     * Fills both solved sides at once; a later resolve() call replaces them only if startB or endB
     * is positive.
     */
    public void setStartTargets(int targets) {
        startB = targets;
        leftSolved = targets;
        rightSolved = targets;
    }

    public void setEndB(int endB) {
        this.endB = endB;
    }

    public void setTopAndLeft(int position) {
        topA = position;
        leftSolved = position;
    }

    // Maps start/end onto left/right, swapped for right-to-left layouts.
    public void resolve(boolean isRtl) {
        // When both inputs are zero or negative, the earlier solved values are kept. For example,
        // startB 10 and endB 30 give left 30 and right 10 in RTL, and left 10 and right 30
        // otherwise.
        if (startB > 0 || endB > 0) {
            if (isRtl) {
                leftSolved = endB;
                rightSolved = startB;
            } else {
                leftSolved = startB;
                rightSolved = endB;
            }
        }
    }

    public void setStartA(int startA) {
        this.startA = startA;
    }

    public void setBottomAndRight(int rightPosition) {
        rightSolved = rightPosition;
        bottomA = rightPosition;
    }

    public void setEndA(int endA) {
        this.endA = endA;
    }

    public int getStartA() {
        return startA;
    }

    public int getEndA() {
        return endA;
    }

    public int getLeftSolved() {
        return leftSolved;
    }

    public int getRightSolved() {
        return rightSolved;
    }

    protected void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void measure(int offsetX, int offsetY, int startBonus, int translationBonus) {

    }

    /**
     * Ignores the listener and only re-flags the children.
     */
    @Override
    public void updateConstraints(MeasureListener measureListener) {
        updateChildren();
    }

    public void updateChildren() {
        for (int i = 0; i < childCount; i++) {
            ChildMeasurer widget = children[i];
            if (widget == null) {
                continue;
            }
            widget.setInGroup(true);
        }
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public void setMeasuredDimension(int width, int height) {
        measuredWidth = width;
        measuredHeight = height;
    }

    /**
     * Returns false without measuring anything when there is no parent or the parent supplies no
     * measurer. The parent must implement MeasureListener for the cast to succeed.
     */
    protected boolean measureWidgets() {
        MeasureHelper.Measurer measurer = null;
        if (parent != null) {
            measurer = ((MeasureListener) parent).getMeasurer();
        }
        if (measurer == null) {
            return false;
        }
        for (int i = 0; i < childCount; i++) {
            ChildMeasurer child = children[i];
            if (child == null) {
                continue;
            }
            // Children of type UnmeasuredWidget are never sent to the measurer.
            if (child instanceof UnmeasuredWidget) {
                continue;
            }
            ChildMeasurer.DimensionBehavior widthBehavior = child.getDimensionBehavior(0);
            ChildMeasurer.DimensionBehavior heightBehavior = child.getDimensionBehavior(1);

            // Children that match constraints on both axes without a wrap default are left alone.
            boolean skip = false;
            // A child is skipped only when both axes are MATCH_CONSTRAINT and neither default mode
            // is 1.
            if (widthBehavior == ChildMeasurer.DimensionBehavior.MATCH_CONSTRAINT && child.defaultWidthMode != 1
                    && heightBehavior == ChildMeasurer.DimensionBehavior.MATCH_CONSTRAINT && child.defaultHeightMode != 1) {
                skip = true;
            }
            if (skip) {
                continue;
            }
            // Any remaining MATCH_CONSTRAINT axis is measured as WRAP_CONTENT. For example, width
            // MATCH_CONSTRAINT with defaultWidthMode 1 is measured as wrap.
            if (widthBehavior == ChildMeasurer.DimensionBehavior.MATCH_CONSTRAINT) {
                widthBehavior = ChildMeasurer.DimensionBehavior.WRAP_CONTENT;
            }
            if (heightBehavior == ChildMeasurer.DimensionBehavior.MATCH_CONSTRAINT) {
                heightBehavior = ChildMeasurer.DimensionBehavior.WRAP_CONTENT;
            }
            // The child's current size is passed as the dimension hint. measureResult is one
            // shared object, so each child's output must be copied back before the next child is
            // measured.
            measureResult.horizontalBehavior = widthBehavior;
            measureResult.verticalBehavior = heightBehavior;
            measureResult.horizontalDimension = child.getWidth();
            measureResult.verticalDimension = child.getHeight();
            measurer.measure(child, measureResult);

            child.setWidth(measureResult.measuredWidth);
            child.setHeight(measureResult.measuredHeight);
            child.setHasBaseline(measureResult.measuredHasBaseline);
        }
        return true;
    }

    /**
     * Caches the parent's measurer in the field on first use. Unlike measureWidgets(), it takes
     * the caller's constraints instead of the child's current size and also copies the baseline
     * distance.
     */
    protected void measureChild(ChildMeasurer child, ChildMeasurer.DimensionBehavior widthBehavior, int widthConstraint, ChildMeasurer.DimensionBehavior heightBehavior, int heightConstraint) {
        while (measurer == null && getParent() != null) {
            measurer = ((MeasureListener) getParent()).getMeasurer();
        }

        measureResult.horizontalBehavior = widthBehavior;
        measureResult.verticalBehavior = heightBehavior;
        measureResult.horizontalDimension = widthConstraint;
        measureResult.verticalDimension = heightConstraint;
        measurer.measure(child, measureResult);

        child.setWidth(measureResult.measuredWidth);
        child.setHeight(measureResult.measuredHeight);
        child.setBaselineDistance(measureResult.measuredBaseline);
        child.setHasBaseline(measureResult.measuredHasBaseline);
    }

    /**
     * Returns true on the first of the first childCount slots that is in the set, including a null
     * slot if the set holds null.
     */
    public boolean containsChild(HashSet<ChildMeasurer> values) {
        for (int i = 0; i < childCount; i++) {
            ChildMeasurer widget = children[i];
            if (values.contains(widget)) {
                return true;
            }
        }
        return false;
    }
}
