/*
 * Turns a Base64 string into RenderCommands by unmarshalling the bytes into a Parcel and reading
 * it in sequence. The build loop reads a one-byte tag, picks the reader that matches it, and
 * passes that reader's result to a CommandBuilder. All readers share the Parcel's single read
 * position, so the order of reads inside each reader is the wire layout. The constructor rewinds
 * the data once; build does not, so a second call on the same instance starts wherever the first
 * one stopped.
 */
package o;

import android.os.Parcel;
import android.util.Base64;

/**
 * Decodes a Base64-encoded Parcel into RenderCommands, one tagged entry at a time.
 * Decoding stops early when the remaining data is too short for the next entry.
 */
public final class SpanStyleDecoder {

    /**
     * Parcel taken from the pool in the constructor; its read position only moves forward after
     * construction, so readers must run in wire order.
     */
    private final Parcel buffer;

    /**
     * Wraps the Base64-decoded bytes of data in a Parcel positioned at its start.
     */
    public SpanStyleDecoder(final String data) {
        buffer = Parcel.obtain();
        // A malformed Base64 string makes decode throw IllegalArgumentException before any Parcel
        // data is set.
        byte[] encoded = Base64.decode(data, Base64.DEFAULT);
        buffer.unmarshall(encoded, 0, encoded.length);
        // unmarshall leaves the position at the end of the data, so it is rewound here; without
        // this, build would find nothing available and return an empty result.
        buffer.setDataPosition(0);
    }

    /**
     * Reads tagged entries into a CommandBuilder until the data runs out or an entry is truncated.
     */
    public final RenderCommands build() {
        // Starts from zeros and nulls; each tag below overwrites or adds one part.
        CommandBuilder b = new CommandBuilder(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16383, null);
        // The minimum sizes below count a byte as 1, an int or float as 4 and a long as 8,
        // compared against what remains after the tag.
        while (buffer.dataAvail() > 1) {
            // Tags outside 1 to 12 match no branch and consume no payload, so the next byte is
            // read as a new tag.
            byte op = readByte();
            if (op != 1) {
                if (op != 2) {
                    if (op != 3) {
                        if (op != 4) {
                            if (op != 5) {
                                if (op == 6) {
                                    // Tag 6 has no length check; readString consumes whatever
                                    // string data the Parcel holds.
                                    b.setValue(readString());
                                } else if (op == 7) {
                                    // Five bytes: a unit byte plus a float, as readDimension may
                                    // read both.
                                    if (available() < 5) {
                                        break;
                                    }
                                    b.setDimension(readDimension());
                                } else if (op == 8) {
                                    if (available() < 4) {
                                        break;
                                    }
                                    b.setValue(FloatValue.of(readFloatValue()));
                                } else if (op == 9) {
                                    // Eight bytes for the two floats of a range.
                                    if (available() < 8) {
                                        break;
                                    }
                                    b.setValue(readRange());
                                } else if (op == 10) {
                                    if (available() < 8) {
                                        break;
                                    }
                                    b.setTime(readTime());
                                } else if (op == 11) {
                                    if (available() < 4) {
                                        break;
                                    }
                                    b.setValue(readItemFlags());
                                } else if (op == 12) {
                                    // Twenty bytes: an 8-byte long followed by three 4-byte
                                    // floats, the layout readNumericValue reads.
                                    if (available() < 20) {
                                        break;
                                    }
                                    b.setValue(readNumericValue());
                                }
                            } else if (available() < 1) {
                                break;
                            } else {
                                // Tag 5 needs one style byte; tag 4 just above works the same way
                                // for a mode byte.
                                b.setStyle(StyleTable.fromInt(readStyle()));
                            }
                        } else if (available() < 1) {
                            break;
                        } else {
                            b.setMode(BlendModes.fromInt(readMode()));
                        }
                    } else if (available() < 4) {
                        break;
                    } else {
                        // Tag 3 adds a color from a 4-byte int, while tag 2 adds a dimension
                        // rather than setting one.
                        b.add(readColor());
                    }
                } else if (available() < 5) {
                    break;
                } else {
                    b.add(readDimension());
                }
            } else if (available() < 8) {
                break;
            } else {
                // Tag 1 sets a time value from a long, unlike tag 10, which sets the builder's
                // time.
                b.setValue(readTime());
            }
        }
        // Reached when data runs out or an entry is truncated, so partial input still yields
        // commands for every entry read before that point.
        return b.build();
    }

