/*
 * Converts between ints and little-endian bytes, either as four fixed bytes or as a chosen width
 * at an offset.
 */
package o;

public final class LittleEndian
{
  /**
   * Reads width bytes from the offset, placing byte j at bits 8j. For example, bytes {0x34, 0x12}
   * with width 2 give 0x1234. A width of 0 gives 0.
   */
  public static int readInt(byte[] paramArrayOfByte, int paramInt1, int paramInt2)
  {
    int i = 0;
    for (int j = -1 + paramInt2; j >= 0; j--) {
      i |= (paramArrayOfByte[(paramInt1 + j)] & 0xFF) << j * 8;
    }
    return i;
  }

  public static int readInt(byte[] paramArrayOfByte, int paramInt)
  {
    byte b1 = paramArrayOfByte[paramInt];
    byte b2 = paramArrayOfByte[(paramInt + 1)];
    byte b3 = paramArrayOfByte[(paramInt + 2)];
    byte b4 = paramArrayOfByte[(paramInt + 3)];
    return (b1 & 0xFF) | (b2 & 0xFF) << 8 | (b3 & 0xFF) << 16 | (b4 & 0xFF) << 24;
  }

  public static int readInt(byte[] paramArrayOfByte)
  {
    byte b1 = paramArrayOfByte[0];
    byte b2 = paramArrayOfByte[1];
    byte b3 = paramArrayOfByte[2];
    byte b4 = paramArrayOfByte[3];
    return (b1 & 0xFF) | (b2 & 0xFF) << 8 | (b3 & 0xFF) << 16 | (b4 & 0xFF) << 24;
  }

  /**
   * Returns a new four-byte array, lowest byte first, matching what readInt(byte[]) decodes.
   */
  public static byte[] toBytes(int paramInt)
  {
    return new byte[] { (byte)paramInt, (byte)(paramInt >>> 8), (byte)(paramInt >>> 16), (byte)(paramInt >>> 24) };
  }

  /**
   * Writes the low width bytes of the value, least significant first; a width of 0 writes nothing,
   * and bytes beyond the width are dropped.
   */
  public static void writeInt(int paramInt1, byte[] paramArrayOfByte, int paramInt2, int paramInt3)
  {
    while (true) {
      paramInt3--;
      if (paramInt3 < 0)
        break;
      paramArrayOfByte[(paramInt2 + paramInt3)] = (byte)(paramInt1 >>> paramInt3 * 8);
    }
  }

  public static void writeInt(int paramInt1, byte[] paramArrayOfByte, int paramInt2)
  {
    paramArrayOfByte[paramInt2] = (byte)paramInt1;
    paramArrayOfByte[(paramInt2 + 1)] = (byte)(paramInt1 >>> 8);
    paramArrayOfByte[(paramInt2 + 2)] = (byte)(paramInt1 >>> 16);
    paramArrayOfByte[(paramInt2 + 3)] = (byte)(paramInt1 >>> 24);
  }
}
