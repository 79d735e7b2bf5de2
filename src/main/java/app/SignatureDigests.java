/*
 * Computes a SHA1 digest of an installed package's signing certificate, and offers a helper that
 * yields a MessageDigest, or null instead of throwing.
 */
package app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureDigests {
    @Deprecated
    public static byte[] getSignatureDigest(Context context, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 requests the package signatures.
        PackageInfo packageInfo = PackageManagers.of(context).getPackageInfo(packageName, 64);
        // Returns null when the package has no signatures or more than one, so only a
        // single-signer package yields a digest.
        if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
            return null;
        }
        MessageDigest digest = getDigest("SHA1");
        // A null digest means SHA1 could not be obtained; the method then returns null rather than
        // throwing.
        if (digest != null) {
            return digest.digest(packageInfo.signatures[0].toByteArray());
        }
        return null;
    }

    // Tries twice; returns null when the algorithm is unavailable.
    public static MessageDigest getDigest(String algorithm) {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
        }
        return null;
    }
}
