/*
 * Turns encoded EC key bytes into Java key objects: X.509 public-key bytes via generatePublic and
 * PKCS#8 private-key bytes via generatePrivate, both on one KeyFactory for "EC" built in the
 * constructor. Every JCA call is made by reflection, and each inner catch rethrows the wrapped
 * cause so the outer catch sees the underlying error. Success and failure both pass through
 * generateDisplayHash.constructor_impl and are told apart by exceptionOrNull_impl. Construction
 * and public-key failures are passed to the reporter and then thrown as getCallingPackage; the
 * private-key path throws without reporting.
 */
package o;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

public final class EcKeyFactory {
    /**
     * Receives reportError for failures in the constructor and in invokeSuspend.
     */
    private final getTitleColor values;
    /**
     * Shared by both parse methods; set only if the "EC" lookup succeeded.
     */
    private final KeyFactory invoke;

    public EcKeyFactory(getTitleColor reporter) {
        KotlinIntrinsics.values(reporter, "");
        this.values = reporter;
        Object result;
        try {
            generateDisplayHash.invokeSuspend companion = generateDisplayHash.Companion;
            Object instance;
            try {
                // getInstance is static, so invoke is called with a null receiver.
                Method method = Class.forName("java.security.KeyFactory").getMethod("getInstance", String.class);
                Object[] args = new Object[]{"EC"};
                instance = method.invoke(null, args);
            } catch (Throwable throwable) {
                // Method.invoke wraps the called method's exceptions in InvocationTargetException;
                // getCause unwraps them, and a throwable with no cause is rethrown as is.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            result = generateDisplayHash.constructor_impl(instance);
        } catch (Throwable error) {
            generateDisplayHash.invokeSuspend companion2 = generateDisplayHash.Companion;
            // The caught error is passed through the same holder so one check below covers both
            // outcomes.
            result = generateDisplayHash.constructor_impl(setDescendantFocusability.valueOf(error));
        }
        Throwable exceptionOrNull = generateDisplayHash.exceptionOrNull_impl(result);
        if (exceptionOrNull != null) {
            // Reported before the throw below, so the reporter sees the unwrapped error.
            this.values.reportError(exceptionOrNull);
        }
        Throwable exceptionOrNull2 = generateDisplayHash.exceptionOrNull_impl(result);
        if (exceptionOrNull2 != null) {
            // A failure here aborts construction, so no instance exists without a KeyFactory.
            throw new getCallingPackage(exceptionOrNull2);
        }
        KotlinIntrinsics.create(result, "");
        this.invoke = (KeyFactory) result;
    }

    /**
     * Parses X.509 public-key bytes; malformed or non-EC input makes generatePublic fail, and that
     * error is reported and thrown as getCallingPackage.
     */
    public final ECPublicKey invokeSuspend(byte[] bytes) {
        KotlinIntrinsics.values(bytes, "");
        Object result;
        try {
            generateDisplayHash.invokeSuspend companion = generateDisplayHash.Companion;
            KeyFactory keyFactory = this.invoke;
            Object keySpec;
            try {
                // Selects the byte[] constructor; newInstance also wraps constructor exceptions in
                // InvocationTargetException, unwrapped below.
                Constructor<?> declaredConstructor = Class.forName("java.security.spec.X509EncodedKeySpec").getDeclaredConstructor(byte[].class);
                Object[] args = {bytes};
                keySpec = declaredConstructor.newInstance(args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            Object publicKey;
            try {
                // Looked up with KeySpec as the parameter type, so the X509EncodedKeySpec is
                // accepted through its supertype.
                Method method = Class.forName("java.security.KeyFactory").getMethod("generatePublic", Class.forName("java.security.spec.KeySpec"));
                Object[] args = {keySpec};
                publicKey = method.invoke(keyFactory, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            KotlinIntrinsics.invoke(publicKey, "");
            result = generateDisplayHash.constructor_impl(publicKey);
        } catch (Throwable error) {
            generateDisplayHash.invokeSuspend companion2 = generateDisplayHash.Companion;
            result = generateDisplayHash.constructor_impl(setDescendantFocusability.valueOf(error));
        }
        Throwable exceptionOrNull = generateDisplayHash.exceptionOrNull_impl(result);
        if (exceptionOrNull != null) {
            this.values.reportError(exceptionOrNull);
        }
        Throwable exceptionOrNull2 = generateDisplayHash.exceptionOrNull_impl(result);
        if (exceptionOrNull2 == null) {
            return (ECPublicKey) result;
        }
        throw new getCallingPackage(exceptionOrNull2);
    }

    /**
     * Parses PKCS#8 private-key bytes through generatePrivate on the same KeyFactory.
     */
    public final ECPrivateKey valueOf(byte[] bytes) {
        KotlinIntrinsics.values(bytes, "");
        Object result;
        try {
            generateDisplayHash.invokeSuspend companion = generateDisplayHash.Companion;
            KeyFactory keyFactory = this.invoke;
            Object keySpec;
            try {
                Constructor<?> declaredConstructor = Class.forName("java.security.spec.PKCS8EncodedKeySpec").getDeclaredConstructor(byte[].class);
                Object[] args = {bytes};
                keySpec = declaredConstructor.newInstance(args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            Object privateKey;
            try {
                Method method = Class.forName("java.security.KeyFactory").getMethod("generatePrivate", Class.forName("java.security.spec.KeySpec"));
                Object[] args = {keySpec};
                privateKey = method.invoke(keyFactory, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            KotlinIntrinsics.invoke(privateKey, "");
            result = generateDisplayHash.constructor_impl(privateKey);
        } catch (Throwable error) {
            generateDisplayHash.invokeSuspend companion2 = generateDisplayHash.Companion;
            result = generateDisplayHash.constructor_impl(setDescendantFocusability.valueOf(error));
        }
        Throwable exceptionOrNull = generateDisplayHash.exceptionOrNull_impl(result);
        // No reportError call here: a failure goes straight to the caller as getCallingPackage.
        if (exceptionOrNull == null) {
            return (ECPrivateKey) result;
        }
        throw new getCallingPackage(exceptionOrNull);
    }
}
