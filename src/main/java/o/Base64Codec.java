/*
 * Converts bytes to Base64 text and back, in the standard alphabet with '=' padding or in the
 * URL-safe alphabet without padding. Each 6-bit value is turned into a character, and back, with
 * the mask helpers select, isLess, isGreater and isEqual instead of a lookup table or branches on
 * the value. encode sizes its output with encodedLength, turns each whole 3-byte group into four
 * characters, then writes the one or two leftover bytes at the end of the buffer. decode accepts
 * either alphabet, skips every other byte, and trims its buffer to the bytes it produced.
 */
package o;

import java.util.Arrays;

/**
 * Base64 encoder and decoder that maps characters without branching on their values.
 */
final class Base64Codec {
  /**
   * Unpadded URL-safe length is 4 characters per full group plus rem+1 for a partial one; e.g. len
   * 4 gives 4 + 2 = 6, while the padded form below gives 8.
   */
  static int encodedLength(int len, boolean urlSafe) {
    if (len == 0) return 0;
    if (urlSafe) {
      int full = (len / 3) << 2;
      int rem = len % 3;
      return rem == 0 ? full : full + rem + 1;
    }
    return ((len - 1) / 3 + 1) << 2;
  }

  /**
   * For r in 0..63 the ranges 0–25, 26–51, 52–61 and the values 62 and 63 do not overlap, so
   * exactly one select term is nonzero and OR-ing the terms yields the character; e.g. r 26 gives
   * 26 + 71, which is 'a'.
   */
  static byte encodeStandard(int r) {
    int lt26 = isLess(r, 26);
    int ge26 = isGreater(r, 25);
    int lt52 = isLess(r, 52);
    int ge52 = isGreater(r, 51);
    int lt62 = isLess(r, 62);
    int eq62 = isEqual(r, 62);
    int eq63 = isEqual(r, 63);
    int res = 0;
    res |= select(lt26, r + 65, 0);
    res |= select(ge26 & lt52, r + 71, 0);
    res |= select(ge52 & lt62, r - 4, 0);
    res |= select(eq62, '+', 0);
    res |= select(eq63, '/', 0);
    return (byte) res;
  }

  /**
   * Same mapping as encodeStandard, except that 62 and 63 become '-' and '_'.
   */
  static byte encodeUrlSafe(int r) {
    int lt26 = isLess(r, 26);
    int ge26 = isGreater(r, 25);
    int lt52 = isLess(r, 52);
    int ge52 = isGreater(r, 51);
    int lt62 = isLess(r, 62);
    int eq62 = isEqual(r, 62);
    int eq63 = isEqual(r, 63);
    int res = 0;
    res |= select(lt26, r + 65, 0);
    res |= select(ge26 & lt52, r + 71, 0);
    res |= select(ge52 & lt62, r - 4, 0);
    res |= select(eq62, '-', 0);
    res |= select(eq63, '_', 0);
    return (byte) res;
  }

  // returns the 6-bit value of a standard or URL-safe character, or -1 for any other byte
  static int decodeChar(byte b) {
    int c = b & 0xff;
    return select(
        isGreater(c, 'A' - 1) & isLess(c, 'Z' + 1), c - 'A',
        select(
            isGreater(c, 'a' - 1) & isLess(c, 'z' + 1), c - 'a' + 26,
            select(
                isGreater(c, '0' - 1) & isLess(c, '9' + 1), c - '0' + 52,
                select(
                    isEqual(c, '+') | isEqual(c, '-'), 62,
                    select(
                        isEqual(c, '/') | isEqual(c, '_'), 63,
                        -1)))));
  }

