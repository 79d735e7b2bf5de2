package com.ixverix.android.cardfreecomponents.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * This input filter only lets alphanumeric characters through.
 */
public class AlphaNumericInputFilter implements InputFilter {
    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {

        //only keep letters and numbers in the input string
        StringBuilder builder = new StringBuilder();
        char character;

        for (int i = start; i < end; i++) {
            character = source.charAt(i);

            // Any Unicode letter or digit passes, not only ASCII.
            if (Character.isLetterOrDigit(character)) {
                builder.append(character);
            }
        }

        //if all characters of the input are alphanumeric, accept them
        if (builder.length() == (end-start)) {
            // Null tells Android to keep the typed text as is. Otherwise the filtered string
            // replaces it, so "a-b1" becomes "ab1".
            return null;
        }

        //else only accept the alphanumeric ones
        return builder.toString();
    }
}
