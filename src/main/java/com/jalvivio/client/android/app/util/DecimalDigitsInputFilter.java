package com.jalvivio.client.android.app.util;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsInputFilter implements InputFilter {
    private final int decimalDigits;
    /**
     * Limit the decimals digits a value can have inside an edit text.
     *
     * @param digitsAfterZero maximum number of digits after the dot or comma symbol.
     */
    public DecimalDigitsInputFilter(int digitsAfterZero) {
        this.decimalDigits = digitsAfterZero;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The first '.' or ',' in the current text counts as the separator.
        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }
        if (dotPos >= 0) {
            // protects against many dots
            if (source.equals(".") || source.equals(","))
            {
                return "";
            }
            // if the cursor is positioned before the comma, allow any modification
            if (dend <= dotPos) {
                return null;
            }
            // Decimals after the change: existing ones plus inserted minus replaced characters. With 2
            // decimals, typing into "1.23" gives 3 > 2 and is rejected, while "1.2" is accepted.
            if (len - dotPos - 1 + (end - start) - (dend - dstart) > decimalDigits) {
                return "";
            }
        }
        // Text without a separator accepts anything.
        return null;
    }
}
