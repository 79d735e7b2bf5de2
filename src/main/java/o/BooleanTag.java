/*
 * Represents an encoded BOOLEAN as one content byte, with shared TRUE (byte -1, 0xFF) and FALSE
 * (0) instances. valueOf parses a one-byte array and reuses the shared constants for those two
 * bytes. write() maps any instance, including one holding some other nonzero byte, back to a
 * shared constant. invokeSuspend emits the stored raw byte. values() and hashCode() compare only
 * the truth value, so a stored 0x01 equals TRUE.
 */
package o;

import java.io.IOException;

public class BooleanTag extends EncodablePrimitive {

    public static final BooleanTag FALSE = new BooleanTag((byte) 0);

    public static final BooleanTag TRUE = new BooleanTag((byte) -1);

    private final byte value;

    @Override
    public String toString() {
        if (booleanValue()) {
            return "TRUE";
        }
        return "FALSE";
    }

    @Override
    EncodablePrimitive write() {
        if (booleanValue()) {
            return TRUE;
        }
        return FALSE;
    }

    public boolean booleanValue() {
        // Any nonzero byte counts as true, so both 0x01 and -1 report true.
        return this.value != 0;
    }

    @Override
    int invoke() {
        return 3;
    }

    @Override
    boolean create() {
        return false;
    }

    @Override
    public int hashCode() {
        return booleanValue() ? 1 : 0;
    }

    @Override
    void invokeSuspend(EncodingOutput out, boolean z) throws IOException {
        // Writes the stored byte rather than the canonical one, so an instance built from 0x01
        // writes 0x01.
        out.invoke(z, 1, this.value);
    }

    @Override
    boolean values(EncodablePrimitive other) {
        if ((other instanceof BooleanTag) && booleanValue() == ((BooleanTag) other).booleanValue()) {
            return true;
        }
        return false;
    }

    static BooleanTag valueOf(byte[] bArr) {
        // Rejects empty or multi-byte input before bArr[0] is read.
        if (bArr.length != 1) {
            throw new IllegalArgumentException("BOOLEAN value should have 1 byte in it");
        }
        byte b = bArr[0];
        if (b == -1) {
            return TRUE;
        }
        // Non-canonical true values keep their raw byte
        if (b != 0) {
            return new BooleanTag(b);
        }
        return FALSE;
    }

    private BooleanTag(byte b) {
        this.value = b;
    }
}
