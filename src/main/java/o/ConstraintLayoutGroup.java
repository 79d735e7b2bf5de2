/*
 * Defines a view that extends performAction, switches off the inherited
 * MediaBrowserCompatCustomActionResultReceiver flag once attributes are read, and calls the
 * inherited valueOf() after it attaches to a window or its visibility or elevation changes.
 * values(container) forwards to invoke(container), and invokeSuspend zeroes two settings on the
 * reportFullyDrawn object of its own layout params.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class ConstraintLayoutGroup extends performAction {
    public ConstraintLayoutGroup(Context context) {
        super(context);
    }

    public ConstraintLayoutGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ConstraintLayoutGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void initAttributes(AttributeSet attributeSet) {
        super.initAttributes(attributeSet);
        // This is set after super.initAttributes returns, so false replaces any value the
        // superclass set while it read the attributes.
        this.MediaBrowserCompatCustomActionResultReceiver = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The superclass work runs first, so valueOf sees the state after the change.
        valueOf();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        valueOf();
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        valueOf();
    }

    @Override
    protected void values(logEventAndBundle container) {
        invoke(container);
    }

    @Override
    public void invokeSuspend(logEventAndBundle container) {
        // This cast assumes the parent gave this view logEventAndBundle.invoke params. Any other
        // params type throws ClassCastException.
        logEventAndBundle.invoke layoutParams = (logEventAndBundle.invoke) getLayoutParams();
        layoutParams.reportFullyDrawn.ParcelableVolumeInfo(0);
        layoutParams.reportFullyDrawn.MediaDescriptionCompat(0);
    }
}
