/*
 * ASN.1 primitive holding raw bytes that are written under universal tag 20. Equality and hashing
 * depend on the byte contents through cD. The text form comes from cM.values over those bytes.
 */
package o;

import java.io.IOException;

public class TeletexString
        extends Asn1Primitive {
    private byte[] bytes;

    public TeletexString(byte[] string) {
        this.bytes = cD.invoke(string);
    }

    public String hexString() {
        return cM.values(this.bytes);
    }

    @Override
    boolean isConstructed() {
        return false;
    }

    @Override
    int encodedLength() {
        // The length is one tag byte, plus the thenApply.values result for the length, plus the
        // content. For example, if thenApply.values(5) is 1, five bytes encode to 1 + 1 + 5 = 7.
        return 1 + thenApply.values(bytes.length) + bytes.length;
    }

    @Override
    void encode(getGregorianChange out, boolean withTag) throws IOException {
        // 20 is the universal tag of a TeletexString
        out.invokeSuspend(withTag, 20, bytes);
    }

    @Override
    boolean asn1Equals(Asn1Primitive o) {
        if (!(o instanceof TeletexString)) {
            return false;
        }

        TeletexString other = (TeletexString) o;

        // Only another TeletexString can be equal, and the two byte arrays are compared through
        // cD.invoke.
        return cD.invoke(bytes, other.bytes);
    }

    @Override
    public int hashCode() {
        return cD.create(bytes);
    }

    @Override
    public String toString() {
        return hexString();
    }
}
