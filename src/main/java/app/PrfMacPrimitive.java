/*
 * Wraps a PseudoRandomFunction as a MacPrimitive with a fixed tag length: a tag is the function's
 * tagSize-byte output over the data, and verification recomputes it and compares it with the given
 * tag. The constructor rejects sizes below 10 and calls the function once on empty input, so an
 * unsupported size fails at construction.
 */
package app;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;

public class PrfMacPrimitive implements MacPrimitive {
    private final PseudoRandomFunction delegate;
    private final int tagSize;

    public PrfMacPrimitive(PseudoRandomFunction delegate, int tagSize) throws GeneralSecurityException {
        try {
            this.delegate = delegate;
            this.tagSize = tagSize;

            // Example: tagSize 8 fails with InvalidAlgorithmParameterException, while 10 passes
            // this check.
            if (tagSize < 10) {
                Throwable error;
                try {
                    // The exception is created by reflection and then thrown; the catch rethrows
                    // the cause of a failed reflective call when there is one.
                    Class<?> exceptionClass = Class.forName("java.security.InvalidAlgorithmParameterException");
                    Object[] args = new Object[1];
                    args[0] = "tag size too small, need at least 10 bytes";
                    Constructor<?> ctor = exceptionClass.getDeclaredConstructor(String.class);
                    error = (Throwable) ctor.newInstance(args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw t;
                    }
                }
                throw error;
            }

            // Fails early if the function cannot produce tags of this size.
            delegate.compute(new byte[0], tagSize);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return this.delegate.compute(data, this.tagSize);
    }

    @Override
    public void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
        try {
            byte[] computed = computeMac(data);
            // A mismatch from ByteArrays.isEqual raises GeneralSecurityException; a match returns
            // normally.
            boolean matches = ByteArrays.isEqual(computed, tag);

            if (!matches) {
                Throwable error;
                try {
                    Class<?> supClass = Class.forName("java.security.GeneralSecurityException");
                    Object[] ctorArgs = new Object[1];
                    ctorArgs[0] = "invalid MAC";
                    Constructor<?> ctor = supClass.getDeclaredConstructor(String.class);
                    error = (Throwable) ctor.newInstance(ctorArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw t;
                    }
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lets the checked exceptions above leave through the undeclared path by inferring T as
     * RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
