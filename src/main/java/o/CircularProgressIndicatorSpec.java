/*
 * Reads three settings from styled attributes on top of what the superclass constructor reads. The
 * first two fall back to dimension resources and the third falls back to 0. The shorter
 * constructors fill in a default style attribute and then a default style resource. The TypedArray
 * is recycled before create() runs, and here create() does nothing.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class CircularProgressIndicatorSpec extends getCurrentSeekBarOptionQuantity {
    /**
     * Pixel size, floored at twice the inherited RemoteActionCompatParcelizer value.
     */
    public int read;
    /**
     * Pixel size from its attribute, or the second resource default when that attribute is absent.
     */
    public int write;
    /**
     * Integer attribute, 0 when unset.
     */
    public int IconCompatParcelizer;

    public CircularProgressIndicatorSpec(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, setScope.valueOf.MediaDescriptionCompat);
    }

    public CircularProgressIndicatorSpec(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, getIsLevelChanged.invokeSuspend);
    }

    public CircularProgressIndicatorSpec(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // The superclass constructor runs first, so inherited fields such as
        // RemoteActionCompatParcelizer are already set when the floor below reads them.
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // Defaults used when the attributes lack the first two sizes. For example, with no
        // attribute, a 10 px resource and an inherited value of 6 px, read becomes max(10, 12) =
        // 12.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(setScope.create.registerForActivityResult);
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(setScope.create.removeOnMultiWindowModeChangedListener);
        TypedArray attributes = getFromGiftCard.obtainStyledAttributes(context, attributeSet, setScope.MediaMetadataCompat.setAdapter, defStyleAttr, defStyleRes);
        // The first size is never smaller than twice the inherited value.
        this.read = Math.max(setCheckedSelectedString.getDimensionPixelSize(context, attributes, setScope.MediaMetadataCompat.setFirstBaselineToTopHeight, dimensionPixelSize), this.RemoteActionCompatParcelizer * 2);
        this.write = setCheckedSelectedString.getDimensionPixelSize(context, attributes, setScope.MediaMetadataCompat.setCompoundDrawablesWithIntrinsicBounds, dimensionPixelSize2);
        this.IconCompatParcelizer = attributes.getInt(setScope.MediaMetadataCompat.setDropDownWidth, 0);
        // Recycled only after all three values are read, because a recycled TypedArray must not be
        // used again.
        attributes.recycle();
        create();
    }

    @Override // o.getCurrentSeekBarOptionQuantity
    void create() {
    }
}
