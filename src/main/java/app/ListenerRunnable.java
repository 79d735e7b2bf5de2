/*
 * Defers one call: when run, it hands the stored listener, name and origin to the request handler
 * of the service's core, on whatever thread executes it.
 */
package app;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ListenerRunnable
implements Runnable {
    private final AppMeasurementDynamiteService service;
    private final ResultListener listener;
    private final String name;
    private final String origin;

    public ListenerRunnable(AppMeasurementDynamiteService service, ResultListener listener, String name, String origin) {
        this.service = service;
        this.listener = listener;
        this.name = name;
        this.origin = origin;
    }

    @Override
    public final void run() {
        this.service.core.getRequestHandler().handleRequest(this.listener, this.name, this.origin);
    }
}
