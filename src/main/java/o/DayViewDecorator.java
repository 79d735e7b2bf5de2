/*
 * Abstract Parcelable base whose hooks each take a Context, three ints and two flags and return a
 * default. invoke returns the given text unchanged, and every drawable and color list getter
 * returns null. Subclasses override only the hooks they need.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

public abstract class DayViewDecorator implements Parcelable {
    /**
     * Returns the text as passed and ignores every other argument.
     */
    public CharSequence invoke(Context context, int i, int i2, int i3, boolean flag, boolean flag2, CharSequence text) {
        return text;
    }

    public Drawable getBackgroundDrawable(Context context, int i, int i2, int i3, boolean flag, boolean flag2) {
        return null;
    }

    public Drawable getIconDrawable(Context context, int i, int i2, int i3, boolean flag, boolean flag2) {
        return null;
    }

    public ColorStateList getColorStateList(Context context, int i, int i2, int i3, boolean flag, boolean flag2) {
        return null;
    }

    public Drawable getStartDrawable(Context context, int i, int i2, int i3, boolean flag, boolean flag2) {
        return null;
    }

    public Drawable getEndDrawable(Context context, int i, int i2, int i3, boolean flag, boolean flag2) {
        return null;
    }
}
