/*
 * Argument and null checks that throw with a message built from an object or from a "%s" template.
 */
package o;

import javax.annotation.Nullable;

public final class ArgumentPreconditions {
    public static void checkArgument(boolean expression, @Nullable Object errorMessage) {
        if (expression) {
            return;
        }
        // String.valueOf turns a null message into the text "null".
        throw new IllegalArgumentException(String.valueOf(errorMessage));
    }

    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        // Returning the reference lets a caller check and assign in one expression.
        return reference;
    }

    // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
    private static String format(String template, @Nullable Object... args) {
        int i = 0;
        if (args == null) {
            return template;
        }
        // Sizes the buffer for the template plus about 16 characters per argument. For example,
        // format("a %s b %s", 1) fills one slot and keeps " b %s" as text, giving "a 1 b %s",
        // while format("x", 1, 2) finds no slot and gives "x [1, 2]".
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int start = 0;
        while (i < args.length) {
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) template, start, indexOf);
            sb.append(args[i]);
            start = indexOf + 2;
            i++;
        }
        sb.append((CharSequence) template, start, template.length());
        if (i < args.length) {
            sb.append(" [");
            sb.append(args[i]);
            for (int j = i + 1; j < args.length; j++) {
                sb.append(", ");
                sb.append(args[j]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static void checkArgument(boolean expression, String template, @Nullable Object... args) {
        if (expression) {
            return;
        }
        // The template is formatted only when the check fails.
        throw new IllegalArgumentException(format(template, args));
    }
}
