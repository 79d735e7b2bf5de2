package com.ixverix.android.cardfreecomponents.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Class used to format text edit to allow gift card entry
 */

public class GiftCardInputFilter implements InputFilter {
	/**
	 * Takes a character and adds a space after every group of 4 characters added.
	 */
	@Override
	public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {

		if (src.length() > 0) {
			// True at lengths 3, 8, 13 and so on: "123" plus 4 becomes "1234 ". There is no length
			// or digit limit.
			if (((dest.length() - 3) % 5) == 0) { // The end of a group of four, add a separating space
				return src + " ";
			}
		}
		return null;
	}
}
