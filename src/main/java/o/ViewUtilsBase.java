/*
 * Adjusts Android views beyond their public API. Transition alpha is kept relative to a base alpha
 * saved in a view tag: saveNonTransitionAlpha records it, setTransitionAlpha and
 * getTransitionAlpha scale and unscale against it, and clearNonTransitionAlpha drops it. The
 * matrix methods walk the parent chain to map between a view's coordinates and the root's.
 * setFrame and setViewVisibility reach a hidden View method and field by reflection, looked up
 * once and cached in static fields shared by all instances.
 */
package o;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ViewUtilsBase {
    private static Field viewFlagsField;
    /**
     * Kept separate from the cached field so that a failed lookup, which leaves the field null, is
     * not retried on later calls.
     */
    private static boolean viewFlagsFetched;
    private static Method setFrameMethod;
    private static boolean setFrameFetched;

    public void setTransitionAlpha(View view, float alpha) {
        Float alphaProperty = (Float) view.getTag(nextNode.valueOf.create);
        if (alphaProperty != null) {
            // For example, a saved alpha of 0.5 and a transition alpha of 0.4 set the view to 0.2.
            view.setAlpha(alphaProperty.floatValue() * alpha);
        } else {
            view.setAlpha(alpha);
        }
    }

    public float getTransitionAlpha(View view) {
        Float alphaProperty = (Float) view.getTag(nextNode.valueOf.create);
        if (alphaProperty != null) {
            // Reverses setTransitionAlpha: with a saved 0.5 and a view alpha of 0.2, this returns
            // 0.4.
            return view.getAlpha() / alphaProperty.floatValue();
        }
        return view.getAlpha();
    }

    public void saveNonTransitionAlpha(View view) {
        // Only the first save is kept, so a later call made after a transition has scaled the
        // alpha does not replace the base with the scaled value.
        if (view.getTag(nextNode.valueOf.create) == null) {
            view.setTag(nextNode.valueOf.create, Float.valueOf(view.getAlpha()));
        }
    }

    public void clearNonTransitionAlpha(View view) {
        // A view that is not VISIBLE keeps its saved alpha tag.
        if (view.getVisibility() == View.VISIBLE) {
            view.setTag(nextNode.valueOf.create, null);
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            // Recursing first puts the ancestors' transforms outermost, because each later step
            // pre-multiplies inside them.
            transformMatrixToGlobal(parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        // For example, a view at left 10, top 20, inside a parent scrolled down by 5, maps its
        // point (0,0) to (10, 15) in the parent's coordinates, before the parent's own offsets are
        // added.
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            // Mirrors transformMatrixToGlobal using post-multiplication and negated offsets, so
            // the result maps root coordinates back into the view's own.
            transformMatrixToLocal(parentView, matrix);
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverted = new Matrix();
            // A view matrix that cannot be inverted, such as one scaled to zero, is left out of
            // the result.
            if (viewMatrix.invert(inverted)) {
                matrix.postConcat(inverted);
            }
        }
    }

    public void setFrame(View view, int left, int top, int right, int bottom) {
        // The hidden setFrame is looked up at most once; if it is missing, this method does
        // nothing.
        fetchSetFrameMethod();
        if (setFrameMethod != null) {
            try {
                setFrameMethod.invoke(view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
            } catch (IllegalAccessException e) {
                // The hidden method could not be reached; the frame stays unchanged.
            } catch (InvocationTargetException e2) {
                // The failure thrown inside setFrame becomes the cause of an unchecked exception
                // instead of staying wrapped.
                throw new RuntimeException(e2.getCause());
            }
        }
    }

    public void setViewVisibility(View view, int visibility) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // The hidden field is not available on this platform.
            }
            // Set even after a failed lookup, so a missing field is searched for only once.
            viewFlagsFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                // The current flags are read first so that the non-visibility bits survive the
                // write. -13 is ~12, which clears the bits of View.INVISIBLE (4) and View.GONE (8)
                // before the new value is ORed in. For example, flags with GONE set and a
                // visibility of 4 end with only INVISIBLE among those bits.
                int viewFlags = viewFlagsField.getInt(view);
                // Replace only the visibility bits of the view flags.
                viewFlagsField.setInt(view, (viewFlags & (-13)) | visibility);
            } catch (IllegalAccessException e2) {
                // The hidden field could not be written; visibility stays unchanged.
            }
        }
    }

    private void fetchSetFrameMethod() {
        if (!setFrameFetched) {
            try {
                // getDeclaredMethod finds the four-int setFrame on View even though it is not
                // public, and setAccessible allows it to be called.
                setFrameMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // The hidden method is not available on this platform.
            }
            // Marked as fetched after either outcome, so a missing method costs only one lookup.
            setFrameFetched = true;
        }
    }
}
