package o;

/**
 * Captures its arguments so that a later run(), possibly on another thread, forwards them
 * unchanged.
 */
public final class setAlias implements java.lang.Runnable {
    private final String name;
    private final isIsUserUpdatable updatable;
    private final setTotalCost cost;
    private final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service;

    public setAlias(com.google.android.gms.measurement.internal.AppMeasurementDynamiteService appMeasurementDynamiteService, isIsUserUpdatable updatable, setTotalCost cost, java.lang.String name) {
        this.service = appMeasurementDynamiteService;
        this.updatable = updatable;
        this.cost = cost;
        this.name = name;
    }

    @Override
    public final void run() {
        // service.invoke is read when run() executes, not at construction.
        this.service.invoke.addOnNewIntentListener().valueOf(this.updatable, this.cost, this.name);
    }
}
