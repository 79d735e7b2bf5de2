/*
 * Turns a hostname or IP literal into one canonical spelling, or null when it is not valid. Input
 * containing a colon is decoded as an IPv6 address, with brackets optional, into 16 bytes and
 * printed back in compressed form; a dotted-quad tail is parsed into the last four bytes. Anything
 * else is converted through IDN to ASCII, lowercased and screened for forbidden characters. The
 * private helpers share no state and work only on their arguments.
 */
package o;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Locale;

public final class HostnameCanonicalizer {
    /**
     * Rejects control characters (31 and below), DEL and everything above ASCII, plus space, #, %,
     * /, :, ?, @, [, \ and ].
     */
    private static final boolean containsInvalidHostnameAsciiCodes(String hostname) {
        int length = hostname.length();
        for (int i = 0; i < length; i++) {
            char charAt = hostname.charAt(i);
            if (Intrinsics.compare((int) charAt, 31) <= 0 || Intrinsics.compare((int) charAt, 127) >= 0) {
                return true;
            }
            if (StringsKt.indexOf$default((CharSequence) " #%/:?@[\\]", charAt, 0, false, 6, null) != -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses input[pos, limit) into 16 bytes, or returns null on a syntax error. byteCount is the
     * next byte to write, and compress is byteCount just after a "::", which reserves one zero
     * group. groupOffset is where the next hex group starts.
     */
    private static final InetAddress decodeIpv6(String input, int pos, int limit) {
        try {
            byte[] address = new byte[16];
            int compress = -1;
            int groupOffset = -1;
            int byteCount = 0;
            while (pos < limit) {
                // Any text left after 16 bytes makes the address too long.
                if (byteCount == 16) {
                    return null;
                }
                int next = pos + 2;
                if (next <= limit && StringsKt.startsWith$default(input, "::", pos, false, 4, null)) {
                    // Only one "::" run is allowed.
                    if (compress != -1) {
                        return null;
                    }
                    byteCount += 2;
                    compress = byteCount;
                    if (next == limit) {
                        break;
                    }
                    groupOffset = next;
                } else {
                    // Groups after the first must be introduced by ':'; a '.' instead means the
                    // group just read was the first octet of an IPv4 tail.
                    if (byteCount != 0) {
                        if (!StringsKt.startsWith$default(input, ":", pos, false, 4, null)) {
                            if (StringsKt.startsWith$default(input, ".", pos, false, 4, null)) {
                                // Trailing embedded IPv4 address replaces the last group.
                                if (!parseIpv4(input, groupOffset, limit, address, byteCount - 2)) {
                                    return null;
                                }
                                // The IPv4 tail fills four bytes, two more than the group it
                                // overwrote.
                                byteCount += 2;
                                break;
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int value = 0;
                // Reads up to the first non-hex character; "db8" gives 0x0db8, stored as bytes
                // 0x0d and 0xb8. Zero digits or more than four digits fail below.
                for (; pos < limit; pos++) {
                    int digit = InternalUtil.parseHexDigit(input.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    value = (value << 4) + digit;
                }
                int groupLength = pos - groupOffset;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                address[byteCount++] = (byte) (value >>> 8 & 0xff);
                address[byteCount++] = (byte) (value & 0xff);
            }
            if (byteCount != 16) {
                // Fewer than 16 bytes is valid only if a "::" was seen.
                if (compress == -1) {
                    return null;
                }
                // Move the bytes after "::" to the end and zero-fill the gap.
                int moved = byteCount - compress;
                System.arraycopy(address, compress, address, 16 - moved, moved);
                Arrays.fill(address, compress, 16 - byteCount + compress, (byte) 0);
            }
            // getByAddress returns a four-byte address for an IPv4-mapped input, which
            // canonicalize prints in dotted form.
            return InetAddress.getByAddress(address);
        } catch (Throwable th) {
            // Failures, including the checked exception from getByAddress, are rethrown unchanged
            // without being declared.
            throw rethrow(th);
        }
    }

    private static final boolean parseIpv4(String input, int pos, int limit, byte[] address, int addressOffset) {
        int b = addressOffset;
        while (pos < limit) {
            if (b == address.length) {
                return false;
            }
            if (b != addressOffset) {
                if (input.charAt(pos) != '.') {
                    return false;
                }
                pos++;
            }
            int value = 0;
            int i = pos;
            for (; i < limit; i++) {
                char c = input.charAt(i);
                if (Intrinsics.compare((int) c, 48) < 0 || Intrinsics.compare((int) c, 57) > 0) {
                    break;
                }
                // Leading zeros are not allowed.
                if (value == 0 && pos != i) {
                    return false;
                }
                value = value * 10 + c - 48;
                // Checked per digit, so "256" fails on its third digit.
                if (value > 255) {
                    return false;
                }
            }
            if (i - pos == 0) {
                return false;
            }
            address[b] = (byte) value;
            b++;
            pos = i;
        }
        // A short input such as "1.2.3" ends with b at offset + 3 and fails.
        return b == addressOffset + 4;
    }

    /**
     * Prints eight colon-separated hex groups, collapsing the longest run of two or more zero
     * groups to "::"; a lone zero group stays "0".
     */
    private static final String compressIpv6(byte[] address) {
        int longestRunOffset = -1;
        int i = 0;
        int longestRunLength = 0;
        int runEnd;
        // Find the longest run of zero groups, collapsed to "::" below.
        for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
            // Empty body: runEnd only advances over zero groups, and the outer step then skips the
            // nonzero group that stopped it.
            for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {
            }
            int runLength = runEnd - runStart;
            // Strict > keeps the first of equal runs, so 2001:db8:0:0:1:0:0:1, with two-group runs
            // at bytes 4 and 10, prints as 2001:db8::1:0:0:1.
            if (runLength > longestRunLength && runLength >= 4) {
                longestRunOffset = runStart;
                longestRunLength = runLength;
            }
        }
        Buffer buffer = new Buffer();
        while (i < address.length) {
            // The run writes one ':' and the next group's separator completes "::". A run reaching
            // byte 16 has no next group, so the second ':' is written here, and all zeros print as
            // "::".
            if (i == longestRunOffset) {
                buffer.writeByte(58);
                i += longestRunLength;
                if (i == 16) {
                    buffer.writeByte(58);
                }
                continue;
            }
            if (i > 0) {
                buffer.writeByte(58);
            }
            // Joins two bytes into one unsigned 16-bit group.
            buffer.writeHexadecimalUnsignedLong(InternalUtil.and(address[i], 255) << 8 | InternalUtil.and(address[i + 1], 255));
            i += 2;
        }
        return buffer.readUtf8();
    }

    public static final String canonicalize(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "");
            if (StringsKt.contains$default((CharSequence) hostname, (CharSequence) ":", false, 2, null)) {
                // Brackets are stripped only when both ends have them, so "[::1]" decodes like
                // "::1".
                java.net.InetAddress decodeIpv6 = StringsKt.startsWith$default(hostname, "[", false, 2, null) && StringsKt.endsWith$default(hostname, "]", false, 2, null) ? decodeIpv6(hostname, 1, hostname.length() - 1) : decodeIpv6(hostname, 0, hostname.length());
                if (decodeIpv6 == null) {
                    return null;
                }
                byte[] address = decodeIpv6.getAddress();
                if (address.length == 16) {
                    Intrinsics.checkNotNullExpressionValue(address, "");
                    return compressIpv6(address);
                } else if (address.length == 4) {
                    return decodeIpv6.getHostAddress();
                } else {
                    throw new AssertionError("Invalid IPv6 address: '" + hostname + "'");
                }
            } else {
                String ascii;
                try {
                    // Malformed labels make toASCII throw, which maps to null.
                    ascii = java.net.IDN.toASCII(hostname);
                } catch (IllegalArgumentException unused) {
                    return null;
                }
                try {
                    Intrinsics.checkNotNullExpressionValue(ascii, "");
                    // A fixed locale keeps lowercasing independent of the device's default locale.
                    Locale locale = Locale.US;
                    Intrinsics.checkNotNullExpressionValue(locale, "");
                    String lowerCase = ascii.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "");
                    if (lowerCase.length() == 0) {
                        return null;
                    }
                    if (containsInvalidHostnameAsciiCodes(lowerCase)) {
                        return null;
                    }
                    return lowerCase;
                } catch (IllegalArgumentException unused) {
                    return null;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
