/*
 * Groups the operations on one message type, from creating and decoding instances to writing,
 * merging, comparing, hashing, sizing and freezing them. CodecRegistry caches one instance per
 * message class.
 */
package app;

import java.io.IOException;

interface MessageCodec<T> {
    void freeze(T message);

    void write(T message, FieldWriter writer) throws IOException;

    void readInto(T message, FieldReader reader, ExtensionLookup extensions) throws IOException;

    void decodeInto(T message, byte[] data, int start, int end, DecoderState state) throws IOException;

    boolean isComplete(T message);

    boolean isEqual(T first, T second);

    T newInstance();

    int hashCodeOf(T message);

    int serializedSizeOf(T message);

    void mergeMessage(T target, T source);
}
