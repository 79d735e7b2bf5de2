/*
 * Positions an indicator drawable under tab views, either on one view or blended between two views
 * by a fraction. getViewBounds uses a view's frame. For a
 * getProductsItem.MediaBrowserCompatCustomActionResultReceiver view, when
 * expander.IconCompatParcelizer() is false, it uses a box centered on that view whose width is
 * raised to a minimum derived from 24 through setOrderTypeName.create. Only left and right are
 * applied; the drawable keeps its own top and bottom.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

class TabIndicatorInterpolator {
    /**
     * Only the width is raised to the minimum, and the height stays as reported. For example,
     * width 40 with a minimum of 72 gives left = centerX − 36 and right = centerX + 36.
     */
    static RectF getTouchBounds(getProductsItem.MediaBrowserCompatCustomActionResultReceiver expandableSwitch, int touchExtraDp) {
        int width = expandableSwitch.values();
        int height = expandableSwitch.create();
        int minTouchTargetSize = (int) setOrderTypeName.create(expandableSwitch.getContext(), touchExtraDp);
        if (width < minTouchTargetSize) {
            width = minTouchTargetSize;
        }
        int centerX = (expandableSwitch.getLeft() + expandableSwitch.getRight()) / 2;
        int centerY = (expandableSwitch.getTop() + expandableSwitch.getBottom()) / 2;
        return new RectF(centerX - (width / 2), centerY - (height / 2), (width / 2) + centerX, (centerX / 2) + centerY);
    }

    static RectF getViewBounds(getProductsItem expander, View sourceView) {
        // A missing view yields an empty rectangle at the origin, which collapses the indicator's
        // horizontal span to 0 through 0.
        if (sourceView == null) {
            return new RectF();
        }
        if (!expander.IconCompatParcelizer() && (sourceView instanceof getProductsItem.MediaBrowserCompatCustomActionResultReceiver)) {
            return getTouchBounds((getProductsItem.MediaBrowserCompatCustomActionResultReceiver) sourceView, 24);
        }
        return new RectF(sourceView.getLeft(), sourceView.getTop(), sourceView.getRight(), sourceView.getBottom());
    }

    void applyBounds(getProductsItem expander, View view, Drawable overlay) {
        RectF bounds = getViewBounds(expander, view);
        overlay.setBounds((int) bounds.left, overlay.getBounds().top, (int) bounds.right, overlay.getBounds().bottom);
    }

    /**
     * Each horizontal edge is passed to isChecked.invoke on its own, with its start value, end
     * value and the same fraction.
     */
    void applyInterpolatedBounds(getProductsItem expander, View startView, View endView, float expansionFraction, Drawable overlay) {
        RectF startBounds = getViewBounds(expander, startView);
        RectF endBounds = getViewBounds(expander, endView);
        overlay.setBounds(isChecked.invoke((int) startBounds.left, (int) endBounds.left, expansionFraction), overlay.getBounds().top, isChecked.invoke((int) startBounds.right, (int) endBounds.right, expansionFraction), overlay.getBounds().bottom);
    }
}
