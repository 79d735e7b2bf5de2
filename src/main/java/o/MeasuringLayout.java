/*
 * Sizes a widget group from its padding plus the measured size of its first child, raised to the
 * minimum size and then fitted to each axis's mode. configure lets the superclass apply the layout
 * parameters first, then pins the first child's four edges to the matching edges of this group.
 */
package o;

public class MeasuringLayout extends WidgetGroup {

    @Override
    public void measure(int widthMode, int widthSize, int heightMode, int heightSize) {
        // Example: padding 10 and 10, a child width of 100 and minWidth 50 give 120; with
        // widthMode -2147483648 and widthSize 80 the result becomes 80.
        int measuredWidth = paddingLeft() + paddingRight();
        int measuredHeight = paddingTop() + paddingBottom();
        if (childCount > 0) {
            measuredWidth += measurers[0].getMeasuredWidth();
            measuredHeight += measurers[0].getMeasuredHeight();
        }
        measuredWidth = Math.max(minWidth(), measuredWidth);
        measuredHeight = Math.max(minHeight(), measuredHeight);

        // Mode 1073741824 takes the given size outright, -2147483648 caps the size at it, 0 keeps
        // the computed size, and any other mode yields 0.
        if (widthMode == 1073741824) {
            measuredWidth = widthSize;
        } else if (widthMode == -2147483648) {
            measuredWidth = Math.min(measuredWidth, widthSize);
        } else if (widthMode == 0) {
            // No constraint, use the measured width
        } else {
            measuredWidth = 0;
        }

        if (heightMode == 1073741824) {
            measuredHeight = heightSize;
        } else if (heightMode == -2147483648) {
            measuredHeight = Math.min(measuredHeight, heightSize);
        } else if (heightMode == 0) {
            // No constraint, use the measured height
        } else {
            measuredHeight = 0;
        }

        // The same size goes to three setters; setHasChildren records whether any child exists.
        setMeasuredDimension(measuredWidth, measuredHeight);
        setMeasuredWidth(measuredWidth);
        setMeasuredHeight(measuredHeight);
        setHasChildren(childCount > 0);
    }

    @Override
    public void configure(LayoutParams params, boolean isConfiguring) {
        super.configure(params, isConfiguring);

        if (childCount > 0) {
            ChildMeasurer measurer = measurers[0];
            measurer.reset();
            measurer.connect(Side.Edge.LEFT, this, Side.Edge.LEFT);
            measurer.connect(Side.Edge.RIGHT, this, Side.Edge.RIGHT);
            measurer.connect(Side.Edge.TOP, this, Side.Edge.TOP);
            measurer.connect(Side.Edge.BOTTOM, this, Side.Edge.BOTTOM);
        }
    }
}
