/*
 * Factory that supplies a ContextDependency by reading a Context from its provider and converting
 * it through FlowControllerModule.values.valueOf. The instance get() path and the static
 * provide(Context) path share that one conversion, and both pass the result through
 * ProvisionPreconditions.checkNotNull.
 */
package o;

import android.content.Context;

import com.stripe.android.paymentsheet.flowcontroller.FlowControllerModule;

public final class EventReporterContextSupplier implements InstanceFactory {
    private final InstanceProvider<Context> contextProvider;

    @Override
    public Object get() {
        return provide();
    }

    public EventReporterContextSupplier(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public ContextDependency provide() {
        // Asks the provider for a Context on every call instead of keeping one.
        return provide(this.contextProvider.get());
    }

    public static EventReporterContextSupplier create(InstanceProvider<Context> contextProvider) {
        return new EventReporterContextSupplier(contextProvider);
    }

    /**
     * Static entry point for callers that already hold a Context and need no factory instance.
     */
    public static ContextDependency provide(Context context) {
        return ProvisionPreconditions.checkNotNull(FlowControllerModule.values.valueOf(context));
    }
}
