/*
 * Static decoders for the protocol-buffer wire format that read straight from a byte array. Each
 * takes a start offset and returns the offset just past what it consumed. The decoded value is
 * left in the shared DecoderRegisters (intValue, longValue or objectValue), so a caller must read
 * the register before the next call overwrites it. Length-prefixed readers build on readVarint32.
 * Repeated readers loop over tag/value pairs until a different tag or the limit. readField and
 * skipField dispatch on the tag's low three bits and track nested groups with explicit stacks.
 */
package o;

import java.io.IOException;
import java.util.ArrayDeque;

final class WireDecoder {
    /**
     * A first byte with its high bit clear is the whole value (0 to 127) and takes one byte.
     * Otherwise the sign bit marks a continuation, and readVarint32Slow takes over from the next
     * byte.
     */
    static int readVarint32(byte[] bytes, int position, DecoderRegisters registers) {
        int next = position + 1;
        byte b = bytes[position];
        if (b >= 0) {
            registers.intValue = b;
            return next;
        }
        return readVarint32Slow(b, bytes, next, registers);
    }

    // Continues a varint whose first byte was already read; bytes beyond the fifth are skipped.
    static int readVarint32Slow(int firstByte, byte[] bytes, int position, DecoderRegisters registers) {
        // Each byte adds its low seven bits, seven places above the previous byte's. For example,
        // bytes 0xAC 0x02 give 0x2C | (2 << 7) = 44 + 256 = 300.
        int result = firstByte & 127;
        int pos = position + 1;
        byte b = bytes[position];
        if (b >= 0) {
            registers.intValue = result | (b << 7);
            return pos;
        }
        result |= (b & Byte.MAX_VALUE) << 7;
        b = bytes[pos++];
        if (b >= 0) {
            registers.intValue = result | (b << 14);
            return pos;
        }
        result |= (b & Byte.MAX_VALUE) << 14;
        b = bytes[pos++];
        if (b >= 0) {
            registers.intValue = result | (b << 21);
            return pos;
        }
        result |= (b & Byte.MAX_VALUE) << 21;
        b = bytes[pos++];
        if (b >= 0) {
            registers.intValue = result | (b << 28);
            return pos;
        }
        // Reaching here means the fifth byte also had its high bit set. Its low bits still fill
        // bits 28 and up, and the loop only moves to the byte after the terminating one.
        while (true) {
            if (bytes[pos++] >= 0) {
                registers.intValue = result | ((b & Byte.MAX_VALUE) << 28);
                return pos;
            }
        }
    }

    /**
     * Uses the same scheme as the 32-bit reader but accumulates into a long and loops until a byte
     * has its high bit clear. The first two bytes are combined up front, so shift steps 14, 21,
     * ... for the third and later bytes.
     */
    static int readVarint64(byte[] bytes, int position, DecoderRegisters registers) {
        int next = position + 1;
        long first = bytes[position];
        if (first >= 0) {
            registers.longValue = first;
            return next;
        }
        int pos = position + 2;
        byte b = bytes[next];
        long result = (first & 127) | ((long) (b & Byte.MAX_VALUE) << 7);
        int shift = 7;
        while (b < 0) {
            b = bytes[pos];
            shift += 7;
            result |= (long) (b & Byte.MAX_VALUE) << shift;
            pos++;
        }
        registers.longValue = result;
        return pos;
    }

    /**
     * Assembles four bytes least significant first, so 01 02 03 04 yields 0x04030201. Masking with
     * 255 stops sign extension of negative bytes from filling the higher bits.
     */
    static int readRawLittleEndian32(byte[] bytes, int position) {
        byte b0 = bytes[position];
        byte b1 = bytes[position + 1];
        byte b2 = bytes[position + 2];
        return ((bytes[position + 3] & 255) << 24) | ((b0 & 255) | ((b1 & 255) << 8) | ((b2 & 255) << 16));
    }

