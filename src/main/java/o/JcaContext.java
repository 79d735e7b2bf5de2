/*
 * Holds an optional security Provider and SecureRandom. Both start as null from the no-argument
 * constructor. Only the provider can be changed after construction.
 */
package o;

import java.security.Provider;
import java.security.SecureRandom;

public class JcaContext {

    private Provider provider;
    private SecureRandom random;

    public JcaContext() {
        this(null, null);
    }

    public JcaContext(final Provider provider, final SecureRandom random) {
        this.provider = provider;
        this.random = random;
    }

    public Provider getProvider() {
        // Null means no specific provider has been set.
        return provider;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public SecureRandom getRandom() {
        // Without a configured instance a fresh one is returned on each call
        if (this.random == null) {
            return new SecureRandom();
        }

        return random;
    }
}
