/*
 * Copies a byte range into a private array at construction, so later changes to the source do not
 * show; getData returns that array itself.
 */
package o;

public class ByteSegment implements BinaryData {
    private byte[] data;

    @Override
    public byte[] getData() {
        return data;
    }

    public ByteSegment(byte[] source, int offset, int length) {
        this.data = new byte[length];
        System.arraycopy(source, offset, this.data, 0, length);
    }

    public ByteSegment(byte[] source) {
        this(source, 0, source.length);
    }
}
