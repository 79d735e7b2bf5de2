/*
 * Cipher class whose constructor hands the key to KeyedCipherBase and whose createCipher returns a
 * new DefaultCipherInstance for the given key and counter.
 */
package app;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class ChaCha20Poly1305
  extends KeyedCipherBase
{
  public ChaCha20Poly1305(byte[] key)
    throws GeneralSecurityException
  {
    super(key);
  }
  
  @Override
  CipherInstance createCipher(byte[] key, int counter)
    throws InvalidKeyException
  {
    return new DefaultCipherInstance(key, counter);
  }
}
