/*
 * Fetches the Application from a view-model factory's creation extras and throws
 * IllegalArgumentException when the extras do not hold one.
 */
package common;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ApplicationLookup {
    /**
     * Looks up the value stored under APPLICATION_KEY and returns it only when it is non-null.
     */
    public static final Application requireApplication(final CreationExtras receiver) {
        NullChecks.checkParameterNotNull(receiver, "");
        final Application application = receiver.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        if (application != null) {
            return application;
        }
        final String message = "Required value was null.".toString();
        throw new IllegalArgumentException(message);
    }
}