    /**
     * Eight-byte counterpart of readRawLittleEndian32, masking with 255L so each byte is widened
     * as unsigned before it is shifted.
     */
    static long readRawLittleEndian64(byte[] bytes, int position) {
        byte b0 = bytes[position];
        byte b1 = bytes[position + 1];
        byte b2 = bytes[position + 2];
        byte b3 = bytes[position + 3];
        byte b4 = bytes[position + 4];
        byte b5 = bytes[position + 5];
        byte b6 = bytes[position + 6];
        return (b0 & 255L) | ((b1 & 255L) << 8) | ((b2 & 255L) << 16) | ((b3 & 255L) << 24)
                | ((b4 & 255L) << 32) | ((b5 & 255L) << 40) | ((b6 & 255L) << 48)
                | ((bytes[position + 7] & 255L) << 56);
    }

    /**
     * Reinterprets the raw bits rather than converting numerically, so no rounding occurs.
     */
    static double readDouble(byte[] bytes, int position) {
        return Double.longBitsToDouble(readRawLittleEndian64(bytes, position));
    }

    static float readFloat(byte[] bytes, int position) {
        return Float.intBitsToFloat(readRawLittleEndian32(bytes, position));
    }

    /**
     * Reads a varint length, then decodes that many bytes with Encodings.STRING_CHARSET. Zero
     * stores the empty string without touching the array. A length whose varint sets bit 31 comes
     * out negative and throws negativeSize.
     */
    static int readString(byte[] bytes, int position, DecoderRegisters registers) throws ProtocolDecodeException {
        int start = readVarint32(bytes, position, registers);
        int length = registers.intValue;
        if (length >= 0) {
            if (length == 0) {
                registers.objectValue = "";
                return start;
            }
            // The test is written as a subtraction so that a large length cannot overflow start +
            // length and slip past it.
            if (length > bytes.length - start) {
                throw ProtocolDecodeException.truncated();
            }
            registers.objectValue = new String(bytes, start, length, Encodings.STRING_CHARSET);
            return start + length;
        }
        throw ProtocolDecodeException.negativeSize();
    }

    /**
     * Applies the same length checks as readString, but a non-empty payload becomes the register
     * value through StringDecoder.decode.
     */
    static int readBytes(byte[] bytes, int position, DecoderRegisters registers) throws ProtocolDecodeException {
        int start = readVarint32(bytes, position, registers);
        int length = registers.intValue;
        if (length >= 0) {
            if (length == 0) {
                registers.objectValue = "";
                return start;
            }
            if (length > bytes.length - start) {
                throw ProtocolDecodeException.truncated();
            }
            registers.objectValue = StringDecoder.decode(bytes, start, length);
            return start + length;
        }
        throw ProtocolDecodeException.negativeSize();
    }

    /**
     * A non-empty payload is copied into ImmutableBytes. Zero stores the shared
     * ImmutableBytes.EMPTY instead of making a copy.
     */
    static int readByteArray(byte[] bytes, int position, DecoderRegisters registers) throws ProtocolDecodeException {
        int start = readVarint32(bytes, position, registers);
        int length = registers.intValue;
        if (length >= 0) {
            if (length <= bytes.length - start) {
                if (length == 0) {
                    registers.objectValue = ImmutableBytes.EMPTY;
                    return start;
                }
                registers.objectValue = ImmutableBytes.copyFrom(bytes, start, length);
                return start + length;
            }
            throw ProtocolDecodeException.truncated();
        }
        throw ProtocolDecodeException.negativeSize();
    }

    /**
     * Reads the length inline: one byte when it is below 128, otherwise readVarint32Slow continues
     * from the following byte. The length is checked against limit, not the array size. A new
     * instance is then filled by mergeFrom over [pos, end), frozen by makeImmutable and left in
     * objectValue.
     */
    static int readMessage(MessageParser parser, byte[] bytes, int position, int limit, DecoderRegisters registers) throws IOException {
        int pos = position + 1;
        int length = bytes[position];
        if (length < 0) {
            pos = readVarint32Slow(length, bytes, pos, registers);
            length = registers.intValue;
        }
        if (length >= 0 && length <= limit - pos) {
            Object message = parser.newInstance();
            int end = length + pos;
            parser.mergeFrom(message, bytes, pos, end, registers);
            parser.makeImmutable(message);
            registers.objectValue = message;
            return end;
        }
        throw ProtocolDecodeException.truncated();
    }

