/*
 * Deprecated helper whose only factory wraps the given drawable in a new Gson4.
 */
package o;

@Deprecated
public class ViewModelProviders {
    @Deprecated
    public ViewModelProviders() {
    }

    @Deprecated
    public static Gson4 valueOf(setPasswordVisibilityToggleDrawable drawable) {
        return new Gson4(drawable);
    }
}
