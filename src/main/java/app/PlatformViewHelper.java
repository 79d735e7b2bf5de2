/*
 * Implements ViewHelper by passing each call straight to the matching View method: setting the
 * layout bounds, transition visibility and alpha, and moving a matrix to or from global
 * coordinates. The helper keeps no state and adds no checks or fallbacks.
 */
package app;

import android.graphics.Matrix;
import android.view.View;

class PlatformViewHelper extends ViewHelper {
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void toGlobalMatrix(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void toLocalMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
