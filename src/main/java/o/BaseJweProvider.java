package o;

import java.util.Collections;
import java.util.Set;

/**
 * Base for classes declaring their supported algorithm and encryption-method sets. Each instance
 * owns one JweJcaContext, returned as its security context.
 */
abstract class BaseJweProvider implements CustomersDataStoresignUp1 {


    private final Set<CustomersDataStorelogout1> supportedAlgorithms;
    private final Set<CustomersDataStorelogin3> supportedEncryptionMethods;

    private final JweJcaContext jcaContext = new JweJcaContext();

    /**
     * Always the same JweJcaContext for this instance, so settings made on it persist between
     * calls.
     */
    @Override
    public JcaContext getSecurityContext() {
        return getJcaContext();
    }

    public BaseJweProvider(final Set<CustomersDataStorelogout1> supportedAlgorithms,
                            final Set<CustomersDataStorelogin3> supportedEncryptionMethods) {
        if (supportedAlgorithms == null) {
            throw new IllegalArgumentException("The supported JWE algorithm set must not be null");
        }

        // Expose the supported algorithms only as an unmodifiable view
        this.supportedAlgorithms = Collections.unmodifiableSet(supportedAlgorithms);

        if (supportedEncryptionMethods == null) {
            throw new IllegalArgumentException("The supported encryption methods must not be null");
        }

        this.supportedEncryptionMethods = supportedEncryptionMethods;
    }


    @Override
    public Set<CustomersDataStorelogout1> create() {
        return supportedAlgorithms;
    }


    @Override
    public Set<CustomersDataStorelogin3> valueOf() {
        return supportedEncryptionMethods;
    }

    public JweJcaContext getJcaContext() {
        return jcaContext;
    }


}
