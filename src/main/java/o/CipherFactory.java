/*
 * Obtains a javax.crypto Cipher by calling Cipher.getInstance through reflection. It uses the
 * one-argument overload when no provider is given and the provider overload otherwise. Any failure
 * is rethrown unwrapped, so callers see the same exceptions a direct call would throw.
 */
package o;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class CipherFactory {
    public static Cipher getCipher(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        try {
            try {
                if (provider == null) {
                    Object[] args = {str};
                    return (Cipher) Class.forName("javax.crypto.Cipher").getMethod("getInstance", String.class)
                            .invoke(null, args);
                }
                Object[] args = {str, provider};
                return (Cipher) Class.forName("javax.crypto.Cipher")
                        .getMethod("getInstance", String.class, Class.forName("java.security.Provider"))
                        .invoke(null, args);
            } catch (Throwable e) {
                // Surface the exception thrown by getInstance itself
                Throwable cause = e.getCause();
                // A reflective call wraps the target's exception in InvocationTargetException,
                // whose cause is the real error. A failure without a cause is rethrown as is.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws. Its return type only lets this statement be written
            // as a throw.
            throw rethrowUnchecked(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and a checked exception passes
        // through without being declared or wrapped.
        throw (T) thrown;
    }
}
