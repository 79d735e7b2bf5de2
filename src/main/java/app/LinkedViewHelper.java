/*
 * Helper view that pushes its own visibility and elevation onto the views whose ids it references.
 * applyAttributes records which of the two attributes appear in XML. onAttachedToWindow then
 * resolves referencedIds through the parent ViewContainer and applies the helper's current values,
 * and later setVisibility or setElevation calls propagate through syncLinkedViews. Layout
 * preparation is delegated to applyLayoutTo.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

public abstract class LinkedViewHelper extends ViewHelperBase {
    private boolean applyElevation;
    private boolean applyVisibility;

    /**
     * No-op by default; subclasses may override it.
     */
    public void applyLayoutParams(WidgetState widget, int i, int i2) {
    }

    public LinkedViewHelper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public LinkedViewHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LinkedViewHelper(Context context) {
        super(context);
    }

    @Override // app.ViewHelperBase
    public void applyAttributes(AttributeSet attributeSet) {
        super.applyAttributes(attributeSet);
        if (attributeSet != null) {
            // Only whether each attribute is present is recorded, not its value; the helper's own
            // visibility and elevation are read at attach time. The TypedArray is recycled after
            // the loop, as the platform requires.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ViewStyleables.linkedHelper.attrs);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == ViewStyleables.linkedHelper.visibilityAttr) {
                    this.applyVisibility = true;
                } else if (index == ViewStyleables.linkedHelper.elevationAttr) {
                    this.applyElevation = true;
                }
            }
            obtainStyledAttributes.recycle();
        }
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing happens unless the parent is a ViewContainer; ids that do not resolve to a view
        // are skipped.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ViewContainer) {
                ViewContainer container = (ViewContainer) parent;
                int visibility = getVisibility();
                int i = 0;
                float elevation = getElevation();
                // idCount bounds the loop, so only the first idCount entries of referencedIds are
                // visited.
                int i2 = this.idCount;
                while (i < i2) {
                    View view = container.findViewForId(this.referencedIds[i]);
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added on top of each view's existing translationZ, and only
                        // when it is positive.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                    i++;
                }
            }
        }
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        super.setVisibility(i);
        syncLinkedViews();
    }

    @Override // android.view.View
    public void setElevation(float f) {
        super.setElevation(f);
        syncLinkedViews();
    }

    @Override // app.ViewHelperBase
    protected void prepareLayout(ViewContainer container) {
        applyLayoutTo(container);
    }
}
