/*
 * Dagger-style factory that produces a restoreRemainder from a PaymentLauncherModule and a Context
 * provider. values() delegates to get(), which pulls the Context from the provider and hands it,
 * with the module, to the static provide(), which passes the module's result through
 * getConnectedHdcpLevel.invokeSuspend.
 */
package o;

import com.stripe.android.payments.core.injection.PaymentLauncherModule;

public final class DefaultReturnUrlFactory implements DaggerFactory {
    private final animate<android.content.Context> contextProvider;
    private final PaymentLauncherModule module;

    public DefaultReturnUrlFactory(PaymentLauncherModule paymentLauncherModule, animate<android.content.Context> animate) {
        this.module = paymentLauncherModule;
        this.contextProvider = animate;
    }

    @Override
    public Object values() {
        return get();
    }

    public restoreRemainder get() {
        // The Context is fetched from the provider on each call rather than stored, so nothing is
        // built until get() or values() runs.
        return provide(this.module, this.contextProvider.values());
    }

    public static DefaultReturnUrlFactory newInstance(PaymentLauncherModule paymentLauncherModule, animate<android.content.Context> animate) {
        return new DefaultReturnUrlFactory(paymentLauncherModule, animate);
    }

    public static restoreRemainder provide(PaymentLauncherModule paymentLauncherModule, android.content.Context context) {
        return getConnectedHdcpLevel.invokeSuspend(paymentLauncherModule.invoke(context));
    }
}
