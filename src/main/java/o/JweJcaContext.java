/*
 * A JCA context that holds three optional security providers in addition to the base provider and
 * SecureRandom passed to JcaContext. Each getter returns its own provider when one was set.
 * Otherwise it falls back to the inherited invoke(), so a context built with the no-argument
 * constructor answers every getter through that fallback.
 */
package o;

import java.security.Provider;
import java.security.SecureRandom;

public final class JweJcaContext extends JcaContext {
    private Provider invoke;
    private Provider create;
    private Provider invokeSuspend;

    public JweJcaContext() {
        this(null, null, null, null, null);
    }

    public JweJcaContext(Provider provider, Provider invoke, Provider create, Provider invokeSuspend, SecureRandom secureRandom) {
        super(provider, secureRandom);
        this.invoke = invoke;
        this.create = create;
        this.invokeSuspend = invokeSuspend;
    }

    public Provider values() {
        Provider provider = this.invoke;
        // The fallback is checked on every call, so a null field never gets replaced by a cached
        // value.
        return provider == null ? invoke() : provider;
    }

    public Provider invokeSuspend() {
        Provider provider = this.create;
        return provider == null ? invoke() : provider;
    }

    public Provider create() {
        Provider provider = this.invokeSuspend;
        return provider == null ? invoke() : provider;
    }
}
