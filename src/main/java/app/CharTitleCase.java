/*
 * Returns the title-case form of one char as a String, allowing for upper-case forms longer than
 * one char.
 */
package app;

import java.util.Locale;

public final class CharTitleCase {
    public static final String toTitleCase(char c) {
        String valueOf = String.valueOf(c);
        String upperCase = valueOf.toUpperCase(Locale.ROOT);
        // 'ß' upper-cases to "SS", giving "S" + "s" = "Ss"; one-char results use
        // Character.toTitleCase instead.
        if (upperCase.length() > 1) {
            // U+0149 keeps its full upper-case expansion
            if (c != 329) {
                char charAt = upperCase.charAt(0);
                String substring = upperCase.substring(1);
                String lowerCase = substring.toLowerCase(Locale.ROOT);
                upperCase = charAt + lowerCase;
            }
            return upperCase;
        }
        return String.valueOf(Character.toTitleCase(c));
    }
}