    /**
     * Groups carry no length prefix, so the end offset is whatever mergeGroup returns when given
     * limit and endGroupTag. The cast means any parser that is not a DefaultMessageParser throws
     * ClassCastException.
     */
    static int readGroup(MessageParser parser, byte[] bytes, int position, int limit, int endGroupTag, DecoderRegisters registers) throws IOException {
        DefaultMessageParser defaultParser = (DefaultMessageParser) parser;
        Object message = defaultParser.newInstance();
        int end = defaultParser.mergeGroup(message, bytes, position, limit, endGroupTag, registers);
        defaultParser.makeImmutable(message);
        registers.objectValue = message;
        return end;
    }

    /**
     * Reads one value at position, then peeks at the next tag. A matching tag means the value
     * after it is appended. Any other tag returns the offset before it, so the caller can dispatch
     * that tag. With tag 8 and bytes 05 08 07 10, it adds 5 and 7 and returns at 10.
     */
    static int readRepeatedVarint(int tag, byte[] bytes, int position, int limit, RepeatedFieldList<?> list, DecoderRegisters registers) {
        IntFieldList intList = (IntFieldList) list;
        int pos = readVarint32(bytes, position, registers);
        intList.addInt(registers.intValue);
        while (pos < limit) {
            int afterTag = readVarint32(bytes, pos, registers);
            if (tag != registers.intValue) {
                return pos;
            }
            pos = readVarint32(bytes, afterTag, registers);
            intList.addInt(registers.intValue);
        }
        return pos;
    }

    /**
     * A varint byte count comes first, and end is that count plus the offset after it. Values are
     * read until pos reaches end, so count 3 over 01 AC 02 adds 1 and 300. A last varint that
     * straddles end pushes pos past it and throws truncated.
     */
    static int readPackedVarint(byte[] bytes, int position, RepeatedFieldList<?> list, DecoderRegisters registers) throws IOException {
        int pos;
        IntFieldList intList = (IntFieldList) list;
        int next = readVarint32(bytes, position, registers);
        int end = registers.intValue + next;
        while (true) {
            pos = next;
            if (pos >= end) {
                break;
            }
            next = readVarint32(bytes, pos, registers);
            intList.addInt(registers.intValue);
        }
        if (pos == end) {
            return pos;
        }
        throw ProtocolDecodeException.truncated();
    }

    /**
     * Uses the same tag-peeking loop as readRepeatedVarint, but each element is a length-prefixed
     * message bounded by limit.
     */
    static int readRepeatedMessage(MessageParser<?> parser, int tag, byte[] bytes, int position, int limit, RepeatedFieldList<?> list, DecoderRegisters registers) throws IOException {
        int pos = readMessage(parser, bytes, position, limit, registers);
        ((RepeatedFieldList) list).add(registers.objectValue);
        while (pos < limit) {
            int afterTag = readVarint32(bytes, pos, registers);
            if (tag != registers.intValue) {
                return pos;
            }
            pos = readMessage(parser, bytes, afterTag, limit, registers);
            ((RepeatedFieldList) list).add(registers.objectValue);
        }
        return pos;
    }

