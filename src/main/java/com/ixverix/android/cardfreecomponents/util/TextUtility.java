package com.ixverix.android.cardfreecomponents.util;

import android.util.Patterns;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks of what users type into the forms (names, email, phone, postal code, passwords, dates,
 * card and gift card numbers) and the number format of points.
 */
public class TextUtility {

    private static final Pattern NAME = Pattern.compile("[\\p{L} .'-]+");
    private static final Pattern NUMERIC = Pattern.compile("[0-9]+");
    private static final Pattern PLAIN_TEXT = Pattern.compile("[\\p{L}0-9 -]+");
    private static final Pattern POSTAL_CODE = Pattern.compile("[0-9]{5}(-[0-9]{4})?");
    private static final int MIN_PASSWORD_LENGTH = 8;

    public static boolean isEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    /**
     * Letters, spaces, periods, apostrophes and hyphens, with at least one letter.
     */
    public static boolean isNameValid(String text) {
        return text != null && NAME.matcher(text.trim()).matches() && text.matches(".*\\p{L}.*");
    }

    /**
     * As {@link #isNameValid(String)}; a full name also needs a first and a last part.
     */
    public static boolean isNameValid(String text, boolean isFullName) {
        return isNameValid(text) && (!isFullName || text.trim().contains(" "));
    }

    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }

    public static boolean isPasswordValid(String text) {
        return text != null && text.length() >= MIN_PASSWORD_LENGTH;
    }

    /**
     * A US number: 10 digits, or 11 with a leading 1, whatever separators stand between them.
     */
    public static boolean isPhoneNumberValid(String text) {
        if (text == null) {
            return false;
        }
        String digits = text.replaceAll("[^0-9]", "");
        return digits.length() == 10 || (digits.length() == 11 && digits.startsWith("1"));
    }

    /**
     * Letters, digits, spaces and hyphens only.
     */
    public static boolean isPlainText(String text) {
        return text != null && PLAIN_TEXT.matcher(text).matches();
    }

    /**
     * A US ZIP code: 5 digits, or ZIP+4.
     */
    public static boolean isPostalCodeValid(String text) {
        return text != null && POSTAL_CODE.matcher(text.trim()).matches();
    }

    /**
     * A day of the year as MM/dd, or with the year as MM/dd/yyyy, that is not in the future.
     */
    public static boolean isValidBirthday(String text, boolean withYear) {
        if (!withYear) {
            // Read in a leap year, so that 02/29 is a day of the year.
            return text != null && text.length() == 5 && parse(text + "/2000", "MM/dd/yyyy", 10) != null;
        }
        Date date = parse(text, "MM/dd/yyyy", 10);
        return date != null && !date.after(new Date());
    }

    /**
     * A card expiration date as MM/yy that has not passed (the card is good through its month).
     */
    public static boolean isValidDate(String text) {
        Date date = parse(text, "MM/yy", 5);
        if (date == null) {
            return false;
        }
        Calendar expiration = Calendar.getInstance();
        expiration.setTime(date);
        expiration.add(Calendar.MONTH, 1);
        return expiration.getTime().after(new Date());
    }

    /**
     * The number with at most the given number of decimals (trailing zeros dropped), grouped as
     * the locale does.
     */
    public static String generateDecimalsToPoint(int decimals, double value) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(Math.max(decimals, 0));
        return format.format(value);
    }

    private static Date parse(String text, String pattern, int length) {
        if (text == null || text.length() != length) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
