/*
 * Computes and checks Poly1305 tags. authenticate splits the 32-byte key into the clamped
 * multiplier r and the final pad s and holds the accumulator h in five 26-bit limbs. For each
 * 16-byte block it adds the block plus a high 1 bit, then multiplies by r modulo 2^130 - 5.
 * Afterwards it fully reduces h, adds s modulo 2^128 and writes the tag little-endian, while
 * verify recomputes the tag and compares it with ByteArrays.equal.
 */
package app;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Implements Poly1305.
 */
public class OneTimeAuthenticator {
    /**
     * Assembles four bytes little-endian; the final mask undoes the sign extension that occurs
     * when the top byte is 0x80 or more.
     */
    private static long readLe32(byte[] data, int offset) {
        return (data[offset] & 0xFF | (data[(offset + 1)] & 0xFF) << 8 | (data[(offset + 2)] & 0xFF) << 16 | (data[(offset + 3)] & 0xFF) << 24) & 0xFFFFFFFFL;
    }

    /**
     * Reads a 26-bit limb; the offsets 0, 3, 6, 9, 12 with shifts 0, 2, 4, 6, 8 start the limbs at
     * bits 0, 26, 52, 78 and 104.
     */
    private static long readShifted(byte[] data, int offset, int shift) {
        return readLe32(data, offset) >> shift & 0x3FFFFFF;
    }

    /**
     * Writes only the low 32 bits of value, so carries left above bit 31 are dropped, which yields
     * the final mod 2^128 wrap.
     */
    private static void writeLe32(byte[] data, long value, int offset) {
        for (int i = 0; i < 4; i++) {
            data[(offset + i)] = ((byte) (int) (0xFF & value));
            value >>= 8;
        }
    }

    /**
     * Copies up to 16 message bytes, puts 1 right after them and zeroes the rest; a 5-byte final
     * chunk gives 5 data bytes, a 1, then 11 zeros.
     */
    private static void copyBlock(byte[] t, byte[] message, int offset) {
        int chunk_size = Math.min(16, message.length - offset);
        System.arraycopy(message, offset, t, 0, chunk_size);
        t[chunk_size] = 1;
        if (chunk_size != 16) {
            Arrays.fill(t, chunk_size + 1, t.length, (byte) 0);
        }
    }

