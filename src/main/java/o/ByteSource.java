/*
 * Declares a byte source that is both a DataSource and an NIO ReadableByteChannel. It offers reads
 * of fixed-width numbers, decimal and hex longs, strings, lines, byte arrays and byte sequences.
 * Every method except buffer and inputStream declares IOException, so callers must handle failure
 * on each read.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource extends DataSource, ReadableByteChannel {
    /**
     * Unlike request, which returns a boolean, this can signal failure only by throwing
     * IOException.
     */
    void require(long byteCount) throws IOException;

    boolean exhausted() throws IOException;

    ByteSequence readByteSequence() throws IOException;

    InputStream inputStream();

    long readLong() throws IOException;

    byte readByte() throws IOException;

    byte[] readByteArray() throws IOException;

    int readInt() throws IOException;

    long readDecimalLong() throws IOException;

    String readLine() throws IOException;

    long readHexLong() throws IOException;

    short readShort() throws IOException;

    long readAll(DataSink sink) throws IOException;

    ByteSequence readByteSequence(long byteCount) throws IOException;

    void readFully(DataBuffer sink, long byteCount) throws IOException;

    int select(SelectOptions options) throws IOException;

    DataBuffer buffer();

    boolean request(long byteCount) throws IOException;

    String readString(long byteCount) throws IOException;

    String readString(Charset charset) throws IOException;

    void read(byte[] sink) throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;
}
