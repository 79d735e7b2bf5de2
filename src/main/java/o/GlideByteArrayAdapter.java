/*
 * Gives a generic InvalidRequestException contract byte-array operations: allocating an array of a
 * given length, measuring an array by its length, a tag string and a constant of 1.
 */
package o;

public final class GlideByteArrayAdapter implements InvalidRequestException<byte[]> {
    @Override // o.InvalidRequestException
    public final byte[] invoke(int i) {
        // Each call allocates a new zero-filled array; nothing is reused here.
        return create(i);
    }

    @Override // o.InvalidRequestException
    public final int valueOf(byte[] bArr) {
        return invoke(bArr);
    }

    public final int invoke(byte[] bArr) {
        return bArr.length;
    }

    public final byte[] create(int i) {
        return new byte[i];
    }

    @Override // o.InvalidRequestException
    public final String valueOf() {
        return "ByteArrayPool";
    }

    @Override // o.InvalidRequestException
    public final int values() {
        return 1;
    }
}
