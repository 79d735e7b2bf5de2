package com.ixverix.android.cardfreecomponents.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input filter for credit card entry
 */

public class CreditCardInputFilter implements InputFilter {

	/**
	 * Takes a character and adds a space after every 4 characters added.
	 * Will also limit the characters added to digits only, and limit the length to 23 characters including spaces.
	 */
	@Override
	public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {

		// Limit the length of the card number to 23 characters. Only handle inserts
		if (dest.length() >= 23 && src.length() > 0) {
			// Rejects any insertion once the field holds 23 characters. Deletions have an empty
			// source and still pass.
			return "";
		}

		// An empty source is a deletion and falls through to return null, which keeps the edit
		// unchanged.
		if (src.length() > 0) {
			// If the source is longer than 18 characters, we are working on a full card number and can verify the card number type
			if (src.length() > 18) {
				// A source over 18 characters is treated as a pasted full number. Spaces are
				// stripped before matching, and a number that fits none of the patterns is dropped
				// whole.
				String creditCard = src.toString().replaceAll("\\s+", "");

				List<Pattern> patterns = new ArrayList<>();

				//Visa card numbers start with a 4 and have 16 digits.
				patterns.add(Pattern.compile("^4[0-9]{12}([0-9]{3})$"));
				//Mastercard numbers have 16 digits and start with 51 to 55 or fall in the range 2221 to 2720.
				patterns.add(Pattern.compile("^(5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$"));
				//American Express card numbers start with 34 or 37 and have 15 digits.
				patterns.add(Pattern.compile("^3[47][0-9]{13}$"));
				//Discover card numbers begin with 6 and have 16 or 17 digits.
				patterns.add(Pattern.compile("^6(011\\d{12,13}|5\\d{14}|44-9\\d{13}|22(1(26-9|3-9\\d)|2-8\\d{2}|9(01\\d|20-5))\\d{10}|22(1(2[6-9]|[3-9][0-9])|[2-8][0-9]{2}|9([01][0-9]|2[0-5]))\\d{10}|4[4-9]\\d{13})$"));
				//Diners Club International card numbers begin with 300 to 305, 36 or 38 and are 14 digits.
				patterns.add(Pattern.compile("^3(0[0-5]|[68][0-9])[0-9]{11}$"));
				//JCB cards beginning with 2131 or 1800 have 15 digits, JCB cards beginning with 35 have 16 digits.
				patterns.add(Pattern.compile("^(2131|1800|35[0-9]{3})[0-9]{11}$"));


				// Check whether the card number matches a known pattern
				boolean matchesPattern = false;
				for (Pattern pattern : patterns) {
					Matcher regexMatcher = pattern.matcher(creditCard);
					if (regexMatcher.matches()) {
						matchesPattern = true;
						break;
					}
				}
				// Could not find a pattern that matches the card number. Clear it.
				if (!matchesPattern) {
					return "";
				}
			} else {
				// Validate that it is a number (for pasting)
				Pattern pattern = Pattern.compile("[0-9]+");
				Matcher regexMatcher = pattern.matcher(src);
				if (!regexMatcher.matches()) {
					return "";
				}
			}

			// Lengths 3, 8, 13 and 18 are where the last digit of each group lands once earlier
			// spaces are counted. With "123" present, typing 4 yields "1234 ". This checks the
			// field length, not the cursor position.
			if (dest.length() == 3 || dest.length() == 8 || dest.length() == 13 || dest.length() == 18) {
				// The end of a group of four digits, so a separating space is appended
				return src + " ";
			}
		}
		return null;
	}
}
