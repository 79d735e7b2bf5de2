/*
 * Reports a boolean install-state flag that is read from a flag block built during static
 * initialization. isAvailable always returns true.
 */
package o;

public final class InstallStateFlags implements InstallStateFlagsApi {
    private static final SupportResponse<Boolean> serviceFlag;
    private static final SupportResponse<Long> idFlag;

    @Override
    public final boolean isReportingDisabled() {
        // The value is read on every call, not cached here.
        return serviceFlag.get().booleanValue();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    static {
        // Both flags are created once, when the class loads, from the same resolved block, with
        // defaults false and 0.
        EncBlock flags = new EncBlock(FlagUris.resolve("com.google.android.gms.measurement"));
        serviceFlag = flags.booleanFlag("measurement.service.disable_install_state_reporting", false);
        idFlag = flags.longFlag("measurement.id.service.disable_install_state_reporting", 0L);
    }
}
