/*
 * Decompresses raw deflate input back into the caller's buffer. inflate writes the caller's data
 * and a trailing int into an internal buffer, then reads inflated bytes into the caller's buffer
 * until the inflater has consumed all of that input. close closes the inflating source.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

public final class InflaterStream implements Closeable {
    private final boolean nowrap;
    private final DataBuffer buffer;
    private final Inflater inflater;
    private final InflatingSource source;

    public InflaterStream(boolean nowrap) {
        this.nowrap = nowrap;
        this.buffer = new DataBuffer();
        // Inflater(true) expects raw deflate data with no zlib header or checksum, whatever the
        // nowrap field holds.
        Inflater inflater2 = new Inflater(true);
        this.inflater = inflater2;
        this.source = new InflatingSource((DataSource) this.buffer, inflater2);
    }

    public final void inflate(DataBuffer data) throws IOException {
        long bytesRead;
        NullChecks.checkNotNullParameter(data, "");
        // The internal buffer must be empty; input left from an earlier call throws
        // IllegalArgumentException.
        if (!(buffer.size() == 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (nowrap) {
            // reset discards the inflater's state, so each call then starts a fresh stream.
            inflater.reset();
        }
        buffer.writeAll((DataSource) data);
        buffer.writeInt(65535);
        long startBytesRead = inflater.getBytesRead();
        // The trailer is counted in the target; if the buffer holds 24 bytes and 100 were read
        // before, the loop stops when getBytesRead reaches 124.
        long targetBytesRead = buffer.size() + startBytesRead;
        do {
            source.read(data, Long.MAX_VALUE);
            bytesRead = inflater.getBytesRead();
        } while (bytesRead < targetBytesRead);
    }

    @Override // java.io.Closeable
    public final void close() throws IOException {
        source.close();
    }
}
