/*
 * Turns inputs into byte arrays: a hash becomes its 8 big-endian bytes, and a record becomes its
 * toString text in US-ASCII, which password secrets reuse through their Base64URL form.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class ByteEncoders
{
  public static byte[] encodeBytes(byte[] bytes)
    throws HashException
  {
    return ByteBuffer.allocate(8).putLong(HashFunction.hash(bytes)).array();
  }
  
  public static byte[] encodeDb(DbRecord record)
  {
    return record.toString().getBytes(StandardCharsets.US_ASCII);
  }
  
  public static byte[] encodePassword(SecretValue secret)
  {
    return encodeDb(secret.toBase64URL());
  }
}
