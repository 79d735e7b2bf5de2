/*
 * RadioButton that sends tint settings for the button, background and compound drawables to three
 * helpers. A fourth helper is created lazily and wraps input filters and all-caps handling. The
 * constructor builds each helper and loads it from the same attributes and default style. The
 * overrides forward drawable changes and state changes so that the helpers can re-apply their
 * tints.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class TintedRadioButton extends RadioButton implements SupportButtonTintable {
    /**
     * Created on demand by getButtonHelper rather than in the constructor, so an override that
     * runs before the constructor finishes still gets a helper.
     */
    private EmojiSupportHelper buttonHelper;
    /**
     * The final helpers are null while the superclass constructor runs, so every override that
     * uses them checks for null first.
     */
    private final ButtonTintHelper textHelper;
    private final BackgroundTintHelper backgroundHelper;
    private final TextViewHelper compoundHelper;

    public TintedRadioButton(Context context) {
        this(context, null);
    }

    public TintedRadioButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, Res.Attr.radioButtonStyle);
    }

    public TintedRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(ContextWrappers.wrap(context), attributeSet, defStyleAttr);
        ThemeChecks.check(this, getContext());
        ButtonTintHelper buttonTintHelper = new ButtonTintHelper(this);
        this.textHelper = buttonTintHelper;
        // Each helper reads its own attributes from the same attributeSet and defStyleAttr that
        // the superclass received.
        buttonTintHelper.loadFromAttributes(attributeSet, defStyleAttr);
        this.backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper.loadFromAttributes(attributeSet, defStyleAttr);
        this.compoundHelper = new TextViewHelper(this);
        this.compoundHelper.loadFromAttributes(attributeSet, defStyleAttr);
        // Goes through getButtonHelper because the helper may already exist if setFilters or
        // setAllCaps ran during construction.
        getButtonHelper().loadFromAttributes(attributeSet, defStyleAttr);
    }

    private EmojiSupportHelper getButtonHelper() {
        if (this.buttonHelper == null) {
            this.buttonHelper = new EmojiSupportHelper(this);
        }
        return this.buttonHelper;
    }

    @Override // android.widget.CompoundButton
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        ButtonTintHelper helper = this.textHelper;
        if (helper != null) {
            // Tells the helper that the drawable changed so it can re-apply the button tint to the
            // new drawable.
            helper.onButtonDrawableChanged();
        }
    }

    @Override // android.widget.CompoundButton
    public void setButtonDrawable(int resId) {
        // Routes through the Drawable overload so the helper is notified for resource-based
        // drawables as well.
        setButtonDrawable(Drawables.load(getContext(), resId));
    }

    @Override // android.widget.CompoundButton, android.widget.TextView, android.view.View
    public int getCompoundPaddingLeft() {
        int compoundPaddingLeft = super.getCompoundPaddingLeft();
        ButtonTintHelper helper = this.textHelper;
        // The helper may adjust the left padding for the button drawable; before the helper
        // exists, the unadjusted value is returned.
        return helper != null ? helper.adjustPaddingLeft(compoundPaddingLeft) : compoundPaddingLeft;
    }

    @Override // o.SupportButtonTintable
    public void setSupportButtonTintList(ColorStateList colorStateList) {
        ButtonTintHelper helper = this.textHelper;
        if (helper != null) {
            helper.setTintList(colorStateList);
        }
    }

    @Override // o.SupportButtonTintable
    public ColorStateList getSupportButtonTintList() {
        ButtonTintHelper helper = this.textHelper;
        if (helper != null) {
            return helper.getTintList();
        }
        // Returns null while the helper is not yet assigned.
        return null;
    }

    @Override // o.SupportButtonTintable
    public void setSupportButtonTintMode(PorterDuff.Mode mode) {
        ButtonTintHelper helper = this.textHelper;
        if (helper != null) {
            helper.setTintMode(mode);
        }
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTintHelper helper = this.backgroundHelper;
        if (helper != null) {
            helper.setTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper helper = this.backgroundHelper;
        if (helper != null) {
            helper.setTintMode(mode);
        }
    }

    @Override // android.view.View
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper helper = this.backgroundHelper;
        if (helper != null) {
            // The helper is notified after the superclass has installed the drawable.
            helper.onSetBackgroundDrawable(drawable);
        }
    }

    @Override // android.view.View
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        BackgroundTintHelper helper = this.backgroundHelper;
        if (helper != null) {
            // Passes the resource id so the helper can track where the background came from.
            helper.onSetBackgroundResource(resId);
        }
    }

    @Override // android.widget.CompoundButton, android.view.View
    protected void drawableStateChanged() {
        // The superclass updates drawable states first, and then background and compound tints are
        // re-applied for the new state.
        super.drawableStateChanged();
        BackgroundTintHelper helper = this.backgroundHelper;
        if (helper != null) {
            helper.applyTint();
        }
        TextViewHelper textViewHelper = this.compoundHelper;
        if (textViewHelper != null) {
            textViewHelper.applyCompoundDrawablesTints();
        }
    }

    @Override // android.widget.TextView
    public void setFilters(InputFilter[] inputFilters) {
        // The filter array passes through the emoji helper before the TextView stores it.
        super.setFilters(getButtonHelper().wrapFilters(inputFilters));
    }

    @Override // android.widget.TextView
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        // The emoji helper is told about the all-caps change after the TextView has applied it.
        getButtonHelper().setAllCaps(allCaps);
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        getButtonHelper().setEnabled(enabled);
    }

    @Override // android.widget.TextView
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        TextViewHelper textViewHelper = this.compoundHelper;
        if (textViewHelper != null) {
            // Lets the helper re-apply compound tints to the newly set drawables; the relative
            // variant below does the same.
            textViewHelper.onSetCompoundDrawables();
        }
    }

    @Override // android.widget.TextView
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        TextViewHelper textViewHelper = this.compoundHelper;
        if (textViewHelper != null) {
            textViewHelper.onSetCompoundDrawables();
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList colorStateList) {
        // Stores the tint and then applies it at once, so the change shows without waiting for a
        // state change; the tint-mode setter below works the same way.
        this.compoundHelper.setCompoundDrawableTintList(colorStateList);
        this.compoundHelper.applyCompoundDrawablesTints();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        this.compoundHelper.setCompoundDrawableTintMode(mode);
        this.compoundHelper.applyCompoundDrawablesTints();
    }
}
