/*
 * Process-wide singleton holding one Boolean flag. invokeSuspend sets the flag, invoke reads it,
 * hasValue reports whether it is set and reset clears it.
 */
package o;

final class LowEndDeviceFlag implements getPriority {
    public static final LowEndDeviceFlag INSTANCE;
    /**
     * Static, so every caller shares it. Null means it has not been set yet.
     */
    private static Boolean lowEndDevice;

    @Override
    public boolean invoke() {
        Boolean bool = LowEndDeviceFlag.lowEndDevice;
        if (bool == null) {
            // invokeSuspend must run before invoke. After reset, invoke throws again until the
            // flag is set anew.
            throw new IllegalStateException("Required value was null.".toString());
        }
        return bool.booleanValue();
    }

    @Override
    public void invokeSuspend(boolean isLowEndDevice) {
        LowEndDeviceFlag.lowEndDevice = Boolean.valueOf(isLowEndDevice);
    }

    public final boolean hasValue() {
        return LowEndDeviceFlag.lowEndDevice != null;
    }

    public final void reset() {
        LowEndDeviceFlag.lowEndDevice = null;
    }

    static {
        LowEndDeviceFlag nativeInterface = new LowEndDeviceFlag();
        INSTANCE = nativeInterface;
    }

    private LowEndDeviceFlag() {
    }
}
