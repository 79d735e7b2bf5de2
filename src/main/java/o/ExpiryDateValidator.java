/*
 * Checks expiry month/year pairs against a calendar. Years below 100 are first expanded to four
 * digits relative to the current year. The overloads that take a Calendar let callers fix "now";
 * the shorter ones use Calendar.getInstance().
 */
package o;

import java.util.Calendar;

public final class ExpiryDateValidator {
    public static final ExpiryDateValidator INSTANCE = new ExpiryDateValidator();

    private ExpiryDateValidator() {
    }

    public static final boolean isValidExpiry(int expiryMonth, int expiryYear) {
        int expYear;
        // Years under 100 are treated as two-digit. For example, in 2024 the value 25 becomes
        // 2025, while 2031 passes through unchanged.
        if (expiryYear < 100) {
            expYear = INSTANCE.normalizeYear(expiryYear);
        } else {
            expYear = expiryYear;
        }
        Calendar calendar = Calendar.getInstance();
        RuntimeChecks.checkNotNullValue(calendar, "");
        return isValidExpiry(expiryMonth, expYear, calendar);
    }

    public static final boolean isValidExpiry(int expiryMonth, int expiryYear, Calendar calendar) {
        RuntimeChecks.checkNotNullParameter(calendar, "");
        // The month must be 1 to 12 and the year 0 to 9980; anything else is invalid without
        // looking at the date.
        if (1 <= expiryMonth && 12 >= expiryMonth && expiryYear >= 0 && 9981 > expiryYear) {
            int currentYear = calendar.get(1);
            // Calendar field 1 is YEAR and field 2 is the zero-based MONTH, hence the +1. A later
            // year is valid; in the current year, the current month and later months count as
            // valid.
            if (expiryYear >= currentYear && (expiryYear > currentYear || expiryMonth >= calendar.get(2) + 1)) {
                return true;
            }
        }
        return false;
    }

    public final int normalizeYear(int twoDigitYear) {
        Calendar instance = Calendar.getInstance();
        RuntimeChecks.checkNotNullValue(instance, "");
        return normalizeYear(twoDigitYear, instance);
    }

    public final int normalizeYear(int twoDigitYear, Calendar calendar) {
        int century;
        RuntimeChecks.checkNotNullParameter(calendar, "");
        int currentYear = calendar.get(1);
        // For 2024, centuryStart is 2000 and coeff is 24.
        int centuryStart = (currentYear / 100) * 100;
        int coeff = currentYear % 100;
        // Late in a century, small years roll forward: in 2095, 10 gives 2110. Early in a century,
        // large years roll back: in 2005, 95 gives 1995. Otherwise the current century is used, so
        // in 2024, 95 gives 2095.
        if (coeff > 80 && twoDigitYear < 20) {
            century = centuryStart + 100;
        } else if (coeff >= 20 || twoDigitYear <= 80) {
            century = centuryStart;
        } else {
            century = centuryStart - 100;
        }
        return century + twoDigitYear;
    }
}
