/*
 * Base for providers that advertise a fixed set of signing algorithms: the constructor stores a
 * read-only view of the given set, and each instance owns one CryptoContext, which
 * getConfigCompanion returns.
 */
package o;

import java.util.Collections;
import java.util.Set;

public abstract class BaseJwsProvider implements AlgorithmProvider {
    private final Set<SigningAlgorithm> algorithms;
    private final CryptoContext configCompanion = new CryptoContext();

    public BaseJwsProvider(Set<SigningAlgorithm> set) {
        // A null set is rejected. A non-null set is wrapped rather than copied, so later changes
        // to the caller's set show through the view.
        if (set != null) {
            this.algorithms = Collections.unmodifiableSet(set);
            return;
        }
        throw new IllegalArgumentException("The supported JWS algorithm set must not be null");
    }

    @Override
    public Set<SigningAlgorithm> supportedAlgorithms() {
        return this.algorithms;
    }

    @Override
    public CryptoContext getConfigCompanion() {
        return this.configCompanion;
    }
}
