/*
 * Generates a fresh elliptic-curve key pair on each create call through reflective
 * KeyPairGenerator calls: getInstance with the algorithm name from onTitleChanged.EC, initialize
 * with an ECGenParameterSpec named by toApiOrderEventdefault.P_256.getStdName(), then
 * generateKeyPair. Each reflective step rethrows the wrapped cause, so the outer catch gets the
 * underlying error. Any failure is passed to the reporter first and then thrown as
 * getCallingPackage, so callers either get a KeyPair or an exception.
 */
package o;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.KeyPair;

public final class StripeEphemeralKeyPairGenerator implements setSecondaryProgress {
    @Deprecated
    private static final String create = onTitleChanged.EC.toString();
    /**
     * Built through the public constructor, which ignores its argument.
     */
    private static final invoke values = new invoke(null);
    /**
     * Receives reportError for any failure in create before it is rethrown.
     */
    private final getTitleColor invoke;

    public StripeEphemeralKeyPairGenerator(getTitleColor reporter) {
        KotlinIntrinsics.values(reporter, "");
        this.invoke = reporter;
    }

    @Override
    public KeyPair create() {
        Object result;
        try {
            generateDisplayHash.invokeSuspend companion = generateDisplayHash.Companion;
            Object generator;
            try {
                // getInstance is static, so invoke gets a null receiver.
                Method method = Class.forName("java.security.KeyPairGenerator").getMethod("getInstance", String.class);
                Object[] args = {StripeEphemeralKeyPairGenerator.create};
                generator = method.invoke(null, args);
            } catch (Throwable throwable) {
                // Unwraps the InvocationTargetException from Method.invoke so the caller sees the
                // provider's own error; a throwable with no cause is rethrown unchanged.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            String stdName = toApiOrderEventdefault.P_256.getStdName();
            Object parameterSpec;
            try {
                // Picks the String constructor so the curve is chosen by its standard name.
                Constructor<?> declaredConstructor = Class.forName("java.security.spec.ECGenParameterSpec").getDeclaredConstructor(String.class);
                Object[] args = {stdName};
                parameterSpec = declaredConstructor.newInstance(args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            try {
                // initialize must run before generateKeyPair; otherwise the provider would use its
                // default parameters instead of the named curve.
                Method method = Class.forName("java.security.KeyPairGenerator").getMethod("initialize", Class.forName("java.security.spec.AlgorithmParameterSpec"));
                Object[] args = {parameterSpec};
                method.invoke(generator, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            Object keyPair;
            try {
                // Reflection treats a null parameter-type array and a null argument array as no
                // parameters.
                Method method = Class.forName("java.security.KeyPairGenerator").getMethod("generateKeyPair", (Class<?>[]) null);
                keyPair = method.invoke(generator, (Object[]) null);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            result = generateDisplayHash.constructor_impl(keyPair);
        } catch (Throwable error) {
            generateDisplayHash.invokeSuspend companion2 = generateDisplayHash.Companion;
            result = generateDisplayHash.constructor_impl(setDescendantFocusability.valueOf(error));
        }
        Throwable exceptionOrNull = generateDisplayHash.exceptionOrNull_impl(result);
        if (exceptionOrNull != null) {
            // The error is reported before the throw below, so the reporter sees it unwrapped.
            this.invoke.reportError(exceptionOrNull);
        }
        Throwable exceptionOrNull2 = generateDisplayHash.exceptionOrNull_impl(result);
        if (exceptionOrNull2 != null) {
            throw new getCallingPackage(exceptionOrNull2);
        }
        KotlinIntrinsics.create(result, "");
        return (KeyPair) result;
    }

    /**
     * Holder with a private no-argument constructor and a public one whose marker argument is
     * ignored.
     */
    static final class invoke {
        private invoke() {
        }

        public invoke(setProgressTintList marker) {
            this();
        }
    }
}
