/*
 * Factory that supplies the EventReporter.Mode returned by
 * FlowControllerModule.values.invokeSuspend(), passed through ProvisionPreconditions.checkNotNull.
 * It keeps no state, so create() hands out one shared instance held by a nested holder class.
 */
package o;

import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerModule;

public final class EventReporterModeSupplier implements InstanceFactory {
    @Override
    public Object get() {
        return mode();
    }

    public EventReporter.Mode mode() {
        return provideMode();
    }

    public static EventReporterModeSupplier create() {
        return Holder.instance();
    }

    public static EventReporter.Mode provideMode() {
        return ProvisionPreconditions.checkNotNull(FlowControllerModule.values.invokeSuspend());
    }

    /**
     * The JVM initializes Holder only when instance() first runs, so the shared instance is
     * created lazily and exactly once.
     */
    static final class Holder {
        private static final EventReporterModeSupplier INSTANCE = new EventReporterModeSupplier();

        static EventReporterModeSupplier instance() {
            return INSTANCE;
        }
    }
}
