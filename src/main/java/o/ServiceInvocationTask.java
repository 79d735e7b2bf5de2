/*
 * Runnable that captures a measurement service, an isIsUserUpdatable value, two strings and a
 * flag. When run, it forwards the last four to the object reached through
 * service.invoke.addOnNewIntentListener().
 */
package o;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceInvocationTask implements Runnable {
    private final AppMeasurementDynamiteService service;
    private final String name;
    private final boolean enabled;
    private final String origin;
    private final isIsUserUpdatable updatable;

    public ServiceInvocationTask(
            AppMeasurementDynamiteService service,
            isIsUserUpdatable updatable,
            String name,
            String origin,
            boolean enabled) {
        // Everything is captured at construction; no work happens until run(), on whichever thread
        // executes it.
        this.service = service;
        this.updatable = updatable;
        this.name = name;
        this.origin = origin;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The call chain is resolved when run() executes, not when the task is built.
        this.service.invoke
                .addOnNewIntentListener()
                .invokeSuspend(this.updatable, this.name, this.origin, this.enabled);
    }
}
