package com.ixverix.android.cardfreecomponents.util;

import android.text.InputFilter;
import android.text.Spanned;

import com.ixverix.android.cardfreecomponents.CAFApplication;

import java.util.regex.Pattern;

public class DateInputFilter implements InputFilter {

	/**
	 * Takes a character and adds a "/" after the month once the month is complete. Once a full
	 * mm/yy date is entered, only edits that keep it a valid date are accepted.
	 */
	@Override
	public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {

		// isNotDate returns true for a complete date. Once the field is full or holds a date, an
		// insertion is kept only if the result is still a complete date. A deletion has an empty
		// source, so returning "" still removes the range.
		if (dest.length() >= 5 || isNotDate(dest.toString())) {

			StringBuilder stringBuilder = new StringBuilder(dest);

			if (src.length() > 0) {
				stringBuilder.replace(dstart, dend, src.toString());
				if (isNotDate(stringBuilder.toString())) {
					return null;
				}
			}

			return "";
		}

		if (!dest.toString().contains("/")) {
			// Did not previously have a slash. However, if another character was entered, it is needed.
			if (dest.length() == 2 && src.length() > 0 && src.charAt(0) != '/') {
				// "12" plus 3 becomes "12/3".
				return "/" + src;
			}

			// Previously had less than two characters and the added value would make it greater than 12
			if (dest.length() < 2 && isDate(dest.toString(), src.toString())) {
				// A two-digit value over 12 cannot be a month: "2" plus 5 becomes "2/5".
				// Non-digits make isDate log and return false.
				return "/" + src;
			}

			// "0" plus 0 would give month 00, which is not a month.
			if (dest.length() < 2 && (dest.toString() + src).startsWith("00")) {
				return "";
			}
		}

		return null;
	}

	/**
	 * Determines if the dateStart concatenated with dateEnd is over 12
	 */
	private boolean isDate(String dateStart, String dateEnd) {
		String date = dateStart.concat(dateEnd);
		try {
			return Integer.parseInt(date) > 12;
		} catch (NumberFormatException e) {
			CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Int from String", e);
		}
		return false;
	}

	/**
	 * Determines if the value of date is a complete date of the form m/yy or mm/yy
	 */
	private boolean isNotDate(String date) {

		// Months 1-9, 01-09 and 10-12, then two year digits. "13/25" and "0/25" do not match.
		Pattern patternPastMonth = Pattern.compile("[1-9]{1}/[0-9]{2}");
		Pattern patternLessThanTenMonths = Pattern.compile("[0]{1}[1-9]{1}/[0-9]{2}");
		Pattern patternLessThanThirteenMonths = Pattern.compile("[1]{1}[0-2]{1}/[0-9]{2}");

		// If it is a complete date, return true
		return patternPastMonth.matcher(date).matches() || patternLessThanTenMonths.matcher(date).matches()
				|| patternLessThanThirteenMonths.matcher(date).matches();
	}
}
