/*
 * Holds an auth code, an encoded string and an argument array, and decodes a flags integer from
 * the string's leading chars once, in the constructor. valueOf maps bit 0 to one of two
 * setMainDisplayText.create values, and invoke reports bit 1.
 */
package o;

final class EncodedDescriptor implements PayAtPumpSuccessResponse {
	
	private final getPumpAuthCode authCode;
	private final String encoded;
	private final Object[] args;
	private final int flags;
	
	EncodedDescriptor(getPumpAuthCode authCode, String encoded, Object[] args) {
		this.authCode = authCode;
		this.encoded = encoded;
		this.args = args;
		// The flags are a variable-length integer at the start of the string, 13 bits per char.
		char first = encoded.charAt(0);
		// An empty string makes charAt(0) throw.
		if (first < 0xd800) {
			this.flags = first;
		}
		else {
			int value = first & 0x1fff;
			int index = 1;
			int shift = 13;
			char c;
			while (true) {
				c = encoded.charAt(index);
				if (c < 0xd800) {
					break;
				}
				value |= ((c & 8191) << shift);
				shift += 13;
				++index;
			}
			// Example: chars 0xd805 then 0x0002 give 0x1805 | (2 << 13) = 0x5805.
			this.flags = value | ((int)c << shift);
		}
	}
	
	final String encoded() {
		return this.encoded;
	}
	
	final Object[] args() {
		return this.args;
	}
	
	public final getPumpAuthCode create() {
		return this.authCode;
	}
	
	public final int valueOf() {
		if ((this.flags & 0x1) == 1) {
			return setMainDisplayText.create.MediaBrowserCompatCustomActionResultReceiver;
		}
		else {
			return setMainDisplayText.create.write;
		}
	}
	
	public final boolean invoke() {
		return (this.flags & 0x2) == 0x2;
	}
}
