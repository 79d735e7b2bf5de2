/*
 * Parses text into an Integer or Long in a given radix. Instead of throwing, it returns null for
 * empty text, a lone or unknown sign, an invalid digit, or overflow. Both parsers read an optional
 * leading sign and then build the digits up as a negative total. Before each multiply-and-subtract
 * step, that total is checked against a negative limit, and it is negated at the end unless the
 * input was negative. The one-argument overloads pass radix 10 to StringNumbers, and
 * throwNumberFormatException is a separate helper that always throws.
 */
package o;

public class NumberParser extends NumberParserBase {
    public static final Integer parseInt(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return StringNumbers.parseInt(str, 10);
    }

    public static final Integer parseInt(String str, int radix) {
        int limit;
        int index;
        boolean isNegative;
        Intrinsics.checkNotNullParameter(str, "");
        CharDigits.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char firstChar = str.charAt(0);
        // Only a character sorting below '0' is treated as a possible sign; any other first
        // character goes straight to the digit loop, where an invalid digit returns null.
        int compare = Intrinsics.compare(firstChar, 48);
        if (compare < 0) {
            isNegative = true;
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                // Negative input may reach Integer.MIN_VALUE, while other input stops at
                // -Integer.MAX_VALUE, so negating the final total can never overflow.
                limit = Integer.MIN_VALUE;
                index = 0 + 1;
            } else {
                if (firstChar != '+') {
                    return null;
                }
                isNegative = false;
                limit = -2147483647;
                index = 0 + 1;
            }
        } else {
            limit = -2147483647;
            index = 0;
            isNegative = false;
        }
        // Starting threshold for the total; the same constant also marks that limit / radix has
        // not been computed yet, so that division happens at most once.
        int limitForMaxRadix = -59652323;
        int result = 0;
        // The value is accumulated as a negative number so that the minimum value fits.
        while (index < length) {
            int digit = CharDigits.digitOf(str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            // When the total passes the threshold, the exact limit / radix replaces it; being
            // below that value, or passing the threshold a second time, means multiplying by radix
            // would overflow.
            if (result < limitForMaxRadix) {
                if (limitForMaxRadix != -59652323) {
                    return null;
                }
                limitForMaxRadix = limit / radix;
                if (result < limitForMaxRadix) {
                    return null;
                }
            }
            int scaled = result * radix;
            // Rejects when scaled - digit would fall below limit. For example, "-12" in radix 10
            // gives totals -1 and then -12, which is returned as is; "12" gives -12, which is
            // negated to 12.
            if (scaled < limit + digit) {
                return null;
            }
            result = scaled - digit;
            index++;
        }
        return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    public static final Long parseLong(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return StringNumbers.parseLong(str, 10);
    }

    public static final Long parseLong(String str, int radix) {
        long result;
        int index;
        boolean isNegative;
        Intrinsics.checkNotNullParameter(str, "");
        CharDigits.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char firstChar = str.charAt(0);
        int compare = Intrinsics.compare(firstChar, 48);
        // This uses the same scheme as parseInt with long bounds; only the '-' branch lowers the
        // limit to Long.MIN_VALUE, and '+' keeps this default.
        long limit = -9223372036854775807L;
        if (compare < 0) {
            isNegative = true;
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                limit = Long.MIN_VALUE;
                index = 0 + 1;
                result = 0;
            } else {
                if (firstChar != '+') {
                    return null;
                }
                isNegative = false;
                result = 0;
                index = 0 + 1;
            }
        } else {
            result = 0;
            index = 0;
            isNegative = false;
        }
        long limitForMaxRadix = -256204778801521550L;
        // The value is accumulated as a negative number so that the minimum value fits.
        while (index < length) {
            int digit = CharDigits.digitOf(str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitForMaxRadix) {
                // A second pass of the threshold after it was already replaced by limit / radix
                // means the next multiply would overflow.
                if (limitForMaxRadix != -256204778801521550L) {
                    return null;
                }
                long radixLimit = limit / radix;
                if (result < radixLimit) {
                    return null;
                }
                limitForMaxRadix = radixLimit;
            }
            long scaled = result * radix;
            long digitValue = digit;
            if (scaled < limit + digitValue) {
                return null;
            }
            result = scaled - digitValue;
            index++;
        }
        return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
    }

    /**
     * The Void return type exists only so callers can use this in an expression; it always throws,
     * with the input quoted in the message.
     */
    public static final Void throwNumberFormatException(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        throw new NumberFormatException("Invalid number format: '" + str + '\'');
    }

}
