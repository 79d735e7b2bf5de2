/*
 * Serialization failure subtype carrying a message, used for decoding errors.
 */
package app;

public final class DecodingFailure extends SerializationFailure {
    public DecodingFailure(String message) {
        super(message);
    }
}
