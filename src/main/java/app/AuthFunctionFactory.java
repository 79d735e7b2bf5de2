/*
 * Builds an authentication function from a provider of AuthDependency. get and provideInstance
 * wrap the provider in a dagger.Lazy handle, hand it to provideFunction, and pass the result
 * through ProvisionChecks.checkProvided before returning it; create is a static shortcut for the
 * constructor.
 */
package app;

public final class AuthFunctionFactory implements InstanceFactory {
    /**
     * Never read directly; each provideInstance call wraps it in a new lazy handle.
     */
    private final InstanceProvider<AuthDependency> dependencyProvider;

    @Override
    public Object get() {
        return provideInstance();
    }

    public AuthFunctionFactory(InstanceProvider<AuthDependency> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public Fn1<AuthInput, AuthOutput> provideInstance() {
        return provideFunction(LazyProviders.lazy(this.dependencyProvider));
    }

    public static AuthFunctionFactory create(InstanceProvider<AuthDependency> dependencyProvider) {
        return new AuthFunctionFactory(dependencyProvider);
    }

    public static Fn1<AuthInput, AuthOutput> provideFunction(dagger.Lazy<AuthDependency> lazy) {
        return ProvisionChecks.checkProvided(com.stripe.android.payments.core.injection.AuthenticationModule.values.invokeSuspend(lazy));
    }
}
