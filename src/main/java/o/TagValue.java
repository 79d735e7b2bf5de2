/*
 * Creates tag values only from strings of at most 255 characters that getFocusable.create accepts.
 * Any other string fails ArgumentPreconditions, which is given the string for the message.
 */
package o;

public abstract class TagValue {
    public abstract String invoke();

    /**
     * The package-private constructor limits subclasses to this package.
     */
    TagValue() {
    }

    public static TagValue create(String str) {
        ArgumentPreconditions.invoke(valueOf(str), "Invalid TagValue: %s", str);
        return new isAccessibilityFocused(str);
    }

    private static boolean valueOf(String str) {
        return str.length() <= 255 && getFocusable.create(str);
    }
}
