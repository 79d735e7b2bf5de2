/*
 * Holds a byte string that may be built from several ByteSource parts, joining their bytes up
 * front while keeping the parts for encoding. getElements yields either those parts or, when built
 * from raw bytes, ByteChunk pieces of at most chunkSize bytes. encodedLength and encode both walk
 * that same enumeration, so they always agree on the element list.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class CompositeSource extends ByteSource {
    private final ByteSource[] sources;
    private final int chunkSize;

    /**
     * Joins every source's bytes in array order. An IOException from any source is rethrown as
     * IllegalArgumentException, and an empty array yields zero bytes.
     */
    private static byte[] concatenate(ByteSource[] sources) {
        ByteArrayOutputStream bs = new ByteArrayOutputStream();

        for (int i = 0; i != sources.length; i++) {
            try {
                byte[] os = sources[i].getBytes();
                bs.write(os);
            } catch (IOException e) {
                throw new IllegalArgumentException("exception converting octets " + e.toString());
            }
        }
        return bs.toByteArray();
    }

    /**
     * Converts each element of the sequence to a ByteSource by index and wraps them with the
     * default chunk size of 1000.
     */
    static CompositeSource fromExtensions(ElementSequence extensions){
        ByteSource[] f = new ByteSource[extensions.size()];
        ElementSequence t;
        int i = 0;
        for (int size = f.length; i < size; ++i) {
            t = extensions;
            f[i] = ByteSource.fromObject(t.getElement(i));
        }
        return new CompositeSource(f);
    }

    public CompositeSource(ByteSource[] sources) {
        this(sources, 1000);
    }

    public CompositeSource(ByteSource[] sources, int chunkSize) {
        this(concatenate(sources), sources, chunkSize);
    }

    public CompositeSource(byte[] abyte) {
        this(abyte, 1000);
    }

    public CompositeSource(byte[] abyte, int chunkSize) {
        this(abyte, null, chunkSize);
    }

    /**
     * Every public constructor ends here. sources stays null for the raw-byte forms, and
     * getElements checks that null to choose chunking.
     */
    private CompositeSource(byte[] abyte, ByteSource[] sources, int chunkSize) {
        super(abyte);
        this.sources = sources;
        this.chunkSize = chunkSize;
    }

    public Enumeration getElements() {
        if (sources == null) {
            // Split the raw bytes into chunks of at most chunkSize bytes
            return new Enumeration() {
                int offset = 0;

                @Override
                public boolean hasMoreElements() {
                    return offset < bytes.length;
                }

                @Override
                public Object nextElement() {
                    if (offset >= bytes.length) {
                        throw new NoSuchElementException();
                    }

                    // The last chunk takes whatever remains: 2500 bytes with chunkSize 1000 yield
                    // chunks of 1000, 1000 and 500.
                    int v = Math.min(bytes.length - offset, chunkSize);
                    byte[] tmp = new byte[v];

                    System.arraycopy(bytes, offset, tmp, 0, v);

                    offset += v;

                    return new ByteChunk(tmp);
                }
            };
        } else {
            return new Enumeration() {
                int index = 0;

                @Override
                public boolean hasMoreElements() {
                    return index < sources.length;
                }

                @Override
                public Object nextElement() {
                    if (index >= sources.length) {
                        throw new NoSuchElementException();
                    }

                    // Returns the stored parts themselves rather than re-splitting the joined
                    // bytes.
                    return sources[index++];
                }
            };
        }
    }

    @Override
    boolean isConstructed() {
        return true;
    }

    @Override
    int encodedLength() throws IOException {
        int l = 0;
        Enumeration e = getElements();

        while (e.hasMoreElements()) {
            // Each element's length is taken from its primitive form and added to the running sum.
            l += ((Encodable) e.nextElement()).toPrimitive().encodedLength();
        }

        return l + 2 + 2;
    }

    @Override
    void encode(EncodingOutput out, boolean withTag) throws IOException {
        out.writeElements(withTag, 36, getElements());
    }
}
