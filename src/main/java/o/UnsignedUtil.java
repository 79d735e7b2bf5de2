/*
 * Static helpers that treat int and long bits as unsigned values when comparing, formatting and
 * converting to double.
 */
package o;

public final class UnsignedUtil {
    public static final int compareUnsignedInt(int first, int second) {
        // Flipping the sign bit maps unsigned order onto signed order: -1 (all bits set) becomes
        // 0x7FFFFFFF, the largest int, and 0 becomes the smallest.
        return RuntimeChecks.compareInts(first ^ 0x80000000, second ^ 0x80000000);
    }

    public static final int compareUnsignedLong(long first, long second) {
        return RuntimeChecks.compareLongs(first ^ 0x8000000000000000L, second ^ 0x8000000000000000L);
    }

    public static final String toUnsignedDecimalString(long value) {
        return toUnsignedString(value, 10);
    }

    public static final String toUnsignedString(long value, int radix) {
        if (value >= 0) {
            // Non-negative values read the same signed or unsigned, so the library formatter is
            // enough here.
            String text = Long.toString(value, RadixUtil.checkRadix(radix));
            RuntimeChecks.checkResultNotNull(text, "");
            return text;
        }
        // Divide the halved value as signed, then correct the remainder
        long divisor = radix;
        // Shifting right by one without sign makes the value positive, so the signed division
        // works; the doubled quotient is the true one or one short. For -1 (2^64-1) in radix 10
        // the quotient is 1844674407370955160.
        long quotient = ((value >>> 1) / divisor) << 1;
        long remainder = value - (quotient * divisor);
        // The remainder can reach one full divisor too many. In the -1 case it is 15, so the
        // quotient becomes 1844674407370955161 and the remainder 5, giving "18446744073709551615".
        if (remainder >= divisor) {
            quotient++;
            remainder -= divisor;
        }
        StringBuilder sb = new StringBuilder();
        String quotientText = Long.toString(quotient, RadixUtil.checkRadix(radix));
        RuntimeChecks.checkResultNotNull(quotientText, "");
        StringBuilder withQuotient = sb.append(quotientText);
        String remainderText = Long.toString(remainder, RadixUtil.checkRadix(radix));
        RuntimeChecks.checkResultNotNull(remainderText, "");
        // The remainder is below the radix, so it is always a single digit and needs no padding.
        return withQuotient.append(remainderText).toString();
    }

    // Converts the high bits separately so they stay non-negative as a signed long
    public static final double toDouble(long value) {
        // value>>>11 is at most 2^53-1 and converts to double exactly; multiplying by 2048
        // restores the high bits, and the low 11 bits are added back.
        return ((double) (value >>> 11)) * 2048.0d + (value & 2047);
    }
}
