/*
 * A PopupWindow that reads an overlap-anchor flag and a background drawable from styled attributes
 * at construction. With useOffsetFix false, as the static block sets it, the flag goes to
 * setDividerDrawableHorizontal.setOverlapAnchor and the show and update overrides pass offsets
 * through unchanged. With it true, the flag is kept in pendingOffset instead, and each show or
 * update moves the vertical offset up by the anchor's height.
 */
package o;

import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

class OverlapAnchorPopupWindow extends PopupWindow {
    private static final boolean useOffsetFix;
    private boolean pendingOffset;

    static {
        useOffsetFix = false;
    }

    public OverlapAnchorPopupWindow(android.content.Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initialize(context, attributeSet, i, 0);
    }

    public OverlapAnchorPopupWindow(android.content.Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        initialize(context, attributeSet, i, i2);
    }

    private void initialize(android.content.Context context, AttributeSet attributeSet, int i, int i2) {
        // The overlap flag is only applied when the attribute is present, defaulting to false.
        // valueOf() is called on the wrapper last, after both attributes are read.
        setHoverListener typedArray = setHoverListener.obtainStyledAttributes(context, attributeSet, AppCompatResourceIds.MediaBrowserCompatCustomActionResultReceiver.setPopupBackgroundDrawable, i, i2);
        if (typedArray.MediaBrowserCompatCustomActionResultReceiver(AppCompatResourceIds.MediaBrowserCompatCustomActionResultReceiver.setFirstBaselineToTopHeight)) {
            setAnchorOverlap(typedArray.invokeSuspend(AppCompatResourceIds.MediaBrowserCompatCustomActionResultReceiver.setFirstBaselineToTopHeight, false));
        }
        setBackgroundDrawable(typedArray.getDrawable(AppCompatResourceIds.MediaBrowserCompatCustomActionResultReceiver.setAdapter));
        typedArray.valueOf();
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(View view, int i, int i2) {
        if (useOffsetFix && this.pendingOffset) {
            // For example, with a 48 px anchor and a yoff of 10, yoff becomes -38, so the popup
            // starts 10 px below the anchor's top and overlaps it.
            i2 -= view.getHeight();
        }
        super.showAsDropDown(view, i, i2);
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(View view, int i, int i2, int i3) {
        if (useOffsetFix && this.pendingOffset) {
            i2 -= view.getHeight();
        }
        super.showAsDropDown(view, i, i2, i3);
    }

    @Override // android.widget.PopupWindow
    public void update(View view, int i, int i2, int i3, int i4) {
        if (useOffsetFix && this.pendingOffset) {
            i2 -= view.getHeight();
        }
        super.update(view, i, i2, i3, i4);
    }

    private void setAnchorOverlap(boolean z) {
        if (useOffsetFix) {
            this.pendingOffset = z;
        } else {
            setDividerDrawableHorizontal.setOverlapAnchor(this, z);
        }
    }
}
