/*
 * Holds a private copy of a byte range and compares, hashes and prints it by content. Both
 * factories reject a null array before any copy is made.
 */
package o;

import java.util.Arrays;

public final class ImmutableBytes {

  public static ImmutableBytes wrap(
          byte[] data) {
    if (data == null) {
      throw new NullPointerException("data must be non-null");
    }
    return wrapRange(data, 0, data.length);
  }

  public static ImmutableBytes wrapRange(
          byte[] data, int offset, int count) {
    if (data == null) {
      throw new NullPointerException("data must be non-null");
    }
    return new ImmutableBytes(data, offset, count);
  }

  private final byte[] bytes;

  public int size() {
    return bytes.length;
  }

  private ImmutableBytes(byte[] bytes, int offset, int length) {
    // Because of this copy, later changes to the caller's array do not show here. For example,
    // wrapRange(data, 2, 3) keeps data[2] to data[4], and a range past the array end makes
    // arraycopy throw.
    this.bytes = new byte[length];
    System.arraycopy(bytes, offset, this.bytes, 0, length);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ImmutableBytes)) {
      return false;
    }
    return Arrays.equals(((ImmutableBytes) o).bytes, bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public String toString() {
    return "Bytes(" + ByteFormatter.format(bytes) + ")";
  }
}
