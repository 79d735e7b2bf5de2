/*
 * Compresses a buffer in place with a raw Deflater at default level with no zlib wrapper. The
 * caller's bytes are deflated into an internal buffer, the tail of that buffer is adjusted, and
 * the result is moved back into the caller's buffer. When resetDeflater is true, each write starts
 * from a reset deflater; otherwise deflater state carries across writes. close only closes the
 * deflating sink.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

import o.getImageTintList;
import o.getLargestMinimum;
import o.getSmallestMaximum;
import o.isDurationEstimated;
import o.period;
import o.removeLast;

public final class DeflateWriter implements Closeable {
    private final boolean resetDeflater;
    private final isDurationEstimated buffer;
    private final Deflater deflater;
    private final getSmallestMaximum sink;

    public DeflateWriter(boolean z) {
        this.resetDeflater = z;
        this.buffer = new isDurationEstimated();
        this.deflater = new Deflater(-1, true);
        this.sink = new getSmallestMaximum((removeLast) this.buffer, this.deflater);
    }

    public final void write(isDurationEstimated buffer) throws IOException {
        boolean z = true;
        // The internal buffer must be empty on entry, or its leftover bytes would be mixed into
        // this output. The final move at the end of write empties it for the next call.
        if (this.buffer.addOnContextAvailableListener() != 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (this.resetDeflater) {
            this.deflater.reset();
        }
        this.sink.values(buffer, buffer.addOnContextAvailableListener());
        // Flushing forces every input byte through the deflater into the internal buffer before
        // its tail is inspected.
        this.sink.flush();
        // Drop the trailing 4 bytes of the empty block, or terminate with a zero byte.
        if (endsWith(this.buffer, period.invoke())) {
            long size = this.buffer.addOnContextAvailableListener() - 4;
            // The cursor is closed through getImageTintList.create on both paths. When
            // values(size) throws, the error is passed along with the cursor.
            Closeable cursor = (Closeable) isDurationEstimated.invoke(this.buffer, null, 1, null);
            try {
                ((isDurationEstimated.invokeSuspend) cursor).values(size);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    getImageTintList.create(cursor, th);
                }
            }
            getImageTintList.create(cursor, null);
        } else {
            this.buffer.create(0);
        }
        isDurationEstimated buffer2 = this.buffer;
        buffer.values(buffer2, buffer2.addOnContextAvailableListener());
    }

    @Override
    public void close() throws IOException {
        this.sink.close();
    }

    /**
     * Compares the last suffix.size() bytes of the buffer with suffix. For a 10-byte buffer and a
     * 4-byte suffix, the comparison starts at offset 6.
     */
    private final boolean endsWith(isDurationEstimated buffer, getLargestMinimum suffix) {
        return buffer.values(buffer.addOnContextAvailableListener() - suffix.size(), suffix);
    }
}
