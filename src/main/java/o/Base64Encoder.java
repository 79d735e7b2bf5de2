/*
 * Encodes a byte array into Base64 bytes using lookup tables built once in the static initializer.
 * encode splits the input into 24-bit groups and maps each 6-bit piece through encodeTable. A
 * trailing 8- or 16-bit remainder is finished with pad bytes of value 61. The output length is
 * ceil(n / 3) * 4, so a null input gives null and an empty one gives an empty array.
 */
package o;

public final class Base64Encoder
{

    private static byte decodeTable[] = new byte[255];
    /**
     * Maps each 6-bit value to an output byte: 0..25 to 65..90, 26..51 to 97..122, 52..61 to
     * 48..57, 62 to 43 and 63 to 47.
     */
    private static byte encodeTable[] = new byte[64];

    static
    {
        for(int i = 0; i < 255; i++)
        {
            decodeTable[i] = -1;
        }

        for(int i = 90; i >= 65; i--)
        {
            decodeTable[i] = (byte)(i - 65);
        }

        for(int i = 122; i >= 97; i--)
        {
            decodeTable[i] = (byte)(i - 71);
        }

        for(int i = 57; i >= 48; i--)
        {
            decodeTable[i] = (byte)(i + 4);
        }

        decodeTable[43] = 62;
        decodeTable[47] = 63;
        for(int i = 0; i <= 25; i++)
        {
            encodeTable[i] = (byte)(i + 65);
        }

        for(int i = 26, j = 0; i <= 51; i++, j++)
        {
            encodeTable[i] = (byte)(j + 97);
        }

        for(int i = 52, j = 0; i <= 61; i++, j++)
        {
            encodeTable[i] = (byte)(j + 48);
        }

        encodeTable[62] = 43;
        encodeTable[63] = 47;
    }

    public Base64Encoder()
    {
    }

    public static byte[] encode(byte abyte0[])
    {
        // The whole encoding runs under the class lock, so concurrent callers take turns.
        synchronized(Base64Encoder.class)
        {
            if(abyte0 == null)
            {
                return null;
            }
            // Counts input bits to get whole 3-byte groups (l) and a remainder of 0, 8 or 16 bits
            // (k); e.g. 5 bytes give 40 bits, l = 1, k = 16 and an 8-byte output.
            int i = abyte0.length * 8;
            int k = i % 24;
            int l = i / 24;
            byte abyte1[];
            if(k != 0)
            {
                abyte1 = new byte[(l + 1) * 4];
            } else
            {
                abyte1 = new byte[l * 4];
            }
            int i1;
            // Worked example: bytes 77, 97, 110 give indexes 19, 22, 5, 46, from 77 >> 2, (77 & 3)
            // << 4 | 97 >> 4, (97 & 15) << 2 | 110 >> 6, and 110 & 63.
            for(i1 = 0; i1 < l; i1++)
            {
                byte byte0 = abyte0[i1 * 3];
                byte byte1 = abyte0[i1 * 3 + 1];
                byte byte2 = abyte0[i1 * 3 + 2];
                byte byte3 = (byte)(byte1 & 0xf);
                byte byte4 = (byte)(byte0 & 3);
                // shifts of negative bytes carry the sign, the xor clears those bits again
                int j = byte0 >> 2;
                if((byte0 & 0xffffff80) != 0)
                {
                    j ^= 0xc0;
                }
                byte byte5 = (byte)j;
                int j1 = byte1 >> 4;
                if((byte1 & 0xffffff80) != 0)
                {
                    j1 ^= 0xf0;
                }
                byte byte6 = (byte)j1;
                byte byte7 = (byte)((byte2 & 0xffffff80) == 0 ? byte2 >> 6 : byte2 >> 6 ^ 0xfc);
                abyte1[i1 * 4] = encodeTable[byte5];
                abyte1[i1 * 4 + 1] = encodeTable[byte6 | byte4 << 4];
                abyte1[i1 * 4 + 2] = encodeTable[byte3 << 2 | byte7];
                abyte1[i1 * 4 + 3] = encodeTable[byte2 & 0x3f];
            }

            int k1 = i1 * 3;
            int l1 = i1 * 4;
            // One leftover byte fills two slots plus two pad bytes; its low 2 bits become the high
            // bits of the second index.
            if(k == 8)
            {
                byte byte0 = abyte0[k1];
                byte byte1 = (byte)(byte0 & 3);
                int j = byte0 >> 2;
                byte byte2 = (byte)((byte0 & 0xffffff80) != 0 ? j ^ 0xc0 : j);
                abyte1[l1] = encodeTable[byte2];
                abyte1[l1 + 1] = encodeTable[byte1 << 4];
                abyte1[l1 + 2] = 61;
                abyte1[l1 + 3] = 61;
            } else
            if(k == 16)
            {
                // Two leftover bytes fill three slots plus one pad byte; the second byte's low 4
                // bits, shifted left by 2, form the third index.
                byte byte0 = abyte0[k1];
                byte byte1 = abyte0[k1 + 1];
                byte byte2 = (byte)(byte1 & 0xf);
                byte byte3 = (byte)(byte0 & 3);
                int j = byte0 >> 2;
                byte byte4 = (byte)((byte0 & 0xffffff80) != 0 ? j ^ 0xc0 : j);
                int j1 = byte1 >> 4;
                byte byte5 = (byte)((byte1 & 0xffffff80) != 0 ? j1 ^ 0xf0 : j1);
                abyte1[l1] = encodeTable[byte4];
                abyte1[l1 + 1] = encodeTable[byte5 | byte3 << 4];
                abyte1[l1 + 2] = encodeTable[byte2 << 2];
                abyte1[l1 + 3] = 61;
            }
            return abyte1;
        }
    }
}