    /**
     * Computes the 16-byte tag of message m under the 32-byte key k = r || s.
     */
    public static byte[] authenticate(final byte[] k, final byte[] m) {
        if (k.length != 16 + 16) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // The masks apply Poly1305's clamping of r as it falls across the 26-bit limb boundaries;
        // r4 keeps 20 bits, so r has at most 124 bits.
        long r0 = readShifted(k, 0, 0) & 0x3FFFFFF;
        long r1 = readShifted(k, 3, 2) & 0x3FFFF03;
        long r2 = readShifted(k, 6, 4) & 0x3FFC0FF;
        long r3 = readShifted(k, 9, 6) & 0x3F03FFF;
        long r4 = readShifted(k, 12, 8) & 0xFFFFF;
        // Because 2^130 is congruent to 5 mod p, products that spill past limb 4 are folded back
        // using 5 times r; computing s1 to s4 once saves that multiply in every block.
        long s1 = 5 * r1;
        long s2 = 5 * r2;
        long s3 = 5 * r3;
        long s4 = 5 * r4;

        long h0 = 0;
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;
        // Seventeen bytes hold one block plus its padding 1 byte.
        byte[] t = new byte[17];
        int offset = 0;
        while (offset < m.length) {
            copyBlock(t, m, offset);
            h0 += readShifted(t, 0, 0);
            h1 += readShifted(t, 3, 2);
            h2 += readShifted(t, 6, 4);
            h3 += readShifted(t, 9, 6);
            // t[16] reaches bit 128 (104 + 24), so a full block gets its 2^128 bit here; for a
            // short block t[16] is 0 and the 1 lies inside the bytes read above.
            h4 += readShifted(t, 12, 8) | (t[16] << 24);
            // h = h * r:
            long d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1;
            // Each row also takes the carry out of the previous row (bits above 26), keeping every
            // sum within a 64-bit long.
            long d1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2 + (d0 >> 26);
            long d2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3 + (d1 >> 26);
            long d3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4 + (d2 >> 26);
            long d4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0 + (d3 >> 26);

            // partial reduction mod 2^130 - 5
            h0 = (d0 & 0x3FFFFFFL) + (d4 >> 26) * 5;
            // The overflow above bit 130 (d4 >> 26) re-enters at limb 0 times 5 and h0's carry
            // moves into h1, so h1 can still exceed 26 bits until the next round or the final
            // carry chain.
            h1 = (d1 & 0x3FFFFFFL) + (h0 >> 26);
            h0 = h0 & 0x3FFFFFFL;
            h2 = d2 & 0x3FFFFFFL;
            h3 = d3 & 0x3FFFFFFL;
            h4 = d4 & 0x3FFFFFFL;

            // A short final block still advances by 16, which ends the loop; an empty message
            // skips it, leaving h at 0 so the tag equals s.
            offset += 16;
        }
        // Full carry chain after the last block, folding limb 4's overflow into limb 0 times 5 and
        // then carrying h0 once more into h1.
        h2 += h1 >> 26;
        h1 = h1 & 0x3FFFFFF;
        h3 += h2 >> 26;
        h2 = h2 & 0x3FFFFFF;
        h4 += h3 >> 26;
        h3 = h3 & 0x3FFFFFF;
        h0 += 5 * (h4 >> 26);
        h4 = h4 & 0x3FFFFFF;
        h1 += h0 >> 26;
        h0 = h0 & 0x3FFFFFF;

        // g = h + 5 - 2^130; keep h if g is negative, otherwise take g:
        long g0 = h0 + 5;
        long g1 = h1 + (g0 >> 26);
        g0 = g0 & 0x3FFFFFF;
        long g2 = h2 + (g1 >> 26);
        g1 = g1 & 0x3FFFFFF;
        long g3 = h3 + (g2 >> 26);
        g2 = g2 & 0x3FFFFFF;
        long g4 = h4 + (g3 >> 26) - (1 << 26);
        g3 = g3 & 0x3FFFFFF;
        // All ones if h < p, zero otherwise.
        long isLessThanP = (g4 >> 63);
        // The mask selects h or g limb by limb without a branch, leaving h fully reduced below p.
        h0 = (h0 & isLessThanP) | (g0 & ~isLessThanP);
        h1 = (h1 & isLessThanP) | (g1 & ~isLessThanP);
        h2 = (h2 & isLessThanP) | (g2 & ~isLessThanP);
        h3 = (h3 & isLessThanP) | (g3 & ~isLessThanP);
        h4 = (h4 & isLessThanP) | (g4 & ~isLessThanP);

        // mac = h + pad, where `mac` should be reinterpreted as a 128-bit little-endian integer.
        long u;
        // Repacks the five 26-bit limbs into four 32-bit words and adds the matching word of s to
        // each, carrying each overflow (>> 32) into the next; the carry out of the last word is
        // discarded.
        u = (h0 | (h1 << 26)) & 0xFFFFFFFFL;
        h0 = u + readLe32(k, 16);
        u = (h1 >> 6 | (h2 << 20)) & 0xFFFFFFFFL;
        u += readLe32(k, 20);
        h1 = u + (h0 >> 32);
        u = (h2 >> 12 | (h3 << 14)) & 0xFFFFFFFFL;
        u += readLe32(k, 24);
        h2 = u + (h1 >> 32);
        u = (h3 >> 18 | (h4 << 8)) & 0xFFFFFFFFL;
        u += readLe32(k, 28);
        h3 = (u + (h2 >> 32)) & 0xFFFFFFFFL;

        byte[] mac = new byte[16];
        writeLe32(mac, h0, 0);
        writeLe32(mac, h1, 4);
        writeLe32(mac, h2, 8);
        writeLe32(mac, h3, 12);
        return mac;
    }

    /**
     * Throws if {@code mac} is not the tag of {@code m} under {@code k}.
     */
    public static void verify(final byte[] k, final byte[] m, final byte[] mac) throws GeneralSecurityException {
        // authenticate throws IllegalArgumentException before any comparison if the key is not 32
        // bytes.
        byte[] computed = authenticate(k, m);
        if (!ByteArrays.equal(computed, mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
