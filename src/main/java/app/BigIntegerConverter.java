/*
 * Fits a BigInteger into a fixed-width big-endian byte array and sizes a field element in whole
 * bytes.
 */
package app;

import java.math.BigInteger;

public class    BigIntegerConverter {
	public byte[] toBytes(BigInteger value, int byteLength)
	{
		byte[] tmp = value.toByteArray();
		// An encoding that is too long keeps its low-order bytes. For example, 255 encodes as
		// {0x00,0xFF}, and a length of 1 copies from index 1, giving {0xFF}.
		if (byteLength < tmp.length)
		{
			byte[] tmp2 = new byte[byteLength];
			System.arraycopy(tmp, tmp.length - byteLength, tmp2, 0, byteLength);
			return tmp2;
		}
		else if (byteLength > tmp.length)
		{
			// An encoding that is too short is right-aligned behind zero bytes.
			byte[] tmp2 = new byte[byteLength];
			System.arraycopy(tmp, 0, tmp2, byteLength - tmp.length, tmp.length);
			return tmp2;
		}
		else
		{
			return tmp;
		}
	}

	public int byteLength(FieldElement field)
	{
		// Rounds bits up to whole bytes, so 163 bits gives (163+7)/8 = 21.
		return (field.getFieldSize() + 7) / 8;
	}
}
