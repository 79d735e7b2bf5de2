/*
 * Parses strings into unsigned byte, short, int and long values, in radix ten unless a radix is
 * given. The int and long parsers do the digit work, and byte and short parse as an unsigned int
 * and then reject anything above their maximum. The to...Object methods return null on bad input,
 * and the parse methods turn that null into a number-format error.
 */
package o;

public final class UnsignedParsing {
    /**
     * The raw bits are returned, so "200" comes back as the Java byte -56.
     */
    public static final byte parseByte(String str) {
        RuntimeChecks.checkParameter(str, "");
        UnsignedByte byteOrNull = toByteObject(str);
        if (byteOrNull != null) {
            return byteOrNull.unbox();
        }
        // Even if numberFormatError returns, the throw below keeps the method from ending without
        // a value.
        NumberErrors.numberFormatError(str);
        throw new NothingValueException();
    }

    public static final short parseShort(String str) {
        RuntimeChecks.checkParameter(str, "");
        UnsignedShort shortOrNull = toShortObject(str);
        if (shortOrNull != null) {
            return shortOrNull.unbox();
        }
        NumberErrors.numberFormatError(str);
        throw new NothingValueException();
    }

    public static final int parseInt(String str) {
        RuntimeChecks.checkParameter(str, "");
        UnsignedInt intOrNull = toIntObject(str);
        if (intOrNull != null) {
            return intOrNull.unbox();
        }
        NumberErrors.numberFormatError(str);
        throw new NothingValueException();
    }

    /**
     * Values above Long.MAX_VALUE wrap: "18446744073709551615" comes back as -1L.
     */
    public static final long parseLong(String str) {
        RuntimeChecks.checkParameter(str, "");
        UnsignedLong longOrNull = toLongObject(str);
        if (longOrNull != null) {
            return longOrNull.unbox();
        }
        NumberErrors.numberFormatError(str);
        throw new NothingValueException();
    }

    public static final UnsignedByte toByteObject(String str) {
        RuntimeChecks.checkParameter(str, "");
        return toByteObject(str, 10);
    }

    public static final UnsignedByte toByteObject(String str, int radix) {
        RuntimeChecks.checkParameter(str, "");
        // Reading a full unsigned int first means "256" is seen as 256 and rejected, not wrapped
        // to 0.
        UnsignedInt parsed = toIntObject(str, radix);
        if (parsed != null) {
            int value = parsed.unbox();
            // Values above 0xFF do not fit into an unsigned byte
            if (Integer.compareUnsigned(value, UnsignedInt.fromBits(255)) > 0) {
                return null;
            }
            // The cast keeps the low eight bits, which after the range check hold the whole value.
            return UnsignedByte.box(UnsignedByte.fromBits((byte) value));
        }
        return null;
    }

    public static final UnsignedShort toShortObject(String str) {
        RuntimeChecks.checkParameter(str, "");
        return toShortObject(str, 10);
    }

    public static final UnsignedShort toShortObject(String str, int radix) {
        RuntimeChecks.checkParameter(str, "");
        UnsignedInt parsed = toIntObject(str, radix);
        if (parsed != null) {
            int value = parsed.unbox();
            // Values above 0xFFFF do not fit into an unsigned short
            if (Integer.compareUnsigned(value, UnsignedInt.fromBits(65535)) > 0) {
                return null;
            }
            return UnsignedShort.box(UnsignedShort.fromBits((short) value));
        }
        return null;
    }

    public static final UnsignedInt toIntObject(String str) {
        RuntimeChecks.checkParameter(str, "");
        return toIntObject(str, 10);
    }

    public static final UnsignedInt toIntObject(String str, int radix) {
        RuntimeChecks.checkParameter(str, "");
        Digits.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = str.charAt(0);
        int index = 1;
        // A leading character below '0' may only be a '+' sign followed by digits
        if (RuntimeChecks.compare(firstChar, 48) < 0) {
            // Any other character below '0', such as '-' or a space, returns null, so negative
            // input is never accepted.
            if (length == 1 || firstChar != '+') {
                return null;
            }
        } else {
            // Without a sign, the first character is itself parsed as a digit; after a '+', index
            // stays 1 so the sign is skipped.
            index = 0;
        }
        int unsignedRadix = UnsignedInt.fromBits(radix);
        // 0xFFFFFFFF / 36: below this no radix can overflow the next multiplication
        int limit = 119304647;
        while (index < length) {
            int digit = Digits.digitOf(str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            // Once result passes the radix-36 bound, the bound is tightened once to 0xFFFFFFFF /
            // radix, and exceeding that exact bound means the product would overflow. In radix 10
            // the bound is 429496729: "4294967295" reaches it, multiplies to 4294967290 and adds 5
            // without wrapping, while "4294967296" adds 6, wraps to 0 and is caught below.
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                limit = Integer.divideUnsigned(-1, unsignedRadix);
                if (Integer.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            // A sum that wraps modulo 2^32 ends up smaller than shifted, which is how the check
            // below spots it.
            int shifted = UnsignedInt.fromBits(unsignedRadix * result);
            result = UnsignedInt.fromBits(UnsignedInt.fromBits(digit) + shifted);
            if (Integer.compareUnsigned(result, shifted) < 0) {
                return null;
            }
            index++;
        }
        return UnsignedInt.box(result);
    }

    public static final UnsignedLong toLongObject(String str) {
        RuntimeChecks.checkParameter(str, "");
        return toLongObject(str, 10);
    }

    public static final UnsignedLong toLongObject(String str, int radix) {
        RuntimeChecks.checkParameter(str, "");
        Digits.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char firstChar = str.charAt(0);
        int index = 1;
        // A leading character below '0' may only be a '+' sign followed by digits
        if (RuntimeChecks.compare(firstChar, 48) < 0) {
            if (length == 1 || firstChar != '+') {
                return null;
            }
        } else {
            index = 0;
        }
        long result = 0;
        long unsignedRadix = UnsignedLong.fromBits(radix);
        // 0xFFFFFFFFFFFFFFFF / 36: below this no radix can overflow the next multiplication
        long limit = 512409557603043100L;
        while (index < length) {
            int digit = Digits.digitOf(str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            // Same two-step bound as the int parser; in radix 10 the exact bound is
            // 1844674407370955161, so "18446744073709551616" wraps on its last addition and
            // returns null.
            if (Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                limit = Long.divideUnsigned(-1L, unsignedRadix);
                if (Long.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            long shifted = UnsignedLong.fromBits(result * unsignedRadix);
            // The digit is masked to 32 bits before widening, so it is added as an unsigned value.
            result = UnsignedLong.fromBits(UnsignedLong.fromBits(UnsignedInt.fromBits(digit) & 0xffffffffL) + shifted);
            if (Long.compareUnsigned(result, shifted) < 0) {
                return null;
            }
            index++;
        }
        return UnsignedLong.box(result);
    }
}
