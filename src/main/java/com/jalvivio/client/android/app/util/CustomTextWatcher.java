package com.jalvivio.client.android.app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * The phone fields' watcher when the configured number length is not the US formatted 14
 * ("(555) 123-4567"): the number stays plain digits, anything else typed or pasted is taken out.
 */
public class CustomTextWatcher implements TextWatcher {

    private final EditText editText;

    public CustomTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        for (int i = text.length() - 1; i >= 0; i--) {
            if (!Character.isDigit(text.charAt(i))) {
                // Deleting runs this watcher again on the shorter text, which is handled the same way.
                text.delete(i, i + 1);
                return;
            }
        }
    }
}
