/*
 * Fingerprints the app's own signing certificates. Each Signature from PackageManager is
 * SHA1-hashed with a MessageDigest reached through reflection, then Base64-encoded, and the
 * encodings are joined with colons. A missing package or digest algorithm yields an empty string;
 * any other failure is rethrown unchecked through rethrow$.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.NoSuchAlgorithmException;

public final class SignatureHasher {
    public static final SignatureHasher INSTANCE = new SignatureHasher();

    private SignatureHasher() {
    }

    public static final String signatureHash(Context context) {
        try {
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, which is what fills the signatures
                // array.
                Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                StringBuilder builder = new StringBuilder();

                Object digest;
                try {
                    Object[] args = new Object[1];
                    args[0] = "SHA1";
                    // One digest instance is created and reused for every signature.
                    digest = Class.forName("java.security.MessageDigest").getMethod("getInstance", new Class[]{String.class}).invoke(null, args);
                } catch (Throwable e) {
                    // Each reflective call rethrows the cause of a wrapped failure, so a
                    // NoSuchAlgorithmException reaches the catch below unwrapped.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        throw e;
                    }

                    throw cause;
                }

                int length = signatures.length;
                for (int i = 0; i < length; ++i) {
                    Signature signature = signatures[i];
                    byte[] signatureBytes = signature.toByteArray();

                    try {
                        Object[] args = new Object[1];
                        args[0] = signatureBytes;
                        Class.forName("java.security.MessageDigest").getMethod("update", new Class[]{byte[].class}).invoke(digest, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }

                        throw cause;
                    }

                    byte[] hash;
                    try {
                        // digest() returns the hash and resets the instance, so each signature is
                        // hashed on its own rather than added to the previous ones.
                        hash = (byte[]) Class.forName("java.security.MessageDigest").getMethod("digest", new Class[0]).invoke(digest, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }

                        throw cause;
                    }

                    // Flag 0 is Base64.DEFAULT, which ends each encoding with a newline, so two
                    // signatures give "A\n:B\n" before the final colon is trimmed.
                    builder.append(Base64.encodeToString(hash, 0));
                    builder.append(":");
                }

                // Drops the trailing colon; with no signatures the builder stays empty and the
                // result is "".
                if (((CharSequence) builder).length() > 0) {
                    builder.setLength(builder.length() - 1);
                }

                String result = builder.toString();
                return result;
            } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
                return "";
            }
        } catch (Throwable undeclared$) {
            // Any throwable other than the two handled above propagates unchanged, without being
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