    // Reads one field of any wire type and stores it in the given unknown field set; groups are read with all their nested groups.
    static int readField(int tag, byte[] bytes, int position, int limit, UnknownFields fields, DecoderRegisters registers) throws ProtocolDecodeException {
        // The field number sits above the low three type bits, and field 0 is rejected. Type 0 is
        // stored as a Long varint, 1 as a Long fixed64, 2 as ImmutableBytes, 3 as a group and 5 as
        // an Integer fixed32. Types 4, 6 and 7 throw invalidTag.
        int fieldNumber = tag >>> 3;
        if (fieldNumber != 0) {
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                fields.storeField(tag, Integer.valueOf(readRawLittleEndian32(bytes, position)));
                                return position + 4;
                            }
                            throw ProtocolDecodeException.invalidTag();
                        }
                        // Two parallel stacks hold each open group's UnknownFields and the start
                        // tag that opened it, so nesting needs no recursion.
                        ArrayDeque<UnknownFields> groups = new ArrayDeque<>();
                        ArrayDeque<Integer> groupTags = new ArrayDeque<>();
                        groups.push(UnknownFields.newInstance());
                        groupTags.push(tag);
                        while (position < limit) {
                            position = readVarint32(bytes, position, registers);
                            int innerTag = registers.intValue;
                            int openTag = groupTags.peek();
                            // The end tag keeps the field number and sets type 4, so start tag 19
                            // (field 2, type 3) closes with 20. A closed inner group is stored in
                            // its parent under its start tag. Closing the outermost group stores
                            // it in fields under the original tag.
                            if (innerTag == (((openTag >>> 3) << 3) | 4)) {
                                // An end tag whose varint ran past limit does not count, and the
                                // method ends in unterminatedGroup.
                                if (position > limit) {
                                    break;
                                }
                                UnknownFields group = groups.pop();
                                groupTags.pop();
                                if (groups.isEmpty()) {
                                    fields.storeField(tag, group);
                                    return position;
                                }
                                groups.peek().storeField(openTag, group);
                                continue;
                            }
                            if ((innerTag & 7) == 3 && (innerTag >>> 3) != 0) {
                                groups.push(UnknownFields.newInstance());
                                groupTags.push(innerTag);
                                continue;
                            }
                            // Every other field inside a group is stored in the innermost open set
                            // through a recursive call.
                            position = readField(innerTag, bytes, position, limit, groups.peek(), registers);
                        }
                        throw ProtocolDecodeException.unterminatedGroup();
                    }
                    // Length-delimited payloads are kept as raw bytes, without checking whether
                    // they hold text or a nested message.
                    int start = readVarint32(bytes, position, registers);
                    int length = registers.intValue;
                    if (length >= 0) {
                        if (length <= bytes.length - start) {
                            if (length == 0) {
                                fields.storeField(tag, ImmutableBytes.EMPTY);
                            } else {
                                fields.storeField(tag, ImmutableBytes.copyFrom(bytes, start, length));
                            }
                            return start + length;
                        }
                        throw ProtocolDecodeException.truncated();
                    }
                    throw ProtocolDecodeException.negativeSize();
                }
                fields.storeField(tag, Long.valueOf(readRawLittleEndian64(bytes, position)));
                return position + 8;
            }
            int end = readVarint64(bytes, position, registers);
            fields.storeField(tag, Long.valueOf(registers.longValue));
            return end;
        }
        throw ProtocolDecodeException.invalidTag();
    }

    /**
     * Follows readField's dispatch but stores nothing and returns only the offset past the field.
     * Varints are consumed through readVarint64 whatever their size, and fixed widths just advance
     * 4 or 8.
     */
    static int skipField(int tag, byte[] bytes, int position, int limit, DecoderRegisters registers) throws ProtocolDecodeException {
        int fieldNumber = tag >>> 3;
        if (fieldNumber != 0) {
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                return position + 4;
                            }
                            throw ProtocolDecodeException.invalidTag();
                        }
                        ArrayDeque<Integer> endTags = new ArrayDeque<>();
                        // Only the expected end tags are stacked: field 3 expects (3 << 3) | 4 =
                        // 28. Each nested start tag pushes its own end tag, and the walk finishes
                        // when the stack empties.
                        endTags.push((fieldNumber << 3) | 4);
                        while (position < limit) {
                            position = readVarint32(bytes, position, registers);
                            int innerTag = registers.intValue;
                            if (innerTag == endTags.peek()) {
                                if (position > limit) {
                                    break;
                                }
                                endTags.pop();
                                if (endTags.isEmpty()) {
                                    return position;
                                }
                                continue;
                            }
                            if ((innerTag & 7) == 3 && (innerTag >>> 3) != 0) {
                                endTags.push(((innerTag >>> 3) << 3) | 4);
                                continue;
                            }
                            position = skipField(innerTag, bytes, position, limit, registers);
                        }
                        throw ProtocolDecodeException.unterminatedGroup();
                    }
                    int start = readVarint32(bytes, position, registers);
                    int length = registers.intValue;
                    if (length < 0) {
                        throw ProtocolDecodeException.negativeSize();
                    }
                    if (length > bytes.length - start) {
                        throw ProtocolDecodeException.truncated();
                    }
                    return start + length;
                }
                return position + 8;
            }
            return readVarint64(bytes, position, registers);
        }
        throw ProtocolDecodeException.invalidTag();
    }
}
