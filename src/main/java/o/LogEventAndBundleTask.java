/*
 * Captures a service, an updatable value, an event and a name, and when run passes the last three
 * to the object reached through the service's invoke field.
 */
package o;

public final class LogEventAndBundleTask implements java.lang.Runnable {
    private final String name;
    private final isIsUserUpdatable updatable;
    private final setTotalCost event;
    private final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service;

    public LogEventAndBundleTask(com.google.android.gms.measurement.internal.AppMeasurementDynamiteService appMeasurementDynamiteService, isIsUserUpdatable updatable, setTotalCost event, java.lang.String name) {
        this.service = appMeasurementDynamiteService;
        this.updatable = updatable;
        this.event = event;
        this.name = name;
    }

    @Override
    public final void run() {
        // Nothing is looked up at construction, so this call uses the state of invoke when the
        // task runs, on the running thread.
        this.service.invoke.addOnNewIntentListener().valueOf(this.updatable, this.event, this.name);
    }
}
