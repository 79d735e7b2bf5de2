/*
 * Buffers writes in memory before passing them to a wrapped output. Each write method appends to
 * the DataBuffer and then calls emitCompleteSegments, which hands the sink only the bytes in
 * complete segments and keeps the partial tail. emit and flush push everything, and flush also
 * flushes the sink. Once close has run, closed stays true and every write, emit or flush call
 * throws IllegalStateException.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedOutput {
    public final ByteOutput sink;
    public final DataBuffer buffer;
    /**
     * Set only by close and never cleared.
     */
    public boolean closed;
    
    public RealBufferedSink(final ByteOutput sink) {
        ParamChecks.checkNotNull(sink, "");
        this.sink = sink;
        this.buffer = new DataBuffer();
    }
    
    @Override
    public DataBuffer buffer() {
        return this.buffer;
    }
    
    @Override
    public int write(final ByteBuffer source) throws IOException {
        ParamChecks.checkNotNull(source, "");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // The count is what entered the buffer; part of it may stay buffered until a later emit,
        // flush or close.
        final int written = this.buffer.write(source);
        this.emitCompleteSegments();
        return written;
    }
    
    @Override
    public boolean isOpen() {
        return !this.closed;
    }
    
    @Override
    public BufferedOutput write(final ByteSequence byteSequence) throws IOException {
        ParamChecks.checkNotNull(byteSequence, "");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(byteSequence);
        return this.emitCompleteSegments();
    }
    
    @Override
    public BufferedOutput writeString(final String str) throws IOException {
        ParamChecks.checkNotNull(str, "");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeString(str);
        return this.emitCompleteSegments();
    }
    
    @Override
    public BufferedOutput write(final byte[] array) throws IOException {
        ParamChecks.checkNotNull(array, "");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(array);
        return this.emitCompleteSegments();
    }
    
    @Override
    public BufferedOutput write(final byte[] array, final int offset, final int byteCount) throws IOException {
        ParamChecks.checkNotNull(array, "");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(array, offset, byteCount);
        return this.emitCompleteSegments();
    }
    
    @Override
    public void write(final DataBuffer source, final long byteCount) throws IOException {
        ParamChecks.checkNotNull(source, "");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(source, byteCount);
        this.emitCompleteSegments();
    }
    
    @Override
    public long writeAll(final ReadableSource source) throws IOException {
        ParamChecks.checkNotNull(source, "");
        long total = 0L;
        while (true) {
            // Pulls at most 8192 bytes per read until the source returns -1; an empty source gives
            // a total of 0.
            final long read = source.read(this.buffer, 8192L);
            if (read == -1L) {
                break;
            }
            total += read;
            this.emitCompleteSegments();
        }
        return total;
    }
    
    @Override
    public BufferedOutput writeByte(final int value) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeByte(value);
        return this.emitCompleteSegments();
    }
    
    @Override
    public BufferedOutput writeShort(final int value) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeShort(value);
        return this.emitCompleteSegments();
    }
    
    @Override
    public BufferedOutput writeInt(final int value) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeInt(value);
        return this.emitCompleteSegments();
    }
    
    @Override
    public BufferedOutput writeLong(final long value) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeLong(value);
        return this.emitCompleteSegments();
    }
    
    @Override
    public BufferedOutput writeDecimalLong(final long value) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeDecimalLong(value);
        return this.emitCompleteSegments();
    }
    
    @Override
    public BufferedOutput emitCompleteSegments() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Only full segments are written here, so small writes gather in the buffer instead of
        // reaching the sink one by one.
        final long byteCount = this.buffer.completeSegmentByteCount();
        if (byteCount > 0L) {
            this.sink.write(this.buffer, byteCount);
        }
        return this;
    }
    
    @Override
    public BufferedOutput emit() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Unlike emitCompleteSegments, emit also writes the partial last segment.
        final long size = this.buffer.size();
        if (size > 0L) {
            this.sink.write(this.buffer, size);
        }
        return this;
    }
    
    @Override
    public void flush() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Remaining bytes are written before the sink's own flush, so that flush covers them.
        if (this.buffer.size() > 0L) {
            this.sink.write(this.buffer, this.buffer.size());
        }
        this.sink.flush();
    }
    
    @Override
    public IoTimeout timeout() {
        // The timeout belongs to the wrapped sink; this class adds none of its own.
        return this.sink.timeout();
    }
    
    @Override
    public void close() {
        // Repeated close calls do nothing.
        if (this.closed) {
            return;
        }
        // Holds the first failure. The sink is closed even if writing the remaining bytes failed,
        // and a later close error is dropped when a failure is already held.
        Throwable t = null;
        try {
            if (this.buffer.size() > 0L) {
                this.sink.write(this.buffer, this.buffer.size());
            }
        }
        catch (Throwable t2) {
            t = t2;
        }
        try {
            this.sink.close();
        }
        catch (Throwable t3) {
            if (t == null) {
                t = t3;
            }
        }
        // The sink is marked closed before anything is rethrown, so a failed close is not retried.
        this.closed = true;
        if (t == null) {
            return;
        }
        // The held throwable is rethrown unchecked, whatever its type.
        throw rethrow(t);
    }
    
    @Override
    public String toString() {
        return "buffer(" + this.sink + ')';
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
