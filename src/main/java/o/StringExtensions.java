/*
 * String helpers for equality, char and substring replacement, prefix, suffix and region checks,
 * blank testing, repetition, char-array conversion and UTF-8 encoding, most with an ignoreCase
 * switch. Each $default variant takes a bit mask of omitted arguments, resets ignoreCase to false
 * when its bit is set, then forwards to the matching StringFunctions method. Non-null arguments
 * are checked through NullChecks before use.
 */
package o;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public class StringExtensions extends StringFunctionsBase {
    /**
     * Bit 2 of the mask resets ignoreCase, so a mask of 2 compares case-sensitively whatever
     * ignoreCase held.
     */
    public static boolean equals$default(String str, String otherString, boolean ignoreCase, int i, Object obj) {
        if ((i & 2) != 0) {
            ignoreCase = false;
        }
        return StringFunctions.equals(str, otherString, ignoreCase);
    }

    /**
     * A null str equals only a null otherString; a non-null str against null gives false from
     * either String comparison.
     */
    public static final boolean equals(String str, String otherString, boolean ignoreCase) {
        if (str == null) {
            return otherString == null;
        } else {
            if (ignoreCase) {
                return str.equalsIgnoreCase(otherString);
            }
            return str.equals(otherString);
        }
    }

    /**
     * In this and the other 4-bit variants, bit 4 is the one that resets ignoreCase.
     */
    public static String replace$default(String str, char c, char newChar, boolean ignoreCase, int i, Object obj) {
        if ((i & 4) != 0) {
            ignoreCase = false;
        }
        return StringFunctions.replace(str, c, newChar, ignoreCase);
    }

    /**
     * The case-sensitive path uses String.replace directly. With ignoreCase it copies char by char
     * into a builder sized to the input, swapping each char that CharFunctions.equals matches to
     * oldChar, so the length never changes.
     */
    public static final String replace(String replace, char oldChar, char newChar, boolean ignoreCase) {
        NullChecks.checkNotNullParameter(replace, "");
        if (!ignoreCase) {
            String replace2 = replace.replace(oldChar, newChar);
            NullChecks.checkNotNullExpressionValue(replace2, "");
            return replace2;
        }
        StringBuilder sb = new StringBuilder(replace.length());
        CharSequence sequence = replace;
        for (int index = 0; index < sequence.length(); index++) {
            char element = sequence.charAt(index);
            if (CharFunctions.equals(element, oldChar, ignoreCase)) {
                element = newChar;
            }
            sb.append(element);
        }
        String string = sb.toString();
        NullChecks.checkNotNullExpressionValue(string, "");
        return string;
    }

    public static String replace$default(String str, String oldValue, String newValue, boolean ignoreCase, int i, Object obj) {
        if ((i & 4) != 0) {
            ignoreCase = false;
        }
        return StringFunctions.replace(str, oldValue, newValue, ignoreCase);
    }

    /**
     * With no match the input object itself is returned. Otherwise the text before each match is
     * copied and newValue appended, searching again past each match. Example: "a.b.c" with "." to
     * "-": the match at 1 appends "a-", the search from 2 finds 3 and appends "b-", the search
     * from 4 fails, and the tail "c" gives "a-b-c".
     */
    public static final String replace(String replace, String oldValue, String newValue, boolean ignoreCase) {
        NullChecks.checkNotNullParameter(replace, "");
        NullChecks.checkNotNullParameter(oldValue, "");
        NullChecks.checkNotNullParameter(newValue, "");
        CharSequence sequence = replace;
        int index = StringFunctions.indexOf(sequence, oldValue, 0, ignoreCase);
        if (index < 0) {
            return replace;
        }
        // an empty search value still has to advance by one character per step
        int searchStep = RangeFunctions.coerceAtLeast(oldValue.length(), 1);
        // The builder is sized for one replacement. A match means the length difference is
        // non-negative, so a negative total can only come from int overflow and is reported as
        // OutOfMemoryError.
        int resultLength = (replace.length() - oldValue.length()) + newValue.length();
        if (resultLength < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder result = new StringBuilder(resultLength);
        int start = 0;
        do {
            result.append(sequence, start, index);
            result.append(newValue);
            start = index + oldValue.length();
            // An index equal to the length can only be an empty oldValue matched at the very end,
            // where no further search is possible, so the loop stops.
            if (index >= replace.length()) {
                break;
            }
            index = StringFunctions.indexOf(sequence, oldValue, index + searchStep, ignoreCase);
        } while (index > 0);
        result.append(sequence, start, replace.length());
        String string = result.toString();
        NullChecks.checkNotNullExpressionValue(string, "");
        return string;
    }

    public static String replaceFirst$default(String str, String oldValue, String newValue, boolean ignoreCase, int i, Object obj) {
        if ((i & 4) != 0) {
            ignoreCase = false;
        }
        return StringFunctions.replaceFirst(str, oldValue, newValue, ignoreCase);
    }

    /**
     * Only the first match is replaced, through StringFunctions.replaceRange from index to index
     * plus oldValue.length(); with no match the input is returned as is.
     */
    public static final String replaceFirst(String replaceFirst, String oldValue, String newValue, boolean ignoreCase) {
        NullChecks.checkNotNullParameter(replaceFirst, "");
        NullChecks.checkNotNullParameter(oldValue, "");
        NullChecks.checkNotNullParameter(newValue, "");
        CharSequence sequence = replaceFirst;
        int index = StringFunctions.indexOf$default(sequence, oldValue, 0, ignoreCase, 2, null);
        return index < 0 ? replaceFirst : StringFunctions.replaceRange(sequence, index, index + oldValue.length(), (CharSequence) newValue).toString();
    }

    public static final String fromChars(char[] chars) {
        NullChecks.checkNotNullParameter(chars, "");
        return new String(chars);
    }

    /**
     * Bounds are checked before copying, and the count passed to String is endIndex - startIndex,
     * so startIndex 2 and endIndex 5 copy chars 2, 3 and 4.
     */
    public static final String fromChars(char[] chars, int startIndex, int endIndex) {
        NullChecks.checkNotNullParameter(chars, "");
        BaseList.Companion.checkBoundsIndexes(startIndex, endIndex, chars.length);
        return new String(chars, startIndex, endIndex - startIndex);
    }

    /**
     * Encodes with the UTF_8 constant from Charsets; each call yields a new byte array.
     */
    public static final byte[] toUtf8Bytes(String toUtf8Bytes) {
        NullChecks.checkNotNullParameter(toUtf8Bytes, "");
        byte[] bytes = toUtf8Bytes.getBytes(Charsets.UTF_8);
        NullChecks.checkNotNullExpressionValue(bytes, "");
        return bytes;
    }

    public static boolean startsWith$default(String str, String prefix, boolean ignoreCase, int i, Object obj) {
        if ((i & 2) != 0) {
            ignoreCase = false;
        }
        return StringFunctions.startsWith(str, prefix, ignoreCase);
    }

    /**
     * Case-sensitive checks use String.startsWith; ignoring case, the first prefix.length() chars
     * are compared through StringFunctions.regionMatches.
     */
    public static final boolean startsWith(String startsWith, String prefix, boolean ignoreCase) {
        NullChecks.checkNotNullParameter(startsWith, "");
        NullChecks.checkNotNullParameter(prefix, "");
        if (!ignoreCase) {
            return startsWith.startsWith(prefix);
        }
        return StringFunctions.regionMatches(startsWith, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    public static boolean startsWith$default(String str, String prefix, int offset, boolean ignoreCase, int i, Object obj) {
        if ((i & 4) != 0) {
            ignoreCase = false;
        }
        return StringFunctions.startsWith(str, prefix, offset, ignoreCase);
    }

    /**
     * String.startsWith returns false, not an exception, when startIndex is negative or past the
     * end.
     */
    public static final boolean startsWith(String startsWith, String prefix, int startIndex, boolean ignoreCase) {
        NullChecks.checkNotNullParameter(startsWith, "");
        NullChecks.checkNotNullParameter(prefix, "");
        if (!ignoreCase) {
            return startsWith.startsWith(prefix, startIndex);
        }
        return StringFunctions.regionMatches(startsWith, startIndex, prefix, 0, prefix.length(), ignoreCase);
    }

    public static boolean endsWith$default(String str, String suffix, boolean ignoreCase, int i, Object obj) {
        if ((i & 2) != 0) {
            ignoreCase = false;
        }
        return StringFunctions.endsWith(str, suffix, ignoreCase);
    }

    /**
     * Ignoring case, the comparison begins suffix.length() chars before the end: "IMG.JPG" with
     * ".jpg" starts at 7 - 4 = 3.
     */
    public static final boolean endsWith(String endsWith, String suffix, boolean ignoreCase) {
        NullChecks.checkNotNullParameter(endsWith, "");
        NullChecks.checkNotNullParameter(suffix, "");
        if (!ignoreCase) {
            return endsWith.endsWith(suffix);
        }
        return StringFunctions.regionMatches(endsWith, endsWith.length() - suffix.length(), suffix, 0, suffix.length(), true);
    }

    /**
     * Empty text is blank. Otherwise every index is visited and the first char that
     * CharFunctions.isWhitespace rejects returns false; the Collection check returns early when
     * the index range reports itself empty.
     */
    public static final boolean isBlank(CharSequence isBlank) {
        NullChecks.checkNotNullParameter(isBlank, "");
        if (isBlank.length() != 0) {
            Iterable<Integer> indices = (Iterable) StringFunctions.getIndices(isBlank);
            if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
                return true;
            }
            Iterator<Integer> it = indices.iterator();
            while (it.hasNext()) {
                if (!CharFunctions.isWhitespace(isBlank.charAt(((IntegerIterator) it).nextInt()))) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public static boolean regionMatches$default(String str, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase, int i, Object obj) {
        if ((i & 16) != 0) {
            ignoreCase = false;
        }
        return StringFunctions.regionMatches(str, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /**
     * Both paths use String.regionMatches, which returns false rather than throwing when an offset
     * is negative or a region runs past either string.
     */
    public static final boolean regionMatches(String regionMatches, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        NullChecks.checkNotNullParameter(regionMatches, "");
        NullChecks.checkNotNullParameter(other, "");
        if (ignoreCase) {
            return regionMatches.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
        }
        return regionMatches.regionMatches(thisOffset, other, otherOffset, length);
    }

    /**
     * Negative n throws IllegalArgumentException naming the count. n of 0 or an empty sequence
     * gives "", n of 1 returns the sequence's toString, and a one-char sequence fills a char
     * array, so repeat("x", 4) gives "xxxx". Longer sequences are appended once per value of
     * IntegerRange(1, n) into a builder pre-sized to length times n.
     */
    public static final String repeat(CharSequence repeat, int n) {
        String sb;
        NullChecks.checkNotNullParameter(repeat, "");
        if (!(n >= 0)) {
            String message = "Count 'n' must be non-negative, but was " + n + ".";
            throw new IllegalArgumentException(message);
        }
        if (n == 0) {
            return "";
        }
        if (n == 1) {
            return repeat.toString();
        }
        switch (repeat.length()) {
            case 0:
                return "";
            case 1:
                char[] result = new char[n];
                char single = repeat.charAt(0);
                for (int index = 0; index < n; index++) {
                    result[index] = single;
                }
                return new String(result);
            default:
                StringBuilder sb2 = new StringBuilder(repeat.length() * n);
                IntegerIterator it = new IntegerRange(1, n).iterator();
                while (it.hasNext()) {
                    it.nextInt();
                    sb2.append(repeat);
                }
                sb = sb2.toString();
                NullChecks.checkNotNullExpressionValue(sb, "");
                break;
        }
        return sb;
    }

    /**
     * The companion argument is only null-checked; every call returns
     * String.CASE_INSENSITIVE_ORDER.
     */
    public static final Comparator<String> caseInsensitiveOrder(StringCompanion stringCompanion) {
        NullChecks.checkNotNullParameter(stringCompanion, "");
        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
        NullChecks.checkNotNullExpressionValue(comparator, "");
        return comparator;
    }
}
