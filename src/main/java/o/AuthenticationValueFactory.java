/*
 * Supplies an AuthenticationValue on demand. get() and remainder() take a Context from the
 * injected provider and hand it to remainderOf, which looks the value up in
 * AuthenticationModule.values and passes the result through ProvisionChecks.requireProvided.
 */
package o;

import android.content.Context;
import com.stripe.android.payments.core.injection.AuthenticationModule;

public final class AuthenticationValueFactory implements ValueFactory {
    private final ValueProvider<Context> contextProvider;

    @Override
    public Object get() {
        return remainder();
    }

    public AuthenticationValueFactory(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public AuthenticationValue remainder() {
        // No value is kept here, so each call asks the provider for a Context and looks the value
        // up again.
        return remainderOf(this.contextProvider.get());
    }

    public static AuthenticationValueFactory create(ValueProvider<Context> contextProvider) {
        return new AuthenticationValueFactory(contextProvider);
    }

    public static AuthenticationValue remainderOf(Context context) {
        return ProvisionChecks.requireProvided(AuthenticationModule.values.valueOf(context));
    }
}
