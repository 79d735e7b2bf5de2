/*
 * Restricts typed money amounts to a set number of integer and decimal digits. filter builds the
 * text the edit would produce, strips it to digits and dots, and rejects the edit if anything
 * other than a dollar sign was stripped. It then checks the digit counts; returning null keeps the
 * edit and returning an empty string drops it.
 */
package com.ixverix.android.cardfreecomponents.util;

import android.text.InputFilter;
import android.text.Spanned;

public class MoneyInputFilter implements InputFilter {

    private final int mMaxIntegerDigitsLength;
    private final int mMaxDigitsAfterLength;
    private final String DOT = ".";

    public MoneyInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        mMaxIntegerDigitsLength = digitsBeforeZero;
        mMaxDigitsAfterLength = digitsAfterZero;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
            int dend) {
        //1. get new text
        String newText = new StringBuilder(dest)
                .replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        //2. remove simbols except digits and DOT
        String result = getOnlyDigitsPart(newText);
        //3. handle empty text and a lone DOT -> "."
        if (newText.isEmpty()) {
            return null;
        }
        // Any character removed by the strip other than a dollar sign, such as a comma in 1,000,
        // rejects the whole edit.
        if (!result.equals(newText.replace("$", ""))) {
            return "";
        }
        try {
            // Text that is not a number, such as 1.2.3, is rejected.
            Double.parseDouble(result);
        } catch (NumberFormatException exception) {
            if (result.equals(DOT)) //"." case
            {
                // A lone dot is replaced by 0., so typing a dot into an empty field shows 0..
                return "0.";
            }
            return "";
        }
        //4. handle rules
        return handleInputRules(result);
    }

    private CharSequence handleInputRules(String result) {
        if (isDecimalDigit(result)) {
            return checkRuleForDecimalDigits(result);
        } else {
            // Without a dot the whole length counts as integer digits: with a limit of 4, 12345 is
            // rejected.
            return checkRuleForIntegerDigits(result.length());
        }
    }

    private boolean isDecimalDigit(String newText) {
        return newText.contains(DOT);
    }

    private CharSequence checkRuleForDecimalDigits(String newText) {
        String afterDot =
                newText.substring(newText.indexOf(DOT), newText.length() - 1);
        if (afterDot.length() > mMaxDigitsAfterLength
                || newText.indexOf(DOT) > mMaxIntegerDigitsLength) {
            return "";
        }
        return null;
    }

    private CharSequence checkRuleForIntegerDigits(int newTextLength) {
        if (newTextLength > mMaxIntegerDigitsLength) {
            return "";
        }
        return null;
    }

    private String getOnlyDigitsPart(String initialText) {
        return initialText.replaceAll("[^0-9?!\\.]", "");
    }

}
