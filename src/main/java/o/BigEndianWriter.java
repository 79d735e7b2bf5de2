/*
 * Feeds ints and shorts to the given getNumberOfDependents one byte at a time, most significant
 * byte first, and passes byte arrays through whole.
 */
package o;

class BigEndianWriter {
    static void writeInt(int i, getNumberOfDependents digest) {
        // Example: 0x01020304 is fed as 01, 02, 03, 04, because each cast keeps only the low 8
        // bits of the shift.
        digest.valueOf((byte) (i >>> 24));
        digest.valueOf((byte) (i >>> 16));
        digest.valueOf((byte) (i >>> 8));
        digest.valueOf((byte) i);
    }

    static void writeShort(short s, getNumberOfDependents digest) {
        digest.valueOf((byte) (s >>> 8));
        digest.valueOf((byte) s);
    }

    static void writeBytes(byte[] bArr, getNumberOfDependents digest) {
        digest.valueOf(bArr, 0, bArr.length);
    }
}
