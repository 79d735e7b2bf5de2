package o;

public final class getOnFocusChangeListener {
    public static final boolean values(addOnAttachStateChangeListener listener) {
        setSecondaryProgressTintBlendMode.values(listener, "");
        return setSecondaryProgressTintBlendMode.values((Object) listener.valueOf(), (Object) "") || setSecondaryProgressTintBlendMode.values((Object) listener.valueOf(), (Object) "");
    }

    public static final boolean create(addOnAttachStateChangeListener listener) {
        setSecondaryProgressTintBlendMode.values(listener, "");
        return setSecondaryProgressTintBlendMode.values((Object) listener.valueOf(), (Object) "https") || setSecondaryProgressTintBlendMode.values((Object) listener.valueOf(), (Object) "");
    }
}
