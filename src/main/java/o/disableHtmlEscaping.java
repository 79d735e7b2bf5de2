/*
 * A single named int constant kept in a nested class.
 */
package o;

public final class disableHtmlEscaping {
    public static final class invokeSuspend {
        public static final int create = 2131365649;
    }
}
