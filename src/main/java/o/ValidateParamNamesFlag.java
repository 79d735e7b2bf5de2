/*
 * Boolean feature backed by a config flag that defaults to false; isEnabled reads the flag's
 * current value on every call.
 */
package o;

public final class ValidateParamNamesFlag implements BooleanFeature {
    private static final ConfigFlag<Boolean> VALIDATE_PARAM_NAMES = new FlagFactory(ConfigUris.resolve("com.google.android.gms.measurement")).createFlag("measurement.sdk.collection.validate_param_names_alphabetical", false);

    @Override
    public final boolean isEnabled() {
        return VALIDATE_PARAM_NAMES.get().booleanValue();
    }
}