    /**
     * Read a 64-bit value and decode it with ValueDecoder.
     */
    public final long readTime() {
        return ValueDecoder.decode(readRawLong());
    }

    /**
     * Decode a dimension from a unit byte and, unless the unit is the third one, a float.
     */
    public final long readDimension() {
        byte code = readByte();
        // Byte 1 gives the first unit, 2 the second, and any other byte the third; for example
        // byte 2 followed by float 3.5 yields Dimens.toPixels(3.5, second unit), while byte 0
        // reads no float.
        long unit = code == 1 ? Units.UNIT.first() : code == 2 ? Units.UNIT.second() : Units.UNIT.third();
        boolean different = !Units.same(unit, Units.UNIT.third());
        if (different) {
            return Dimens.toPixels(readFloat(), unit);
        }
        // In the third-unit case only the unit byte is consumed, so four of the five bytes checked
        // by build are left for the next tag.
        return ValueComparator.DEFAULT.zero();
    }

    /**
     * Wrap a 32-bit integer from the stream in a ColorRef.
     */
    public final ColorRef readColor() {
        return new ColorRef(readInt());
    }

    /**
     * Map a mode byte to a BlendModes value; unknown bytes map to the first one.
     */
    public final int readMode() {
        byte value = readByte();
        // Example: byte 1 gives the second mode; 0, 2 or any other byte gives the first.
        return value == 0 ? BlendModes.MODES.first() : value == 1 ? BlendModes.MODES.second() : BlendModes.MODES.first();
    }

    /**
     * Map a style byte to a StyleTable value; unknown bytes map to the first one.
     */
    public final int readStyle() {
        byte value = readByte();
        // Bytes 2 and 3 map out of order: 3 yields the third style and 2 the fourth.
        return value == 0 ? StyleTable.STYLES.first() : value == 1 ? StyleTable.STYLES.second() : value == 3 ? StyleTable.STYLES.third() : value == 2 ? StyleTable.STYLES.fourth() : StyleTable.STYLES.first();
    }

    private final float readFloatValue() {
        // The float passes through FloatValue.resolve here before build wraps it with
        // FloatValue.of.
        return FloatValue.resolve(readFloat());
    }

    private final RangeValue readRange() {
        // Minimum is read before maximum; swapping these lines would swap the range ends.
        float min = readFloat();
        float max = readFloat();
        return new RangeValue(min, max);
    }

    private final ItemValue readItemFlags() {
        int flags = readInt();
        // Each flag bit is tested on its own and other bits are ignored; for example, with both
        // bits set the result is the combination of the first and second flags, and with neither
        // it is none.
        boolean tap = (ItemValue.FLAGS.first().bit() & flags) != 0;
        boolean active = (flags & ItemValue.FLAGS.second().bit()) != 0;
        if (tap && active) {
            return ItemValue.FLAGS.combine(Varargs.wrap(new ItemValue[]{ItemValue.FLAGS.first(), ItemValue.FLAGS.second()}));
        }
        if (tap) {
            return ItemValue.FLAGS.first();
        }
        if (active) {
            return ItemValue.FLAGS.second();
        }
        return ItemValue.FLAGS.none();
    }

    private final NumericValue readNumericValue() {
        // The leading long is decoded exactly as in readTime, and the min and max floats are
        // packed into one value before the step.
        long raw = readTime();
        float min = readFloat();
        float max = readFloat();
        float step = readFloat();
        return new NumericValue(raw, Packing.pack(min, max), step, null);
    }

    private final byte readByte() {
        return buffer.readByte();
    }

    private final int readInt() {
        return buffer.readInt();
    }

    private final long readRawLong() {
        // The raw long passes through LongMapper before readTime hands it to ValueDecoder.
        return LongMapper.map(buffer.readLong());
    }

    private final float readFloat() {
        return buffer.readFloat();
    }

    private final String readString() {
        return buffer.readString();
    }

    private final int available() {
        // Bytes left between the read position and the end of the data, which is what build's
        // length checks compare against.
        return buffer.dataAvail();
    }
}
