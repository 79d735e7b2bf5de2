/*
 * Supplies a boolean that the PaymentLauncherModule computes from a Context. The Context comes
 * from the injected provider each time a value is requested. get boxes the result of provideValue,
 * which hands the module and that Context to the static provide.
 */
package o;

import android.content.Context;

import com.stripe.android.payments.core.injection.PaymentLauncherModule;

public final class IsInstantAppFactory implements Factory {
    private final PaymentLauncherModule module;

    private final Provider<Context> contextProvider;

    public IsInstantAppFactory(PaymentLauncherModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provideValue();
    }

    public Boolean provideValue() {
        return provide(module, contextProvider.get());
    }

    public static IsInstantAppFactory create(PaymentLauncherModule module,
            Provider<Context> contextProvider) {
        return new IsInstantAppFactory(module, contextProvider);
    }

    /**
     * The answer comes entirely from the module's valueOf.
     */
    public static boolean provide(PaymentLauncherModule instance, Context context) {
        return instance.valueOf(context);
    }
}
