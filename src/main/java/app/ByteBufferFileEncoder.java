/*
 * Writes a ByteBuffer to a file through ByteBufferWriter and reports the outcome as a boolean,
 * returning false instead of throwing when the write raises an IOException.
 */
package app;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFileEncoder implements Encoder<ByteBuffer> {
    @Override
    public boolean encode(ByteBuffer data, File file, Options options) {
        boolean success = false;
        try {
            ByteBufferWriter.write(data, file);
            success = true;
        } catch (IOException e) {
            // a failed write is reported through the false result
        }
        return success;
    }
}
