/*
 * Builds a new MessageCodec for a message class; CodecRegistry caches each one it gets.
 */
package app;

interface CodecFactory {
    <T> MessageCodec<T> createCodec(Class<T> messageType);
}
