/*
 * Base class for JWE providers limited to RSA key-wrapping algorithms. A static block builds an
 * unmodifiable, insertion-ordered set of the five RSA variants, and the constructor passes that
 * set to BaseJweProvider along with the SDK's default content encryption methods.
 */
package o;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class RsaCryptoProvider extends BaseJweProvider {
    public static final Set<KeyAlgorithm> SUPPORTED_ALGORITHMS;
    public static final Set<ContentEncryptionMethod> SUPPORTED_ENCRYPTION_METHODS;

    static {
        Set<KeyAlgorithm> set = new LinkedHashSet<>();
        set.add(KeyAlgorithm.RSA1_5);
        set.add(KeyAlgorithm.RSA_OAEP);
        set.add(KeyAlgorithm.RSA_OAEP_256);
        set.add(KeyAlgorithm.RSA_OAEP_384);
        set.add(KeyAlgorithm.RSA_OAEP_512);
        SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(set);
        // This is the same set instance the constructor passes to the superclass.
        SUPPORTED_ENCRYPTION_METHODS = SdkDefaultsKt.CONTENT_ENCRYPTION_METHODS;
    }

    public RsaCryptoProvider() {
        super(SUPPORTED_ALGORITHMS, SdkDefaultsKt.CONTENT_ENCRYPTION_METHODS);
    }
}
