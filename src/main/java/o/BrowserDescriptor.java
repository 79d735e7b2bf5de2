/*
 * Describes an installed browser by package name, version name, a custom-tab flag and the set of
 * Base64 SHA-512 digests of its signing signatures. The PackageInfo constructor passes the
 * signatures to hashSignatures, which calls hashSignature on each one and gathers the results into
 * a set. equals and hashCode both use all four fields, so two descriptors match only when their
 * signature digests match as sets.
 */
package o;

import java.util.Set;

public class BrowserDescriptor {
	public final String packageName;

	public final Set<String> hashes;

	public final String versionName;

	public final Boolean useCustomTab;

	public BrowserDescriptor(android.content.pm.PackageInfo packageInfo, boolean useCustomTab) {
		this(packageInfo.packageName, hashSignatures(packageInfo.signatures), packageInfo.versionName, useCustomTab);
	}

	public BrowserDescriptor(java.lang.String packageName, java.util.Set<java.lang.String> hashes, java.lang.String versionName, boolean useCustomTab) {
		this.packageName = packageName;
		this.hashes = hashes;
		this.versionName = versionName;
		this.useCustomTab = useCustomTab;
	}

	@Override
	public boolean equals(java.lang.Object otherObject) {
		if (this == otherObject) {
			return true;
		}
		if (otherObject == null || !(otherObject instanceof o.BrowserDescriptor)) {
			return false;
		}
		o.BrowserDescriptor other = ((o.BrowserDescriptor) (otherObject));
		// useCustomTab is always boxed from a primitive boolean in the constructor, and autoboxing
		// uses Boolean's cached TRUE and FALSE instances, so == here compares values.
		return (packageName.equals(other.packageName) && versionName.equals(other.versionName)) && ((useCustomTab == other.useCustomTab) && hashes.equals(other.hashes));
	}

	@Override
	public int hashCode() {
		int result = packageName.hashCode();
		result = result * 92821 + versionName.hashCode();
		result = result * 92821 + (useCustomTab ? 1 : 0);
		// Summing the digest hash codes gives the same result in any iteration order, which keeps
		// hashCode consistent with Set.equals.
		for (java.lang.String hash : hashes) {
			result += hash.hashCode();
		}
		return result;
	}

	public static java.lang.String hashSignature(android.content.pm.Signature signature) {
		try {
			java.security.MessageDigest messageDigest;
			try {
				messageDigest = java.security.MessageDigest.getInstance("SHA-512");
			} catch (java.security.NoSuchAlgorithmException noSuchAlgorithmException) {
				throw new java.lang.IllegalStateException("Platform does not supportSHA-512 hashing");
			}
			byte[] signatureBytes = signature.toByteArray();
			byte[] digest = messageDigest.digest(signatureBytes);
			// Flag 10 is Base64.URL_SAFE (8) plus NO_WRAP (2), which gives a single-line URL-safe
			// string.
			java.lang.String hash = android.util.Base64.encodeToString(digest, 10);
			return hash;
		} catch (java.lang.Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static java.util.Set<java.lang.String> hashSignatures(android.content.pm.Signature[] signatures) {
		// Because a HashSet is used, identical signatures add only one digest, and an empty
		// signature array gives an empty set.
		java.util.Set<java.lang.String> hashes = new java.util.HashSet<>();
		for (android.content.pm.Signature signature : signatures) {
			hashes.add(hashSignature(signature));
		}
		return hashes;
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable ex) throws T {
		throw ((T) (ex));
	}
}
