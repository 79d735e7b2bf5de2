/*
 * Null-or-blank test: true for null, or for a string that trim leaves empty, as happens with only
 * spaces or control characters.
 */
package o;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public class StringChecks {
    private static final Pattern PATTERN = Pattern.compile("");
    @EnsuresNonNullIf(expression = "#1", result = false)
    public static boolean isNullOrBlank(String string) {
        return string == null || string.trim().isEmpty();
    }
}
