/*
 * Verifies a signed header-and-payload string by choosing a verifier from the public key's type.
 * RSA keys go to the RSA verifier and EC keys to the ECDSA verifier; any other key type becomes an
 * UnsupportedKeyException naming the key's algorithm. Each outcome is wrapped in a Result, and a
 * failure is handed to the error reporter and then thrown unchecked. On success the verifier's
 * string is returned.
 */
package o;

import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;

public final class PublicKeyVerifier implements SignatureVerifier {
    private final ErrorReporter errorReporter;

    private final RsaSignatureVerifier rsaVerifier;

    private final EcdsaSignatureVerifier ecdsaVerifier;

    private PublicKeyVerifier(RsaSignatureVerifier rsaVerifier,
                             EcdsaSignatureVerifier ecdsaVerifier,
                             ErrorReporter errorReporter) {
        this.rsaVerifier = rsaVerifier;
        this.ecdsaVerifier = ecdsaVerifier;
        this.errorReporter = errorReporter;
    }

    public PublicKeyVerifier(VerifierConfig config, ErrorReporter errorReporter) {
        // Both verifiers are created for each instance, and only the ECDSA verifier receives the
        // config.
        this(
                new RsaSignatureVerifier(),
                new EcdsaSignatureVerifier(
                        checked(config),
                        checked(errorReporter)),
                errorReporter
        );
    }

    // Null-checks an argument so it can be used inside the delegating constructor call.
    private static <T> T checked(T value) {
        Preconditions.checkNotNull(value, "");
        return value;
    }

    @Override
    public String verify(
            String headerAndPayload,
            PublicKey publicKey,
            String signature,
            String algorithm) throws SignatureException, ParseException {
        try {
            // Only these three arguments are checked for null, and algorithm is passed to the RSA
            // path alone.
            Preconditions.checkNotNull(headerAndPayload, "");
            Preconditions.checkNotNull(publicKey, "");
            Preconditions.checkNotNull(signature, "");

            Object result;
            // The RSA path passes the signature and the algorithm. The EC path passes the
            // signature but not the algorithm.
            if (Class.forName("java.security.interfaces.RSAPublicKey").isInstance(publicKey)) {
                Result.Companion companion = Result.Companion;
                // Any throwable from the verifier, checked or not, becomes a failed Result, so the
                // reporting step below sees it.
                try {
                    result = Result.constructor_impl(rsaVerifier.verify(headerAndPayload, (RSAPublicKey) publicKey, signature, algorithm));
                } catch (Throwable e) {
                    result = Result.constructor_impl(ResultKt.createFailure(e));
                }
            } else if (Class.forName("java.security.interfaces.ECPublicKey").isInstance(publicKey)) {
                Result.Companion companion = Result.Companion;
                try {
                    result = Result.constructor_impl(ecdsaVerifier.verify(headerAndPayload, (ECPublicKey) publicKey, signature));
                } catch (Throwable e) {
                    result = Result.constructor_impl(ResultKt.createFailure(e));
                }
            } else {
                Result.Companion companion = Result.Companion;
                StringBuilder builder = new StringBuilder("Unsupported public key algorithm: ");
                String keyAlgorithm;
                try {
                    // If the reflective algorithm lookup fails, that error is thrown at once and
                    // never reaches the error reporter.
                    keyAlgorithm = (String) Class.forName("java.security.PublicKey").getMethod("getAlgorithm")
                            .invoke(publicKey);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String message = builder.append(keyAlgorithm).toString();
                result = Result.constructor_impl(
                        ResultKt.createFailure((Throwable) new UnsupportedKeyException(message, null, 2, null)));
            }
            // Reporting happens before throwOnFailure, so each failure captured in the Result is
            // reported once and then thrown.
            Throwable error = Result.exceptionOrNull_impl(result);
            if (error != null) {
                errorReporter.reportError(error);
            }
            ResultKt.throwOnFailure(result);
            // On success the Result holds the verifier's return value itself, which is why it is
            // cast to String.
            return (String) result;
        } catch (Throwable thrown) {
            // Checked exceptions such as SignatureException and ParseException pass through
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
