/*
 * A factory whose values() reads a BodyObservableBodyObserver from the injected animate provider.
 * It passes that observer to FlowControllerModule.values.create and turns the result into an
 * isTitleCase with getConnectedHdcpLevel.invokeSuspend. The static overload does the same for an
 * observer the caller already holds.
 */
package o;

import com.stripe.android.paymentsheet.flowcontroller.FlowControllerModule;

public final class CallEnqueueObservableCallCallback implements DaggerFactory {
    private final animate<BodyObservableBodyObserver> invoke;

    @Override
    public Object values() {
        return invokeSuspend();
    }

    public CallEnqueueObservableCallCallback(animate<BodyObservableBodyObserver> animate) {
        this.invoke = animate;
    }

    public static CallEnqueueObservableCallCallback create(animate<BodyObservableBodyObserver> animate) {
        return new CallEnqueueObservableCallCallback(animate);
    }

    public isTitleCase invokeSuspend() {
        // The provider is read again on every call, and nothing is cached in this class.
        return invokeSuspend(this.invoke.values());
    }

    public static isTitleCase invokeSuspend(BodyObservableBodyObserver bodyObservableBodyObserver) {
        return getConnectedHdcpLevel.invokeSuspend(FlowControllerModule.values.create(bodyObservableBodyObserver));
    }
}
