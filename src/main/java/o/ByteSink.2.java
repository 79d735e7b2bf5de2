package o;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * Write methods return ByteSink so calls can chain. Every operation may throw IOException,
 * including the redeclared flush.
 */
public interface ByteSink extends FlushableSink, WritableByteChannel {
    ByteSink emit() throws IOException;

    ByteSink writeByte(int i) throws IOException;

    ByteSink writeDecimalLong(long j) throws IOException;

    ByteSink writeLong(long j) throws IOException;

    ByteSink writeCompleteSegments() throws IOException;

    ByteSink writeInt(int i) throws IOException;

    @Override
    void flush() throws IOException;

    ByteSink writeShort(int i) throws IOException;

    ByteSink write(byte[] bytes, int offset, int count) throws IOException;

    SinkBuffer buffer();

    long writeAll(ReadableSource source) throws IOException;

    ByteSink write(ImmutableBytes bytes) throws IOException;

    ByteSink writeUtf8(String str) throws IOException;

    ByteSink write(byte[] bytes) throws IOException;
}
