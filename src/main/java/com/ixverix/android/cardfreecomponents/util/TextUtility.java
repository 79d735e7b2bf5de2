package com.ixverix.android.cardfreecomponents.util;

import android.util.Patterns;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Checks of what the user types in the account, payment and loyalty forms, and the display of
 * point amounts.
 */
public class TextUtility {

    public static boolean isEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    /** At least 8 characters, the password fields accept at most 50. */
    public static boolean isPasswordValid(String text) {
        return text != null && text.length() >= 8 && text.length() <= 50;
    }

    /** A full name: two words or more. */
    public static boolean isNameValid(String text) {
        return isNameValid(text, true);
    }

    /**
     * Letters, spaces, apostrophes, hyphens and periods, with at least one letter; with
     * fullName, at least two words (first and last name).
     */
    public static boolean isNameValid(String text, boolean fullName) {
        if (text == null || !text.trim().matches("[\\p{L} '.\\-]*\\p{L}[\\p{L} '.\\-]*")) {
            return false;
        }
        return !fullName || text.trim().split("\\s+").length >= 2;
    }

    /** A US number, as typed or formatted: 10 digits, or 11 starting with the country code 1. */
    public static boolean isPhoneNumberValid(String text) {
        if (text == null || !text.matches("[0-9()+\\-. ]*")) {
            return false;
        }
        String digits = text.replaceAll("[^0-9]", "");
        return digits.length() == 10 || (digits.length() == 11 && digits.charAt(0) == '1');
    }

    /** A US ZIP code (12345) or a Canadian postal code (A1A 1A1), the zip field takes 7 characters. */
    public static boolean isPostalCodeValid(String text) {
        return text != null && (text.matches("\\d{5}")
                || text.toUpperCase().matches("[A-Z]\\d[A-Z] ?\\d[A-Z]\\d"));
    }

    /**
     * MM/DD, or MM/DD/YYYY when the year is required: a real day of that month (29 February
     * without a year), and a year of birth not in the future.
     */
    public static boolean isValidBirthday(String text, boolean yearRequired) {
        if (text == null || !text.matches(yearRequired ? "\\d{2}/\\d{2}/\\d{4}" : "\\d{2}/\\d{2}")) {
            return false;
        }
        String[] parts = text.split("/");
        int month = Integer.parseInt(parts[0]);
        int day = Integer.parseInt(parts[1]);
        if (month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setLenient(false);
        int year = yearRequired ? Integer.parseInt(parts[2]) : 2000; // a leap year
        if (yearRequired && (year < 1900 || year > Calendar.getInstance().get(Calendar.YEAR))) {
            return false;
        }
        calendar.set(year, month - 1, 1);
        return day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** A card's expiration MM/YY that has not passed. */
    public static boolean isValidDate(String text) {
        if (text == null || !text.matches("\\d{2}/\\d{2}")) {
            return false;
        }
        int month = Integer.parseInt(text.substring(0, 2));
        int year = 2000 + Integer.parseInt(text.substring(3));
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        return month >= 1 && month <= 12
                && (year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1));
    }

    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }

    /** Letters and digits only, as gift card numbers and PINs are. */
    public static boolean isPlainText(String text) {
        return text != null && text.matches("[A-Za-z0-9]*");
    }

    /**
     * A point amount with at most maxDecimalDigits decimals, cut rather than rounded up, and no
     * trailing zeros: (2, 12.5) gives "12.5", (0, 99.9) gives "99".
     */
    public static String generateDecimalsToPoint(int maxDecimalDigits, double value) {
        DecimalFormat format = new DecimalFormat("0");
        format.setMaximumFractionDigits(Math.max(0, maxDecimalDigits));
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(value);
    }
}
