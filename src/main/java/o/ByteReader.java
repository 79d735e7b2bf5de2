/*
 * Adds a read into a byte array, taking two int arguments, to DataStream.
 */
package o;

public interface ByteReader extends DataStream {
    int read(byte[] bArr, int i, int i2);
}
