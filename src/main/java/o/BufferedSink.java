package o;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * Write methods return BufferedSink so calls can chain. Every operation may throw IOException,
 * including the redeclared flush.
 */
public interface BufferedSink extends FlushableSink, WritableByteChannel {
    BufferedSink emit() throws IOException;

    BufferedSink writeByte(int i) throws IOException;

    BufferedSink writeDecimalLong(long j) throws IOException;

    BufferedSink writeLong(long j) throws IOException;

    BufferedSink writeCompleteSegments() throws IOException;

    BufferedSink writeInt(int i) throws IOException;

    @Override
    void flush() throws IOException;

    BufferedSink writeShort(int i) throws IOException;

    BufferedSink write(byte[] bytes, int offset, int count) throws IOException;

    SinkBuffer buffer();

    long writeAll(ReadableSource source) throws IOException;

    BufferedSink write(ImmutableBytes bytes) throws IOException;

    BufferedSink writeUtf8(String str) throws IOException;

    BufferedSink write(byte[] bytes) throws IOException;
}
