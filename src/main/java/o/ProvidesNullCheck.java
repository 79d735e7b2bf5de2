/*
 * Returns its argument unchanged, or throws NullPointerException when a provider method's result
 * is null.
 */
package o;

public final class ProvidesNullCheck {
    public static Object invokeSuspend(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return obj;
    }
}