  public static String encode(byte[] data, boolean urlSafe) {
    int len = data != null ? data.length : 0;
    if (len == 0) return "";
    // full is the length covered by complete 3-byte groups; e.g. len 7 gives full 6 and one
    // leftover byte.
    int full = len - (len % 3);
    int outLen = encodedLength(len, urlSafe);
    byte[] out = new byte[outLen];
    int outIndex = 0;
    for (int i = 0; i < full; i += 3) {
      int b0 = data[i] & 0xff;
      int b1 = data[i + 1] & 0xff;
      int b2 = data[i + 2] & 0xff;
      // Packs the three bytes into 24 bits, which are then read as four 6-bit fields, most
      // significant first.
      int combined = (b0 << 16) | (b1 << 8) | b2;
      if (urlSafe) {
        out[outIndex++] = encodeUrlSafe((combined >>> 18) & 0x3f);
        out[outIndex++] = encodeUrlSafe((combined >>> 12) & 0x3f);
        out[outIndex++] = encodeUrlSafe((combined >>> 6) & 0x3f);
        out[outIndex++] = encodeUrlSafe(combined & 0x3f);
      } else {
        out[outIndex++] = encodeStandard((combined >>> 18) & 0x3f);
        out[outIndex++] = encodeStandard((combined >>> 12) & 0x3f);
        out[outIndex++] = encodeStandard((combined >>> 6) & 0x3f);
        out[outIndex++] = encodeStandard(combined & 0x3f);
      }
    }
    int remaining = len - full;
    if (remaining > 0) {
      int i = full;
      int b0 = data[i] & 0xff;
      // Leftover bytes form an 18-bit value, with the first byte at bits 10–17 and the second at
      // bits 2–9, so three 6-bit fields cover them with zero fill; e.g. a single 0xFF gives
      // 0x3FC00, fields 63 and 48, written as "/w==".
      int b1 = (remaining == 2) ? (data[i + 1] & 0xff) << 2 : 0;
      int combined = (b0 << 10) | b1;
      // URL-safe output has no padding
      if (urlSafe) {
        // Leftovers are written from the end of the buffer: two bytes fill the last three slots
        // and one byte fills the last two.
        out[outLen - (remaining == 2 ? 3 : 2)] = encodeUrlSafe(combined >> 12);
        out[outLen - (remaining == 2 ? 2 : 1)] = encodeUrlSafe((combined >>> 6) & 0x3f);
        if (remaining == 2) out[outLen - 1] = encodeUrlSafe(combined & 0x3f);
      } else {
        out[outLen - 4] = encodeStandard(combined >> 12);
        out[outLen - 3] = encodeStandard((combined >>> 6) & 0x3f);
        out[outLen - 2] = (remaining == 2) ? encodeStandard(combined & 0x3f) : (byte) '=';
        out[outLen - 1] = (byte) '=';
      }
    }
    return new String(out, CharsetConstants.DEFAULT_CHARSET);
  }

  public static byte[] decode(String b64) {
    if (b64 == null || b64.isEmpty()) return new byte[0];
    byte[] in = b64.getBytes(CharsetConstants.DEFAULT_CHARSET);
    int len = in.length;
    // Each input byte carries at most 6 bits, so len*6/8 is an upper bound on the decoded size.
    int outCapacity = toIntChecked(((long) len * 6L) >> 3);
    byte[] out = new byte[outCapacity];
    int outPos = 0;
    int i = 0;
    while (i < in.length) {
      int buffer = 0;
      int bufCount = 0;
      // characters that are not part of the alphabet (padding, whitespace) are skipped
      for (; bufCount < 4 && i < len; i++) {
        int v = decodeChar(in[i]);
        if (v >= 0) {
          // The first accepted sextet lands at bits 18–23 and the fourth at bits 0–5.
          buffer |= (v << (18 - bufCount * 6));
          bufCount++;
        }
      }
      // A group of n sextets yields n-1 bytes, and a lone sextet has fewer than 8 bits, so it
      // yields nothing; e.g. "/w==" skips both '=' characters, keeps 63 and 48, and produces the
      // byte 0xFF.
      switch (bufCount) {
        case 4:
          out[outPos++] = (byte) ((buffer >> 16) & 0xff);
          out[outPos++] = (byte) ((buffer >> 8) & 0xff);
          out[outPos++] = (byte) (buffer & 0xff);
          break;
        case 3:
          out[outPos++] = (byte) ((buffer >> 16) & 0xff);
          out[outPos++] = (byte) ((buffer >> 8) & 0xff);
          break;
        case 2:
          out[outPos++] = (byte) ((buffer >> 16) & 0xff);
          break;
        default:
          break;
      }
    }
    // Output is cut to the bytes written, because skipped characters and short groups leave it
    // shorter than the bound.
    return Arrays.copyOf(out, outPos);
  }

  private static int toIntChecked(long value) {
    // The narrowed value is returned only when it equals the original; any other value raises an
    // exception.
    int result = (int) value;
    if (result == value) {
      return result;
    }
    throw new IllegalArgumentException(value + " cannot be cast to int without changing its value.");
  }

  // returns a when c is 1 and b when c is 0
  static int select(int c, int a, int b) { int mask = c - 1; return (mask & (b ^ a)) ^ a; }
  // 1 when a < b, else 0
  static int isLess(int a, int b) { return (int) ((((long) a - b) >>> 63)); }
  // 1 when a > b, else 0
  static int isGreater(int a, int b) { return (int) ((((long) b - a) >>> 63)); }
  // 1 when a == b, else 0
  static int isEqual(int a, int b) { int x = a ^ b; return (int) (((x - 1) & ~x) >>> 63); }
}
