/*
 * Reads a whole resource into a ByteData. openStream wraps the source in a new
 * ResourceInputStream, readBytes drains that stream into a byte array, and readBytesUnchecked
 * calls readBytes and turns an IOException into a ByteSourceException.
 */
package app;

import java.io.IOException;
import java.io.InputStream;

public class StreamByteSource implements ByteSource {
    private ResourceSource source;

    @Override
    public ByteData readBytesUnchecked() {
        try {
            try {
                return readBytes();
            } catch (IOException e) {
                throw new ByteSourceException("IOException converting stream to byte array: " + e.getMessage(), e);
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows the caught throwable unchanged without declaring it, so the
            // outer throw is never reached.
            throw sneakyThrow(th);
        }
    }

    @Override
    public InputStream openStream() {
        return new ResourceInputStream(this.source);
    }

    @Override
    public ByteData readBytes() throws IOException {
        // try-with-resources closes the stream even when toByteArray fails.
        try (InputStream in = openStream()) {
            return new ByteArrayData(StreamUtils.toByteArray(in));
        }
    }

    StreamByteSource(ResourceSource source) {
        this.source = source;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
