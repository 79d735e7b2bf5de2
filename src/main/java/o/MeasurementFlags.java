/*
 * Reports whether DSID upload is enabled by reading a Boolean flag that is registered in the
 * measurement flag namespace with a default of true.
 */
package o;

public final class MeasurementFlags implements DsidFlags {
    private static final Flag<Boolean> uploadDsidEnabled;
    private static final Flag<Long> uploadDsidIdEnabled;

    static {
        // Both flags are created once, at class load, from the same namespace factory.
        FlagFactory block = new FlagFactory(FlagUris.resolve("com.google.android.gms.measurement"));
        uploadDsidEnabled = block.createBoolean("measurement.upload_dsid_enabled", true);
        uploadDsidIdEnabled = block.createLong("measurement.id.upload_dsid_enabled", 0L);
    }

    @Override
    public final boolean isUploadDsidEnabled() {
        return uploadDsidEnabled.get()
            .booleanValue();
    }
}
