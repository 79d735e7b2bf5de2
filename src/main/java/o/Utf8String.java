/*
 * Wraps the content bytes of a tag-12 string. It renders them as text through
 * HexCodec.invokeSuspend and encodes them under tag 12. Unlike UniversalString, the constructor
 * stores the caller's array itself, so later writes to that array change this value and its hash.
 */
package o;

import java.io.IOException;

public class Utf8String extends stripExtensions {
    private final byte[] bytes;

    public String toString() {
        return invokeSuspend();
    }

    @Override
    public int hashCode() {
        return ArrayCopier.create(this.bytes);
    }

    public String invokeSuspend() {
        return HexCodec.invokeSuspend(this.bytes);
    }

    @Override
    int invoke() throws IOException {
        // Same length formula as UniversalString: one tag byte, the length field, then the
        // content.
        return thenApply.values(this.bytes.length) + 1 + this.bytes.length;
    }

    @Override
    void invokeSuspend(getGregorianChange getgregorianchange, boolean z) throws IOException {
        getgregorianchange.invokeSuspend(z, 12, this.bytes);
    }

    @Override
    boolean values(stripExtensions stripextensions) {
        if (!(stripextensions instanceof Utf8String)) {
            return false;
        }
        return ArrayCopier.invoke(this.bytes, ((Utf8String) stripextensions).bytes);
    }

    Utf8String(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    boolean create() {
        return false;
    }
}
