/*
 * Android View helpers: one focuses a view on a later main-loop pass and may open the soft
 * keyboard, one sets a rounded background with fill and stroke, and one tests whether a view sits
 * inside a given ancestor by walking up its parents.
 */
package o;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

public final class ViewFocusShapeExtensions {
    public static final void values(final View view, final boolean showKeyboard) {
        KotlinIntrinsics.values(view, "");
        // Deferring through post lets focus happen after pending work on the view's message queue.
        view.post(() -> invoke(view, showKeyboard));
    }

    private static final void invoke(View view, boolean showKeyboard) {
        InputMethodManager inputMethodManager;
        KotlinIntrinsics.values(view, "");
        // No keyboard is requested when focus fails; a service that is not an InputMethodManager
        // is ignored.
        if (view.requestFocus() && showKeyboard) {
            Object systemService = view.getContext().getSystemService("input_method");
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            } else {
                inputMethodManager = null;
            }
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public static final void valueOf(View view, Integer fillColor, Integer strokeColor, Float strokeWidth, Float cornerRadius) {
        KotlinIntrinsics.values(view, "");
        // Missing or negative sizes fall back to zero
        float radius = cornerRadius != null && !(cornerRadius.floatValue() < 0.0f) ? cornerRadius.floatValue() : 0.0f;
        // For example, a stroke width of -2f and a null radius both become 0f, giving square
        // corners and no visible stroke.
        float width = strokeWidth != null && !(strokeWidth.floatValue() < 0.0f) ? strokeWidth.floatValue() : 0.0f;
        setMaxSelects shape = new setMaxSelects().MediaBrowserCompatItemReceiver().invokeSuspend(0, radius).invoke();
        setMinAggregateQuantity background = new setMinAggregateQuantity(shape);
        background.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(width);
        // A null color becomes 0, which as an ARGB int is fully transparent.
        background.setStrokeColor(ColorStateList.valueOf(strokeColor != null ? strokeColor.intValue() : 0));
        background.setFillColor(ColorStateList.valueOf(fillColor != null ? fillColor.intValue() : 0));
        view.setBackground(background);
    }

    public static final boolean create(View view, View ancestor) {
        KotlinIntrinsics.values(view, "");
        KotlinIntrinsics.values(ancestor, "");
        return valueOf(view, ancestor);
    }

    // Walks up the parent chain looking for the given ancestor
    private static final boolean valueOf(View view, View ancestor) {
        ViewParent parent = view.getParent();
        View parentView = parent instanceof View ? (View) parent : null;
        if (parentView != null) {
            // The starting view itself is never compared, so create(v, v) is false unless v
            // appears among its own parents; the walk ends at the first parent that is not a View.
            if (KotlinIntrinsics.values(parentView, ancestor)) {
                return true;
            }
            return valueOf(parentView, ancestor);
        }
        return false;
    }
}
