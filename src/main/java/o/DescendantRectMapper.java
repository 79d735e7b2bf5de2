/*
 * Maps a rectangle given in a descendant view's coordinates into the coordinates of an ancestor
 * ViewGroup. It builds one matrix by walking up the parent chain and adding each view's position,
 * its parent's scroll and the view's own transform. It then maps the rectangle through that matrix
 * and rounds the result. Per-thread cached Matrix and RectF objects avoid allocating on each call.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class DescendantRectMapper {
    private static final ThreadLocal<Matrix> matrixLocal = new ThreadLocal<>();
    private static final ThreadLocal<RectF> rectLocal = new ThreadLocal<>();

    public static void offsetRectWithinParent(ViewGroup viewGroup, View view, Rect rect) {
        ThreadLocal<Matrix> threadLocal = matrixLocal;
        Matrix matrix = threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // A reused matrix must be reset, or transforms from an earlier call would accumulate.
            matrix.reset();
        }
        concatAncestorMatrix(viewGroup, view, matrix);
        ThreadLocal<RectF> threadLocal2 = rectLocal;
        RectF rectF = threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before truncating rounds non-negative edges to the nearest integer, so 10.6
        // becomes 11; negative values still truncate toward zero.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        offsetRectWithinParent(viewGroup, view, rect);
    }

    private static void concatAncestorMatrix(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // The recursion reaches the topmost view below the ancestor first, so outer translations
        // enter the matrix first. It stops at the ancestor or at a parent that is not a View.
        if ((parent instanceof View) && parent != viewParent) {
            View view2 = (View) parent;
            concatAncestorMatrix(viewParent, view2, matrix);
            // A parent's scroll moves its children's content opposite to the scroll offset.
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        // Left and top are relative to the parent, so a child at (10,20) inside a parent at (5,5)
        // ends up at (15,25).
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
