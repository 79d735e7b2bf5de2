package o;

@Deprecated
public class toJsonTree {
    @Deprecated
    public toJsonTree() {
    }

    @Deprecated
    public static Gson4 valueOf(setPasswordVisibilityToggleDrawable drawable) {
        return new Gson4(drawable);
    }
}
