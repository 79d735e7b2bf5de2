/*
 * Contract that combines a set of primitives of type B into one P.
 */
package o;

import java.security.GeneralSecurityException;

public interface PrimitiveWrapper<B, P> {
    Class<B> getInputClass();

    Class<P> getOutputClass();

    P combine(isDisableFeedback<B> primitives) throws GeneralSecurityException;
}
