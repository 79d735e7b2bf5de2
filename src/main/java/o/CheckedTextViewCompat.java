/*
 * Static helpers that pass check-mark tint list, tint mode and drawable lookups on a
 * CheckedTextView straight to the widget's own methods. Two small nested holder classes do the
 * forwarding, and no state is kept between calls.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewCompat {
    public static void setCheckMarkTintList(CheckedTextView checkedTextView, ColorStateList tint) {
        CheckMarkTintSetter.setCheckMarkTintList(checkedTextView, tint);
    }

    public static void setCheckMarkTintMode(CheckedTextView checkedTextView, PorterDuff.Mode tintMode) {
        CheckMarkTintSetter.setCheckMarkTintMode(checkedTextView, tintMode);
    }

    public static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
        return CheckMarkDrawableGetter.getCheckMarkDrawable(checkedTextView);
    }

    /**
     * Holds the two tint setters. Each passes its argument to the CheckedTextView unchanged, so a
     * null tint list or mode reaches the widget as given.
     */
    static class CheckMarkTintSetter {
        static void setCheckMarkTintList(CheckedTextView checkedTextView, ColorStateList tint) {
            checkedTextView.setCheckMarkTintList(tint);
        }

        static void setCheckMarkTintMode(CheckedTextView checkedTextView, PorterDuff.Mode tintMode) {
            checkedTextView.setCheckMarkTintMode(tintMode);
        }
    }

    /**
     * Returns whatever the widget reports as its check-mark drawable, including null.
     */
    static class CheckMarkDrawableGetter {
        static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkDrawable();
        }
    }
}
