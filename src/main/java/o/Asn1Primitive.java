/*
 * Base class for ASN.1 primitive values. Subclasses supply four pieces: the constructed flag, the
 * encoded length, the encoding and value comparison. This class routes equality, stream output and
 * parsing through those pieces. A primitive is already in its final form, so its conversion
 * accessors return the instance itself.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public abstract class Asn1Primitive
        extends getTimezoneOffset {
    Asn1Primitive() {
    }

    /**
     * A primitive needs no rewriting for DER or DL form, so both views return this object.
     */
    Asn1Primitive toDERObject() {
        return this;
    }

    Asn1Primitive toDLObject() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Any UTC object is first reduced to its primitive through IconCompatParcelizer, so a
        // wrapper around an equal primitive compares equal. Objects of other types never do.
        return (o instanceof UTC)
                && asn1Equals(((UTC) o).IconCompatParcelizer());
    }

    @Override
    public final Asn1Primitive IconCompatParcelizer() {
        return this;
    }

    @Override
    public void create(OutputStream out, String encoding) throws IOException {
        // create and values differ only in how the output writer is obtained. create also passes
        // the encoding name along.
        getGregorianChange asn1Out = getGregorianChange.invokeSuspend(out, encoding);

        asn1Out.create(this);
    }

    @Override
    public void values(OutputStream out) throws IOException {
        getGregorianChange asn1Out = getGregorianChange.invoke(out);

        asn1Out.create(this);
    }

    /**
     * Parses exactly one object. Leftover bytes after it raise an IOException. A read that yields
     * the wrong type (ClassCastException) is also reported as an IOException.
     */
    public static Asn1Primitive fromByteArray(byte[] data) throws IOException {
        copyOf aIn = new copyOf(data);

        try {
            Asn1Primitive o = aIn.invokeSuspend();

            if (aIn.available() != 0) {
                throw new IOException("Extra data detected in stream");
            }

            return o;
        } catch (ClassCastException e) {
            throw new IOException("cannot recognise object in stream");
        }
    }

    abstract boolean isConstructed();

    abstract int encodedLength()
            throws IOException;

    abstract void encode(getGregorianChange out, boolean withTag)
            throws IOException;

    @Override
    public abstract int hashCode();

    abstract boolean asn1Equals(Asn1Primitive o);

    /**
     * Checks identity first, then compares values. Unlike equals, it accepts only primitives and
     * does no unwrapping.
     */
    public final boolean matches(Asn1Primitive other) {
        return (this == other) || asn1Equals(other);
    }
}
