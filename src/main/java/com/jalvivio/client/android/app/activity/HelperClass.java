package com.jalvivio.client.android.app.activity;

import android.widget.EditText;
import android.widget.TextView;

/**
 * One required custom text question of the sign-up / edit-account forms: its input, the alert
 * text shown under it while it is empty, and the field name the alert names.
 */
public class HelperClass {

    private EditText customtext;
    private TextView alerttext;
    private String customValue;

    public EditText getCustomtext() {
        return customtext;
    }

    public void setCustomtext(EditText customtext) {
        this.customtext = customtext;
    }

    public TextView getAlerttext() {
        return alerttext;
    }

    public void setAlerttext(TextView alerttext) {
        this.alerttext = alerttext;
    }

    public String getCustomValue() {
        return customValue;
    }

    public void setCustomValue(String customValue) {
        this.customValue = customValue;
    }
}
