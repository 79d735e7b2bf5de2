/*
 * Parses an entire byte array into ParsedData, after a null check.
 */
package o;

public final class ByteDecoder {
    public static final ParsedData decode(byte[] input) {
        ParamChecks.checkNotNull(input, "");
        return ByteParser.parse(input, 0, input.length);
    }
}
