/*
 * Holds two byte arrays and converts them to and from an encoded three-element sequence. The
 * sequence is a version integer that must be 0, then the first and second arrays as octet strings.
 * toPrimitive writes that layout and the private sequence constructor reads it back, so the two
 * must keep the same element order.
 */
package o;

public class BytePair extends EncodableObject {
    private final byte[] firstPart;
    private final byte[] secondPart;

    @Override
    public EncodedPrimitive toPrimitive() {
        EncodableVector string = new EncodableVector();
        string.add(new IntegerValue(0L));
        string.add(new OctetString(firstPart));
        string.add(new OctetString(secondPart));
        return new EncodedSequence(string);
    }

    public byte[] secondBytes() {
        return ArrayCopier.copy(secondPart);
    }

    public byte[] firstBytes() {
        return ArrayCopier.copy(firstPart);
    }

    public static BytePair from(Object source) {
        // A BytePair comes back as the same instance and null gives null. Anything else is parsed
        // as a sequence, which throws unless its first element is the integer 0.
        return source instanceof BytePair ? ((BytePair) source) : source != null ? new BytePair(SequenceObject.from(source)) : null;
    }

    public BytePair(byte[] first, byte[] second) {
        this.firstPart = ArrayCopier.copy(first);
        this.secondPart = ArrayCopier.copy(second);
    }

    private BytePair(SequenceObject sequence) {
        if (!IntegerValue.from(sequence.elementAt(0)).hasValue(0)) {
            throw new IllegalArgumentException("unknown version of sequence");
        }
        this.firstPart = ArrayCopier.copy(OctetString.from(sequence.elementAt(1)).getOctets());
        this.secondPart = ArrayCopier.copy(OctetString.from(sequence.elementAt(2)).getOctets());
    }
}
