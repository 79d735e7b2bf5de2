/*
 * Walks a date pattern once, left to right, and fills up to three slots with 'd', 'M' or 'y' in
 * the order those fields first appear. Era letters and quoted text are skipped. Any other ASCII
 * letter, or an opening quote with no closing quote, makes it throw IllegalArgumentException.
 */
package o;

public class DateFormatOrder {
    /**
     * Returns the order in which day, month and year first appear in a date pattern.
     */
    public static char[] valueOf(String pattern) {
        // Slots never filled stay '\0', so "yyyy" yields {'y', '\0', '\0'} and an empty pattern
        // yields three '\0'.
        char[] c = new char[3];
        if (pattern.length() == 0) {
            return c;
        }

        boolean yearSeen = false, monthSeen = false, daySeen = false;
        int counter = 0;
        for (int i = 0; i < pattern.length(); ++i) {
            char now = pattern.charAt(i);
            // 'L' and 'M' both record 'M', and repeats are ignored, so "dd.MM.yyyy" gives d, M, y
            // and counter never passes 3.
            if (now == 'd' || now == 'L' || now == 'M' || now == 'y') {
                if (now == 'd' && !daySeen) {
                    c[counter++] = 'd';
                    daySeen = true;
                } else if ((now == 'L' || now == 'M') && !monthSeen) {
                    c[counter++] = 'M';
                    monthSeen = true;
                } else if (now == 'y' && !yearSeen) {
                    c[counter++] = 'y';
                    yearSeen = true;
                }
                continue;
            }

            if (now == 'G') {
                continue;
            }

            // Only ASCII letters are checked; digits, punctuation and non-ASCII characters fall
            // through silently.
            if ((now >= 'a' && now <= 'z') || (now >= 'A' && now <= 'Z')) {
                throw new IllegalArgumentException("Bad pattern character '" + now + "' in " + pattern);
            }

            if (now == '\'') { // skip quoted text; two quotes in a row are a literal quote
                if (i < pattern.length() - 1 && pattern.charAt(i + 1) == '\'') {
                    i++;
                    continue;
                }

                // Jumps to the closing quote; the loop's ++i then steps past it. A lone quote as
                // the last character also throws, since the search starts at the pattern's length.
                i = pattern.indexOf('\'', ++i);
                if (i == -1) {
                    throw new IllegalArgumentException("Bad quoting in " + pattern);
                }
            }
        }
        return c;
    }
}
