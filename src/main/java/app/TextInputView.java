/*
 * TextInputView is a LinearLayout that inflates a binding into itself and keeps that binding's
 * InputBox and InputField. Label text goes to the box's hint and the text goes to the field.
 * setTextBoxCustomization applies only the style values that are present and valid. The shorter
 * constructors pass a mask through the synthetic constructor to pick default arguments.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class TextInputView extends LinearLayout {
    private final InputBox textInputLayout;
    private final InputField editText;

    // Bits of mask mark arguments that take their default value.
    public TextInputView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, ConstructorMarker marker) {
        // Bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. For
        // example, the one-argument constructor passes 6, so both take their defaults; the marker
        // is ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setTextEntryLabel(String label) {
        this.textInputLayout.setHint((CharSequence) label);
    }

    public final void setText(String text) {
        Checks.checkParameterNotNull(text, "");
        this.editText.setText((CharSequence) text);
    }

    public String getText() {
        Editable text = this.editText.getText();
        String obj = text != null ? text.toString() : null;
        // This never returns null: a missing Editable or text yields "".
        return obj == null ? "" : obj;
    }

    public final void setTextBoxCustomization(TextBoxStyle style) {
        if (style == null) {
            return;
        }
        String textColor = style.getTextColor();
        if (textColor != null) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, and
            // that applies to every color in this method.
            this.editText.setTextColor(Color.parseColor(textColor));
        }
        Integer textSize = style.getTextSize();
        // A size of zero or less counts as unset. For example, 0 leaves the size unchanged, while
        // 14 is applied as 14 scaled pixels (unit 2, COMPLEX_UNIT_SP).
        if (textSize != null && ((Number) textSize).intValue() <= 0) {
            textSize = null;
        }
        if (textSize != null) {
            this.editText.setTextSize(2, ((Number) textSize).intValue());
        }
        // A radius of 0 is still applied and only negative values are skipped; one radius is used
        // for all four corners.
        if (style.getCornerRadius() >= 0) {
            float cornerRadius = style.getCornerRadius();
            this.textInputLayout.setBoxCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        }
        String borderColor = style.getBorderColor();
        if (borderColor != null) {
            this.textInputLayout.setBoxBackgroundMode(2);
            this.textInputLayout.setBoxStrokeColor(Color.parseColor(borderColor));
        }
        String hintColor = style.getHintTextColor();
        if (hintColor != null) {
            this.textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(hintColor)));
        }
    }

    public TextInputView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Checks.checkParameterNotNull(context, "");
        // Passing true attaches the inflated views to this layout, so they become its children.
        TextInputViewBinding inflate = TextInputViewBinding.inflate(LayoutInflater.from(context), (ViewGroup) this, true);
        Checks.checkNotNull(inflate, "");
        InputBox inputBox = inflate.textInputLayout;
        Checks.checkNotNull(inputBox, "");
        this.textInputLayout = inputBox;
        InputField inputField = inflate.editText;
        Checks.checkNotNull(inputField, "");
        this.editText = inputField;
    }

    public TextInputView(Context context) {
        this(context, null, 0, 6, null);
        Checks.checkParameterNotNull(context, "");
    }

    public TextInputView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet but defaults defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
        Checks.checkParameterNotNull(context, "");
    }
}
