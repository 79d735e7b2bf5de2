/*
 * Shared function instance that maps a value to Boolean.valueOf of
 * SavedStateSupport.isSupportedValue; SavedStateSupport passes INSTANCE to
 * RestorableValues.create.
 */
package app;

import o.animateTransform;
import o.setProgressDrawableTiled;

/**
 * Reports whether a value can be written to saved state.
 */
final class SupportedValueCheck extends setProgressDrawableTiled<Boolean> implements animateTransform<Object, Boolean> {
    public static final SupportedValueCheck INSTANCE = new SupportedValueCheck();

    SupportedValueCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        // The argument is null-checked before the test runs.
        Preconditions.checkNotNullParameter(obj, "");
        return Boolean.valueOf(SavedStateSupport.isSupportedValue(obj));
    }
}
