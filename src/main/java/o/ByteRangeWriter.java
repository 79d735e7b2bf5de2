/*
 * Abstract sink for a slice of a byte array, allowed to throw IOException.
 */
package o;

import java.io.IOException;

public abstract class ByteRangeWriter {
    public abstract void write(byte[] bArr, int i, int i2) throws IOException;
}
