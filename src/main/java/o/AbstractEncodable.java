/*
 * Gives Encodable types value-based identity and byte encoding built on the object returned by
 * IconCompatParcelizer(). hashCode uses that object's hash, and equals accepts any Encodable and
 * compares the two results through invokeSuspend. The byte-array methods collect output in an
 * in-memory stream by calling the stream methods, which get a writer for the stream from
 * getGregorianChange and pass this object to it.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractEncodable implements Encodable, Codec {
    @Override
    public abstract stripExtensions IconCompatParcelizer();

    @Override
    public int hashCode() {
        return IconCompatParcelizer().hashCode();
    }

    /**
     * Works like create(OutputStream, String) but returns the written bytes, passing comments
     * through unchanged.
     */
    public byte[] create(String comments) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        create(baos, comments);
        return baos.toByteArray();
    }

    @Override
    public byte[] read() throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        values(baos);
        return baos.toByteArray();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encodable)) {
            return false;
        }
        Encodable other = (Encodable) o;
        return IconCompatParcelizer().invokeSuspend(other.IconCompatParcelizer());
    }

    public void values(OutputStream out) throws IOException {
        getGregorianChange.invoke(out).invokeSuspend(this);
    }

    public void create(OutputStream out, String comments) throws IOException {
        getGregorianChange.invokeSuspend(out, comments).invokeSuspend(this);
    }
}
