package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button that a second tap unchecks: tapping the checked button clears its RadioGroup, which
 * then reports checkedId -1 to its listener.
 */
public class ToggleRadioButton extends AppCompatRadioButton {

    public ToggleRadioButton(Context context) {
        super(context);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        if (isChecked()) {
            if (getParent() instanceof RadioGroup) {
                ((RadioGroup) getParent()).clearCheck();
            } else {
                setChecked(false);
            }
        } else {
            super.toggle();
        }
    }
}
