/*
 * Character helpers: a broad space test, locale-aware upper-casing that can yield several chars,
 * title-casing, digit lookup, and a radix check that throws when the radix falls outside its
 * accepted range.
 */
package o;

import java.util.Locale;

public class CharCase {
    public static final boolean isSpace(char c) {
        // Either test suffices, so U+00A0 no-break space counts as a space: isWhitespace rejects
        // it but isSpaceChar accepts it.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final String upper(char c, Locale locale) {
        KotlinIntrinsics.values((Object) locale, "");
        String text = String.valueOf(c);
        KotlinIntrinsics.invoke((Object) text, "");
        // The result may hold more than one char; for example 'ß' becomes "SS".
        String upper = text.toUpperCase(locale);
        KotlinIntrinsics.create(upper, "");
        return upper;
    }

    public static final String titleCase(char c, Locale locale) {
        KotlinIntrinsics.values((Object) locale, "");
        String upper = getCanonicalPath.values(c, locale);
        String result;
        if (upper.length() > 1) {
            // U+0149 keeps its full upper-case expansion
            if (c != 329) {
                // A multi-char result keeps its first char and lower-cases the rest in the root
                // locale, so "SS" becomes "Ss".
                char first = upper.charAt(0);
                KotlinIntrinsics.invoke((Object) upper, "");
                result = upper.substring(1);
                KotlinIntrinsics.create(result, "");
                KotlinIntrinsics.invoke((Object) result, "");
                Locale root = Locale.ROOT;
                result = result.toLowerCase(root);
                KotlinIntrinsics.create(result, "");
                result = first + result;
            } else {
                result = upper;
            }

            return result;
        } else {
            result = String.valueOf(c);
            KotlinIntrinsics.invoke((Object) result, "");
            Locale root = Locale.ROOT;
            result = result.toUpperCase(root);
            KotlinIntrinsics.create(result, "");
            // If upper differs from the root-locale upper case, it is a locale-specific mapping
            // and is returned as is; otherwise Character.toTitleCase supplies the title form.
            return !KotlinIntrinsics.values((Object) upper, (Object) result) ? upper : String.valueOf(Character.toTitleCase(c));
        }
    }

    public static final int digit(char c, int radix) {
        return Character.digit(c, radix);
    }

    public static final int checkRadix(int radix) {
        if ((new setHorizontallyScrolling(2, 36)).valueOf(radix)) {
            return radix;
        } else {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + (new setHorizontallyScrolling(2, 36)));
        }
    }
}
