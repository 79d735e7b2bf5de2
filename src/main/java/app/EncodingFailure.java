/*
 * Serialization failure subtype carrying a message, used for encoding errors.
 */
package app;

public final class EncodingFailure extends SerializationFailure {
    public EncodingFailure(String message) {
        super(message);
    }
}
