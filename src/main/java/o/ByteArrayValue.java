/*
 * Wraps a byte array as a stripExtensions value: equality and hashing use ArrayCopier on the array
 * contents, text output is hex, and writing passes the array to the writer with the constant 26.
 */
package o;

import java.io.IOException;

public class ByteArrayValue extends stripExtensions {
  private final byte[] bytes;
  
  @Override
  public String toString() {
    return toHexString();
  }
  
  public int hashCode() {
    return ArrayCopier.create(this.bytes);
  }
  
  public String toHexString() {
    return HexCodec.values(this.bytes);
  }
  
  int invoke() {
    // The size is thenApply.values(length) + 1 + length; for 4 bytes that is thenApply.values(4) +
    // 5.
    return thenApply.values(this.bytes.length) + 1 + this.bytes.length;
  }
  
  void invokeSuspend(getGregorianChange out, boolean flag) throws IOException {
    out.invokeSuspend(flag, 26, this.bytes);
  }
  
  boolean values(stripExtensions other) {
    if (!(other instanceof ByteArrayValue))
      return false; 
    return ArrayCopier.invoke(this.bytes, ((ByteArrayValue)other).bytes);
  }
  
  boolean create() {
    return false;
  }
  
  /**
   * Keeps the caller's array itself, not a copy, so later edits to that array change this value.
   */
  ByteArrayValue(byte[] bytes) {
    this.bytes = bytes;
  }
}
