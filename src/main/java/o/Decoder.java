/*
 * Abstract base for decoders that read from a BitStream through a BitReader built on that stream,
 * and produce a String from decode. The static create method picks the concrete decoder by
 * checking stream flags and then reading codes from the stream. Subclasses reach the stream and
 * the reader through the protected getters.
 */
package o;

public abstract class Decoder {
    private final BitStream stream;
    private final BitReader reader;

    Decoder(BitStream bitStream) {
        this.stream = bitStream;
        this.reader = new BitReader(bitStream);
    }

    protected final BitStream getStream() {
        return this.stream;
    }

    protected final BitReader getReader() {
        return this.reader;
    }

    public abstract String decode() throws DecodeException, InvalidFormatException;

    public static Decoder create(BitStream bitStream) {
        // Flag 1 takes precedence, and when it is set no other check runs.
        if (bitStream.hasFlag(1)) {
            return new OrderEventType(bitStream);
        }
        if (bitStream.hasFlag(2)) {
            // With flag 2 set, codes are tried with a growing last argument of 4, then 5, then 7.
            // Here a 4 gives OrderIdDecoder, a 5 gives LocationPermissionDecoder, and any other
            // value falls through to the next read.
            switch (BitReader.readBits(bitStream, 1, 4)) {
                case 4:
                    return new OrderIdDecoder(bitStream);
                case 5:
                    return new LocationPermissionDecoder(bitStream);
                default:
                    switch (BitReader.readBits(bitStream, 1, 5)) {
                        case 12:
                            return new WrongSiteIdDecoder(bitStream);
                        case 13:
                            return new AI01393xDecoder(bitStream);
                        default:
                            // Values 56 to 63 all map to AI013x0x1xDecoder. Even values pass "310"
                            // and odd values pass "320", and each pair shares a second string; for
                            // example, 61 gives "320" and "15".
                            switch (BitReader.readBits(bitStream, 1, 7)) {
                                case 56:
                                    return new AI013x0x1xDecoder(bitStream, "310", "11");
                                case 57:
                                    return new AI013x0x1xDecoder(bitStream, "320", "11");
                                case 58:
                                    return new AI013x0x1xDecoder(bitStream, "310", "13");
                                case 59:
                                    return new AI013x0x1xDecoder(bitStream, "320", "13");
                                case 60:
                                    return new AI013x0x1xDecoder(bitStream, "310", "15");
                                case 61:
                                    return new AI013x0x1xDecoder(bitStream, "320", "15");
                                case 62:
                                    return new AI013x0x1xDecoder(bitStream, "310", "17");
                                case 63:
                                    return new AI013x0x1xDecoder(bitStream, "320", "17");
                                default:
                                    // Reached only when flag 2 is set and no code matched. The
                                    // message includes the stream's string form.
                                    throw new IllegalStateException("unknown decoder: " + bitStream);
                            }
                    }
            }
        }
        // When neither flag is set, Pages is the default decoder.
        return new Pages(bitStream);
    }
}
