package com.ixverix.android.cardfreecomponents.util;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;

/**
 * Utility class to handle credit cards
 */

public class CreditCardUtility {
	/**
	 * Issuers arrive under several aliases. The switches below compare against the upper-cased
	 * input, so these values must stay upper case.
	 */
	public static final String CREDIT_CARD_TYPE_MASTER_CARD = "MASTERCARD";
	public static final String CREDIT_CARD_TYPE_MC = "MC";

	public static final String CREDIT_CARD_TYPE_AMEX = "AMEX";
	public static final String CREDIT_CARD_TYPE_AMEX_LONG = "AMERICAN_EXPRESS";
	public static final String CREDIT_CARD_TYPE_AMEX_LONG2 = "AMERICAN_EXPRES";

	public static final String CREDIT_CARD_TYPE_VISA = "VISA";

	public static final String CREDIT_CARD_TYPE_DISCOVER = "DISCOVER";
	public static final String CREDIT_CARD_TYPE_DISC = "DISC";

	public static final String CREDIT_CARD_TYPE_DINERS = "DINERS";
	public static final String CREDIT_CARD_TYPE_DINERSCLUB = "DINERSCLUB";
	public static final String CREDIT_CARD_TYPE_DINERS2 = "DISCOVER_DINERS";

	public static final String CREDIT_CARD_TYPE_JCB = "JCB";


	private CreditCardUtility() {

	}

	/**
	 * Returns the appropriate credit card image  based on the card issuer
	 *
	 * @param cardIssuer the issuer (American Express, Mastercard, Discover, Diners Club, JCB, and Visa)
	 * @return drawable resource id
	 */
	public static int getImageForCardType(String cardIssuer) {
		if (cardIssuer == null) {
			// Both null and unrecognised issuers give -1, so callers must check for it before
			// using the result as a drawable.
			return -1;
		}
		switch (cardIssuer.toUpperCase()) {
			case CREDIT_CARD_TYPE_AMEX:
			case CREDIT_CARD_TYPE_AMEX_LONG:
			case CREDIT_CARD_TYPE_AMEX_LONG2:
				return R.drawable.img_american_express_card;
			case CREDIT_CARD_TYPE_DISC:
			case CREDIT_CARD_TYPE_DISCOVER:
				return R.drawable.img_discover_card;
			case CREDIT_CARD_TYPE_VISA:
				return R.drawable.img_visa;
			case CREDIT_CARD_TYPE_MASTER_CARD:
			case CREDIT_CARD_TYPE_MC:
				return R.drawable.img_mastercard;
			case CREDIT_CARD_TYPE_DINERS:
			case CREDIT_CARD_TYPE_DINERSCLUB:
			case CREDIT_CARD_TYPE_DINERS2:
				return R.drawable.img_diners_club_card;
			case CREDIT_CARD_TYPE_JCB:
				return R.drawable.img_jcb_card;
			default:
				return -1;
		}
	}

	/**
	 * Returns the appropriate large credit card image based on the credit card issuer
	 *
	 * @param cardIssuer the issuer (American Express, Mastercard, Discover, Diners Club, JCB, and Visa)
	 * @return drawable resource id
	 */
	public static int getLargeImageForCardType(String cardIssuer) {
		// As in getImageForCardType, a null issuer gives -1.
		if (cardIssuer == null) {
			return -1;
		}
		switch (cardIssuer.toUpperCase()) {
			case CREDIT_CARD_TYPE_AMEX:
			case CREDIT_CARD_TYPE_AMEX_LONG:
			case CREDIT_CARD_TYPE_AMEX_LONG2:
				return R.drawable.img_american_express_card_large;
			case CREDIT_CARD_TYPE_DISC:
			case CREDIT_CARD_TYPE_DISCOVER:
				return R.drawable.img_discover_card_large;
			case CREDIT_CARD_TYPE_VISA:
				return R.drawable.img_visa_large;
			case CREDIT_CARD_TYPE_MASTER_CARD:
			case CREDIT_CARD_TYPE_MC:
				return R.drawable.img_mastercard_large;
			case CREDIT_CARD_TYPE_DINERS:
			case CREDIT_CARD_TYPE_DINERSCLUB:
			case CREDIT_CARD_TYPE_DINERS2:
				return R.drawable.img_diners_club_card_large;
			case CREDIT_CARD_TYPE_JCB:
				return R.drawable.img_jcb_card_large;
			default:
				return -1;
		}
	}

	/**
	 * Verifies the credit card number using the Luhn algorithm
	 *
	 * @param cardNumber credit card number
	 * @return true if the credit card number is valid
	 */
	public static boolean isCreditCardNumberValid(String cardNumber) {
		int sum = 0;
		boolean alternate = false;
		try {
			// Spaces from the input filter are removed first. Any other non-digit makes parseInt
			// throw, and a null number throws too; both are logged and give false. An empty string
			// gives false.
			cardNumber = cardNumber.replaceAll("\\s+", "");
			if (cardNumber.isEmpty()) {
				return false;
			}
			// Walks from the rightmost digit, doubling every second one. For "18": 8 stays, 1
			// doubles to 2, the sum is 10, so it is valid.
			for (int i = cardNumber.length() - 1; i >= 0; i--) {
				int n = Integer.parseInt(cardNumber.substring(i, i + 1));
				if (alternate) {
					n *= 2;
					if (n > 9) {
						// Same as subtracting 9 from the doubled value: 7 doubles to 14, which
						// counts as 5.
						n = (n % 10) + 1;
					}
				}
				sum += n;
				alternate = !alternate;
			}
			return (sum % 10 == 0);
		} catch (Exception ex) {
			CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Int from String", ex);
		}
		return false;
	}
}
