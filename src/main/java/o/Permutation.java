/*
 * Holds a permutation of 0..n-1 and encodes it as a four-byte little-endian count followed by each
 * element, written in the smallest byte width that fits n-1. The constructor decodes and validates
 * this format and toBytes writes it, so the two round-trip.
 */
package o;

public class Permutation
{
  private int[] elements;

  /**
   * Rejects inputs of 4 bytes or fewer, a length other than count times width plus 4, and element
   * lists that are not permutations. For example, n = 3 uses width 1, so 7 bytes in total. An
   * empty permutation can never be decoded.
   */
  public Permutation(byte[] paramArrayOfByte)
  {
    if (paramArrayOfByte.length <= 4)
      throw new IllegalArgumentException("invalid encoding");
    int i = LittleEndian.readInt(paramArrayOfByte, 0);
    int j = ByteWidth.bytesFor(i - 1);
    if (paramArrayOfByte.length != i * j + 4)
      throw new IllegalArgumentException("invalid encoding");
    this.elements = new int[i];
    for (int k = 0; k < i; k++) {
      this.elements[k] = LittleEndian.readInt(paramArrayOfByte, 4 + k * j, j);
    }
    if (!isPermutation(this.elements))
      throw new IllegalArgumentException("invalid encoding");
  }

  /**
   * Each value must lie in 0..n-1 and appear once; a seen-flag array catches duplicates, so {0, 2,
   * 2} fails at the second 2.
   */
  private boolean isPermutation(int[] paramArrayOfInt)
  {
    int i = paramArrayOfInt.length;
    boolean[] arrayOfBoolean = new boolean[i];
    for (int j = 0; j < i; j++) {
      int k = paramArrayOfInt[j];
      if ((k < 0) || (k >= i) || (arrayOfBoolean[k]))
        return false;
      arrayOfBoolean[k] = true;
    }
    return true;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (!(paramObject instanceof Permutation))
      return false;
    Permutation localPermutation = (Permutation)paramObject;
    return IntArrays2.contentEquals(this.elements, localPermutation.elements);
  }

  public byte[] toBytes() {
    int i = this.elements.length;
    int j = ByteWidth.bytesFor(i - 1);
    byte[] arrayOfByte = new byte[4 + i * j];
    LittleEndian.writeInt(i, arrayOfByte, 0);
    for (int k = 0; k < i; k++) {
      LittleEndian.writeInt(this.elements[k], arrayOfByte, 4 + k * j, j);
    }
    return arrayOfByte;
  }

  @Override
  public int hashCode() {
    return ArrayCopier.hash(this.elements);
  }

  /**
   * Formats as a bracketed list, e.g. "[2, 0, 1]".
   */
  @Override
  public String toString() {
    String str = "[" + this.elements[0];
    for (int i = 1; i < this.elements.length; i++)
      str = str + ", " + this.elements[i];
    str = str + "]";
    return str;
  }
}
