package o;

/**
 * The flag is static, so every caller shares it through INSTANCE.
 */
final class NativeInterface implements getPriority {
    public static final NativeInterface INSTANCE;
    private static Boolean lowEndDevice;

    @Override
    public boolean invoke() {
        Boolean bool = NativeInterface.lowEndDevice;
        if (bool == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return bool.booleanValue();
    }

    @Override
    public void invokeSuspend(boolean isLowEndDevice) {
        NativeInterface.lowEndDevice = Boolean.valueOf(isLowEndDevice);
    }

    public final boolean hasValue() {
        return NativeInterface.lowEndDevice != null;
    }

    /**
     * After reset, invoke throws again until the next invokeSuspend.
     */
    public final void reset() {
        NativeInterface.lowEndDevice = null;
    }

    static {
        NativeInterface nativeInterface = new NativeInterface();
        INSTANCE = nativeInterface;
    }

    private NativeInterface() {
    }
}
