/*
 * Holds a cipher text and its authentication tag as a pair; the constructor rejects null for
 * either array, and both getters return the stored arrays themselves.
 */
package o;

public final class AuthenticatedCipherText {

	private final byte[] cipherText;
	private final byte[] authenticationTag;


	public AuthenticatedCipherText(final byte[] cipherText, final byte[] authenticationTag) {
		if (cipherText == null) {
			throw new IllegalArgumentException("The cipher text must not be null");
		}
		this.cipherText = cipherText;

		if (authenticationTag == null) {
			throw new IllegalArgumentException("The authentication tag must not be null");
		}
		this.authenticationTag = authenticationTag;
	}


	public byte[] getCipherText() {
		return cipherText;
	}


	public byte[] getAuthenticationTag() {
		return authenticationTag;
	}
}
