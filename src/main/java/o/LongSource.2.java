/*
 * Declares nextLong, which returns one long value per call.
 */
package o;

interface LongSource {
    long nextLong();
}
