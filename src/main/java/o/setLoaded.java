/*
 * Runnable that, when run, passes the stored isIsUserUpdatable to valueOf on the object returned
 * by addOnNewIntentListener() of the service's invoke field.
 */
package o;

public final class setLoaded implements Runnable {
    private final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService valueOf;
    private final isIsUserUpdatable values;

    public setLoaded(com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service, isIsUserUpdatable updatable) {
        this.valueOf = service;
        this.values = updatable;
    }

    @Override
    public final void run() {
        valueOf.invoke.addOnNewIntentListener().valueOf(values);
    }
}
