/*
 * Declares a text value that can be read both as raw bytes and as a string.
 */
package o;

public interface EncodedText {
    byte[] getBytes();

    String getString();
}
