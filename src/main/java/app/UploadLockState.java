/*
 * BooleanCheck that returns the current value of the measurement upload file-lock-state flag,
 * defined once per class with default false.
 */
package app;

public final class UploadLockState implements BooleanCheck {
    private static final FeatureFlag<Boolean> uploadLockFlag = new FlagFactory(FlagUris.resolve("com.google.android.gms.measurement")).create("measurement.upload.file_lock_state_check", false);

    @Override
    public final boolean check() {
        return uploadLockFlag.get().booleanValue();
    }
}
