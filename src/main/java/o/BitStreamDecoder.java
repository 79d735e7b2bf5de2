/*
 * Turns a byte array into text by reading it as a series of segments, each opened by a 4-bit mode
 * indicator. decode runs the loop. For data modes it reads a character count, whose width depends
 * on the version argument, then hands off to one segment decoder; every decoder appends to one
 * shared StringBuilder. Modes that carry no text only change loop state: the FNC1 flag, the
 * structured-append sequence and parity, or the current character set. Byte segments also keep
 * their raw bytes, and the loop stops at a terminator mode.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class BitStreamDecoder {
    /**
     * Table of 45 characters; digits reuse its first ten entries, which is why
     * decodeNumericSegment also calls toAlphaNumericChar.
     */
    private static final char[] alphanumericChars;
    
    static {
        alphanumericChars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();
    }
    
    static component44 decode(final byte[] array, final getWrongSiteArrivalRadius version, final getCoverPhotoURL label, final Map<NotifyEvent, ?> map) throws InvalidFormatException {
        final component42 bitSource = new component42(array);
        final StringBuilder sb = new StringBuilder(50);
        final List<byte[]> list = new ArrayList<>(1);
        // Both stay -1 unless a structured-append segment sets them, and they are returned as they
        // are.
        int symbolSequence = -1;
        int parityData = -1;
        boolean fnc1InEffect = false;
        // Set by an ECI segment and used by every later byte segment until another ECI replaces
        // it; null means byte segments guess their encoding.
        component45 characterSetEci = null;
        try {
            getPrearrivalSeconds mode;
            do {
                // When create() reports fewer than 4, the mode becomes TERMINATOR without a read,
                // so the stream can end without an explicit terminator segment.
                if (bitSource.create() < 4) {
                    mode = getPrearrivalSeconds.TERMINATOR;
                }
                else {
                    mode = getPrearrivalSeconds.forBits(bitSource.values(4));
                }
                // A continue inside this switch jumps to the do-while test, which loops again
                // because mode is not TERMINATOR.
                switch (mode) {
                    // Each inner case ends in continue or throw, so control never falls through
                    // into the TERMINATOR case below.
                    default: {
                        final int count = bitSource.values(mode.getCharacterCountBits(version));
                        switch (mode) {
                            case NUMERIC: {
                                decodeNumericSegment(bitSource, sb, count);
                                continue;
                            }
                            case ALPHANUMERIC: {
                                decodeAlphanumericSegment(bitSource, sb, count, fnc1InEffect);
                                continue;
                            }
                            case BYTE: {
                                decodeByteSegment(bitSource, sb, count, characterSetEci, list, map);
                                continue;
                            }
                            case KANJI: {
                                decodeKanjiSegment(bitSource, sb, count);
                                continue;
                            }
                            // A mode that reaches the outer default but is none of the four data
                            // modes is a format error.
                            default: {
                                throw InvalidFormatException.getFormatInstance();
                            }
                        }
                    }
                    case TERMINATOR:
                        break;
                    case FNC1_FIRST_POSITION:
                    case FNC1_SECOND_POSITION: {
                        fnc1InEffect = true;
                        continue;
                    }
                    case STRUCTURED_APPEND:
                        // Sequence and parity need 8 bits each, so a stream shorter than 16 bits
                        // is rejected before either read.
                        if (bitSource.create() < 16) {
                            throw InvalidFormatException.getFormatInstance();
                        }
                        symbolSequence = bitSource.values(8);
                        parityData = bitSource.values(8);
                        continue;
                    case ECI:
                        // A null lookup means the ECI value matches no known character set.
                        characterSetEci = component45.getCharacterSetECIByValue(parseEciValue(bitSource));
                        if (characterSetEci == null) {
                            throw InvalidFormatException.getFormatInstance();
                        }
                        continue;
                    case HANZI: {
                        final int subset = bitSource.values(4);
                        final int countHanzi = bitSource.values(mode.getCharacterCountBits(version));
                        // Only subset 1 is decoded as GB2312 text, but the subset and count bits
                        // are read for every subset.
                        if (subset == 1) {
                            decodeHanziSegment(bitSource, sb, countHanzi);
                            continue;
                        }
                        continue;
                    }
                }
            } while (mode != getPrearrivalSeconds.TERMINATOR);
        }
        catch (IllegalArgumentException ex) {
            // An IllegalArgumentException thrown while reading bits or looking up a mode is
            // reported as a format error instead.
            throw InvalidFormatException.getFormatInstance();
        }
        final String string = sb.toString();
        List<byte[]> list2;
        // Callers get null, not an empty list, when no byte segment was present.
        if (list.isEmpty()) {
            list2 = null;
        }
        else {
            list2 = list;
        }
        String s;
        if (label == null) {
            s = null;
        }
        else {
            s = label.toString();
        }
        return new component44(array, string, list2, s, symbolSequence, parityData);
    }
    
    private static void decodeHanziSegment(final component42 bitSource, final StringBuilder sb, int count) throws InvalidFormatException {
        // All count * 13 bits are checked once here, so the loop reads without further checks.
        if (count * 13 > bitSource.create()) {
            throw InvalidFormatException.getFormatInstance();
        }
        final byte[] array = new byte[count * 2];
        int offset = 0;
        while (count > 0) {
            final int bits = bitSource.values(13);
            // Rebuild the two-byte GB2312 value from the 13-bit packed form
            int assembled = bits / 96 << 8 | bits % 96;
            // Example: bits 96 gives 1 << 8 | 0 = 256, which is below 2560, so 256 + 41377 = 41633
            // (0xA2A1); each 13-bit value yields two bytes, high byte first.
            if (assembled < 2560) {
                assembled += 41377;
            }
            else {
                assembled += 42657;
            }
            array[offset] = (byte)(assembled >> 8);
            array[offset + 1] = (byte)assembled;
            offset += 2;
            --count;
        }
        try {
            // An UnsupportedEncodingException from the String constructor is reported as a format
            // error.
            sb.append(new String(array, "GB2312"));
        }
        catch (UnsupportedEncodingException ex) {
            throw InvalidFormatException.getFormatInstance();
        }
    }
    
    private static void decodeKanjiSegment(final component42 bitSource, final StringBuilder sb, int count) throws InvalidFormatException {
        // Same up-front check as the Hanzi path: 13 bits per character.
        if (count * 13 > bitSource.create()) {
            throw InvalidFormatException.getFormatInstance();
        }
        final byte[] array = new byte[count * 2];
        int offset = 0;
        while (count > 0) {
            final int bits = bitSource.values(13);
            // Rebuild the two-byte Shift JIS value from the 13-bit packed form
            int assembled = bits / 192 << 8 | bits % 192;
            // Example: bits 1 gives 1, below 7936, so 1 + 33088 = 33089 (0x8141); bits 5952 gives
            // 31 << 8 = 7936, not below, so 7936 + 49472 = 57408 (0xE040).
            if (assembled < 7936) {
                assembled += 33088;
            }
            else {
                assembled += 49472;
            }
            array[offset] = (byte)(assembled >> 8);
            array[offset + 1] = (byte)assembled;
            offset += 2;
            --count;
        }
        try {
            sb.append(new String(array, "SJIS"));
        }
        catch (UnsupportedEncodingException ex) {
            throw InvalidFormatException.getFormatInstance();
        }
    }
    
    private static void decodeByteSegment(final component42 bitSource, final StringBuilder sb, final int count, final component45 characterSetEci, final Collection<byte[]> collection, final Map<NotifyEvent, ?> map) throws InvalidFormatException {
        // count << 3 is count * 8, the bits needed for count whole bytes.
        if (count << 3 > bitSource.create()) {
            throw InvalidFormatException.getFormatInstance();
        }
        final byte[] array = new byte[count];
        for (int i = 0; i < count; ++i) {
            array[i] = (byte)bitSource.values(8);
        }
        String guessEncoding;
        // With no ECI in effect, component50.invoke chooses the encoding name from the bytes and
        // the map given to decode.
        if (characterSetEci == null) {
            guessEncoding = component50.invoke(array, map);
        }
        else {
            guessEncoding = characterSetEci.name();
        }
        try {
            sb.append(new String(array, guessEncoding));
        }
        catch (UnsupportedEncodingException ex) {
            throw InvalidFormatException.getFormatInstance();
        }
        // The raw bytes are stored only after the text was built, so a failed conversion adds
        // nothing to the list.
        collection.add(array);
    }
    
    private static char toAlphaNumericChar(final int value) throws InvalidFormatException {
        // Only the upper bound is checked; for example, an 11-bit pair value of 2047 gives 2047 /
        // 45 = 45 and fails here.
        if (value >= BitStreamDecoder.alphanumericChars.length) {
            throw InvalidFormatException.getFormatInstance();
        }
        return BitStreamDecoder.alphanumericChars[value];
    }
    
    private static void decodeAlphanumericSegment(final component42 bitSource, final StringBuilder sb, final int count, final boolean fnc1InEffect) throws InvalidFormatException {
        // Marks where this segment's text starts, so the FNC1 rewrite below leaves text from
        // earlier segments untouched.
        final int length = sb.length();
        int i = count;
        // Characters come in pairs packed as first * 45 + second in 11 bits; for example, 1000
        // gives 1000 / 45 = 22 ('M') and 1000 % 45 = 10 ('A'). An odd count leaves one last
        // character in 6 bits.
        while (i > 1) {
            if (bitSource.create() < 11) {
                throw InvalidFormatException.getFormatInstance();
            }
            final int bits = bitSource.values(11);
            sb.append(toAlphaNumericChar(bits / 45));
            sb.append(toAlphaNumericChar(bits % 45));
            i -= 2;
        }
        if (i == 1) {
            if (bitSource.create() < 6) {
                throw InvalidFormatException.getFormatInstance();
            }
            sb.append(toAlphaNumericChar(bitSource.values(6)));
        }
        // Example: A%%B becomes A%B, and A%B becomes A, GS, B; after a deletion the scan goes on
        // with the character that followed the removed one.
        if (fnc1InEffect) {
            // "%%" stands for a literal '%', a single '%' for the GS separator
            for (int j = length; j < sb.length(); ++j) {
                if (sb.charAt(j) == '%') {
                    if (j < sb.length() - 1 && sb.charAt(j + 1) == '%') {
                        sb.deleteCharAt(j + 1);
                    }
                    else {
                        sb.setCharAt(j, '\u001d');
                    }
                }
            }
        }
    }
    
    private static void decodeNumericSegment(final component42 bitSource, final StringBuilder sb, int i) throws InvalidFormatException {
        // Three digits per 10 bits, so 123 gives 1, 2, 3; groups of 1000 or more are rejected, as
        // are two-digit groups of 100 or more in 7 bits and single digits of 10 or more in 4 bits.
        while (i >= 3) {
            if (bitSource.create() < 10) {
                throw InvalidFormatException.getFormatInstance();
            }
            final int bits = bitSource.values(10);
            if (bits >= 1000) {
                throw InvalidFormatException.getFormatInstance();
            }
            sb.append(toAlphaNumericChar(bits / 100));
            sb.append(toAlphaNumericChar(bits / 10 % 10));
            sb.append(toAlphaNumericChar(bits % 10));
            i -= 3;
        }
        if (i == 2) {
            if (bitSource.create() < 7) {
                throw InvalidFormatException.getFormatInstance();
            }
            final int twoDigitBits = bitSource.values(7);
            if (twoDigitBits >= 100) {
                throw InvalidFormatException.getFormatInstance();
            }
            sb.append(toAlphaNumericChar(twoDigitBits / 10));
            sb.append(toAlphaNumericChar(twoDigitBits % 10));
        }
        else if (i == 1) {
            if (bitSource.create() < 4) {
                throw InvalidFormatException.getFormatInstance();
            }
            final int digitBits = bitSource.values(4);
            if (digitBits >= 10) {
                throw InvalidFormatException.getFormatInstance();
            }
            sb.append(toAlphaNumericChar(digitBits));
        }
    }
    
    // The ECI value takes one, two or three bytes depending on its leading bits
    private static int parseEciValue(final component42 bitSource) throws InvalidFormatException {
        final int bits = bitSource.values(8);
        // A clear top bit means the value is the low 7 bits of this one byte.
        if ((bits & 0x80) == 0x0) {
            return bits & 0x7F;
        }
        // Example: bytes 0x81 0x02 take this branch and give (0x01 << 8) | 0x02 = 258.
        if ((bits & 0xC0) == 0x80) {
            return bitSource.values(8) | (bits & 0x3F) << 8;
        }
        if ((bits & 0xE0) == 0xC0) {
            return bitSource.values(16) | (bits & 0x1F) << 16;
        }
        // A lead byte whose top three bits are all set matches none of the forms and is rejected.
        throw InvalidFormatException.getFormatInstance();
    }
}
