/*
 * Holds the single static Application and notifies queued callbacks when one is set.
 */
package common;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplicationHolder {

    public static final Application getApplication() {
        return application;
    }

    public static final void setApplication(Application application) {
        ApplicationHolder.application = application;
        // Null clears the field without notifying; each non-null set runs every queued callback
        // again, since the queue is not drained.
        if (application == null) {
            return;
        }
        for (Function1<Application, Unit> it : ApplicationContextProvider.instance.getQueue()) {
            it.invoke(application);
        }
    }

    private static Application application = null;
}
