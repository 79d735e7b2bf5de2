/*
 * Holds the content bytes of a string value encoded with tag 28 and renders it as '#' followed by
 * hex. Equality compares contents only with another UniversalString, and hashCode is derived from
 * the same bytes. The length method counts one tag byte, the length field and the content.
 */
package o;

import java.io.IOException;

public class UniversalString extends stripExtensions {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private final byte[] bytes;

    public String toString() {
        return values();
    }

    @Override
    public int hashCode() {
        return ArrayCopier.create(this.bytes);
    }

    // '#' followed by the encoded form in upper-case hex.
    public String values() {
        StringBuffer stringBuffer = new StringBuffer("#");
        byte[] bArr = null;
        try {
            // The hex is taken from read()'s encoded form. An IOException is rethrown unchecked as
            // getArgumentClass.
            bArr = read();
        } catch (IOException unused) {
            throw new getArgumentClass("internal error encoding UniversalString");
        }
        for (int i = 0; i != bArr.length; i++) {
            char[] cArr = HEX_DIGITS;
            // Each byte becomes two hex digits, high nibble first. The mask after the shift keeps
            // negative bytes in range, so (byte)0xAB gives 'A' and then 'B'.
            stringBuffer.append(cArr[(bArr[i] >>> 4) & 0xf]);
            stringBuffer.append(cArr[bArr[i] & 0xf]);
        }
        return stringBuffer.toString();
    }

    @Override
    int invoke() {
        // For n content bytes the total is 1 tag byte, plus the size thenApply.values reports for
        // n, plus n.
        return thenApply.values(this.bytes.length) + 1 + this.bytes.length;
    }

    @Override
    void invokeSuspend(getGregorianChange getgregorianchange, boolean z) throws IOException {
        // Writes the content under tag 28 and passes z through unchanged.
        getgregorianchange.invokeSuspend(z, 28, this.bytes);
    }

    @Override
    boolean values(stripExtensions stripextensions) {
        if (!(stripextensions instanceof UniversalString)) {
            return false;
        }
        return ArrayCopier.invoke(this.bytes, ((UniversalString) stripextensions).bytes);
    }

    public UniversalString(byte[] bArr) {
        this.bytes = ArrayCopier.invoke(bArr);
    }

    @Override
    boolean create() {
        // Returns false for every instance.
        return false;
    }
}
