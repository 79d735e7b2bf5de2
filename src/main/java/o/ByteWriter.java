/*
 * Accumulates bytes in memory through chained calls and hands them out with toBytes. Numbers are
 * written big-endian, most significant byte first. Every write appends to the same buffer, so the
 * order of calls sets the byte order.
 */
package o;

import java.io.ByteArrayOutputStream;

public class ByteWriter {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /**
     * Writes the high 32 bits, then the low 32 bits, so 0x0102030405060708L becomes bytes 01
     * through 08 in that order.
     */
    public ByteWriter writeLong(long value) {
        this.writeInt((int) (value >>> 32));
        this.writeInt((int) value);
        return this;
    }

    public ByteWriter writeInt(int value) {
        this.buffer.write((byte) (value >>> 24));
        this.buffer.write((byte) (value >>> 16));
        this.buffer.write((byte) (value >>> 8));
        this.buffer.write((byte) value);
        return this;
    }

    public ByteWriter writeShort(int value) {
        // Only the low 16 bits are kept: 0x12345 is written as 0x23 then 0x45.
        value = value & 65535;
        this.buffer.write((byte) (value >>> 8));
        this.buffer.write((byte) value);
        return this;
    }

    /**
     * Appends padByte until the total buffer length reaches size. If the buffer already holds size
     * bytes or more, nothing is written and no bytes are removed.
     */
    public ByteWriter padTo(int padByte, int size) {
        while (this.buffer.size() < size) {
            this.buffer.write(padByte);
        }
        return this;
    }

    public ByteWriter writeAll(byte[][] chunks) {
        // OutputStream.write(byte[]) declares IOException, so failures are rethrown unchecked and
        // the chaining signature stays free of checked exceptions.
        try {
            for (byte[] chunk : chunks) {
                this.buffer.write(chunk);
            }
        }
        catch (Exception exception) {
            throw new RuntimeException(exception.getMessage(), exception);
        }
        return this;
    }

    public ByteWriter writeBytes(byte[] bytes) {
        try {
            this.buffer.write(bytes);
            return this;
        }
        catch (Exception exception) {
            throw new RuntimeException(exception.getMessage(), exception);
        }
    }

    public ByteWriter writeCodec(Codec codec) {
        try {
            this.buffer.write(codec.read());
            return this;
        }
        catch (Exception exception) {
            throw new RuntimeException(exception.getMessage(), exception);
        }
    }

    public byte[] toBytes() {
        return this.buffer.toByteArray();
    }

    public ByteWriter writeBoolean(boolean flag) {
        this.buffer.write(flag ? 1 : 0);
        return this;
    }

    public static ByteWriter create() {
        return new ByteWriter();
    }

    private ByteWriter() {
    }
}
