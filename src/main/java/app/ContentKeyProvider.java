/*
 * Wraps a secret key as a direct-key encryption provider. The key's encoded bytes are read
 * reflectively. Their bit length selects the allowed content encryption methods from
 * ContentCipherSupport. That set, with the one-entry DIR algorithm set, goes to the base
 * constructor, so construction fails when the length has no entry.
 */
package app;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

@SuppressWarnings("unused")
public abstract class ContentKeyProvider extends EncryptionProviderBase {

	@SuppressWarnings("WeakerAccess")
	public static final Set<KeyManagementAlgorithm> SUPPORTED_ALGORITHMS;

	
	public static final Set<ContentEncryptionMethod> ENCRYPTION_METHODS = ContentCipherSupport.SUPPORTED_METHODS;

	static {
		Set<KeyManagementAlgorithm> algs = new LinkedHashSet<>();
		algs.add(KeyManagementAlgorithm.DIR);
		SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
	}


	private static Set<ContentEncryptionMethod> encryptionMethodsFor(int keyLength)
		throws InvalidKeyLengthException {


		// A length missing from the map ends in InvalidKeyLengthException; for example, a 20-byte
		// key gives 160 bits.
		Set<ContentEncryptionMethod> e = ContentCipherSupport.METHODS_BY_KEY_LENGTH.get(keyLength);

		if (e == null)
			throw new InvalidKeyLengthException("The Content Encryption Key length must be " +
			                                                               "128 bits (16 bytes), 192 bits (24 bytes), 256 bits (32 bytes), 384 bits (48 bytes) or " +
			                                                               "512 bites (64 bytes)");

		return e;
	}

	private final SecretKey key;

	private static byte[] encodedKey(SecretKey key)
	{
		try {
			Class sc = Class.forName("javax.crypto.SecretKey");
			Method method = sc.getMethod("getEncoded");
			// getEncoded is called by reflection. When a failure carries a cause, as an
			// InvocationTargetException does, that cause is rethrown instead of the wrapper.
			return (byte[]) method.invoke(key);
		} catch (Throwable reflectiveOperationException) {
			Throwable cause = reflectiveOperationException.getCause();
			if (cause != null)
				throw rethrow(cause);
			throw rethrow(reflectiveOperationException);
		}
	}

	public SecretKey getKey()
	{
		return key;
	}

	public ContentKeyProvider(SecretKey key)
		throws InvalidKeyLengthException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
		InvocationTargetException {

		// The key length is checked inside the super call, before this.key is set; a 32-byte key
		// yields 256 bits.
		super(SUPPORTED_ALGORITHMS, encryptionMethodsFor(ByteArrays.bitLength(encodedKey(key))));

		this.key = key;
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable leaves unchanged and unchecked. The
		// RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
