/*
 * Watcher that keeps the trimmed text after each change and counts as valid when that text is
 * non-empty. Before the first afterTextChanged the value is null, so isValid is false. The filter
 * and the before/on change hooks do nothing.
 */
package o;

import android.text.Editable;
import android.text.Spanned;

class TextInputValue implements ValidatedTextWatcher {
    private String value;

    @Override
    public void afterTextChanged(Editable str) {
        // Trimming makes whitespace-only input empty, so "  " is stored as "" and fails
        // isNotEmpty.
        this.value = str.toString().trim();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean isValid() {
        return isNotEmpty();
    }

    @Override
    public boolean isNotEmpty() {
        String str = this.value;
        return str != null && str.length() > 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
