/*
 * Produces a Transformer by handing the module a Context and a ModuleConfig taken from its two
 * providers. provide makes the call and passes the module's result through
 * ProvisionChecks.checkProvided; newInstance only wraps the constructor.
 */
package app;

import android.content.Context;

public final class GooglePayModuleFactory implements ValueFactory {
    private final com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule module;
    private final ValueProvider<ModuleConfig> baseProvider;
    private final ValueProvider<Context> contextProvider;

    @Override
    public Object get() {
        // Delegates to getValue, so callers that see only ValueFactory get the same Transformer.
        return getValue();
    }

    public GooglePayModuleFactory(com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule googlePayLauncherModule, ValueProvider<Context> contextProvider, ValueProvider<ModuleConfig> baseProvider) {
        this.module = googlePayLauncherModule;
        this.contextProvider = contextProvider;
        this.baseProvider = baseProvider;
    }

    public final Transformer<InputValue, OutputValue> getValue() {
        // Both providers are read on every call and nothing is cached here, so each call can see
        // different context or config values.
        return provide(this.module, this.contextProvider.get(), this.baseProvider.get());
    }

    public static GooglePayModuleFactory newInstance(com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule googlePayLauncherModule, ValueProvider<Context> contextProvider, ValueProvider<ModuleConfig> baseProvider) {
        return new GooglePayModuleFactory(googlePayLauncherModule, contextProvider, baseProvider);
    }

    public static Transformer<InputValue, OutputValue> provide(com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule googlePayLauncherModule, Context context, ModuleConfig base) {
        // The module is invoked as a function of context and config; its return value becomes the
        // factory's result once the check passes.
        return ProvisionChecks.checkProvided(googlePayLauncherModule.invoke(context, base));
    }
}
