package com.jalvivio.client.android.app.dialog;

import android.app.Activity;
import android.widget.CheckBox;

/**
 * A form's check box field (e.g. the e-mail opt-in), found by its view id, as the required and
 * unique field checks read it.
 */
public class CheckBoxHelper {

    private final CheckBox checkBox;

    public CheckBoxHelper(Activity activity, int viewId) {
        checkBox = (CheckBox) activity.findViewById(viewId);
    }

    public CheckBox getView() {
        return checkBox;
    }

    /** Whether the box is ticked; false when the form has no such box. */
    public boolean isChecked() {
        return checkBox != null && checkBox.isChecked();
    }
}
