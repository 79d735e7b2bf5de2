/*
 * Formats phone numbers through the platform formatting watcher and, after each edit, clears the
 * held EditText whenever its text starts with the digit 1.
 */
package com.jalvivio.client.android.app.util;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.widget.EditText;

public class CustomPhoneNumberFormattingTextWatcher extends PhoneNumberFormattingTextWatcher {

    private EditText editText;

    public CustomPhoneNumberFormattingTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence text, int i, int i1, int i2) {
        super.onTextChanged(text, i, i1, i2);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int i, int i1, int i2) {
        super.beforeTextChanged(text, i, i1, i2);
    }

    @Override
    public void afterTextChanged(Editable text) {
        super.afterTextChanged(text);
        // Checked after the platform formatting pass; if this watcher is attached to the same
        // field, setText("") runs it again with empty text, which does not start with 1, so
        // clearing stops there.
        if (text.toString().startsWith("1")) {
            editText.setText("");
        }
    }
}
