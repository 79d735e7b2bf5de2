package app;

import java.math.BigInteger;

public class X9FieldId
    extends EncodableObject
    implements CurveIdentifiers
{
    private ObjectIdentifier type;
    private Primitive       parameters;

    /**
     * Builds the identifier of a binary field of size m, using the trinomial
     * basis when k2 and k3 are zero and the pentanomial basis otherwise.
     *
     * @param m the field size.
     * @param k1 the value of k1.
     * @param k2 the value of k2.
     * @param k3 the value of k3.
     */
    public X9FieldId(
        int         m,
        int         k1,
        int         k2,
        int         k3)
    {
        this.type = BINARY_FIELD;
        EncodableVector  v = new EncodableVector(3);


        v.add(new IntegerValue(m));

        // k2 of 0 marks a trinomial, and k3 must then also be 0. Otherwise k1 < k2 < k3 must hold
        // strictly, so (163, 3, 6, 7) is accepted and (163, 5, 3, 7) throws.
        if (k2 == 0)
        {
            if (k3 != 0)
            {
                throw new IllegalArgumentException("inconsistent k values");
            }
            v.add(TRINOMIAL_BASIS);
            v.add(new IntegerValue(k1));
        }
        else
        {
            if (k2 <= k1 || k3 <= k2)
            {
                throw new IllegalArgumentException("inconsistent k values");
            }

            v.add(PENTANOMIAL_BASIS);
            EncodableVector  t = new EncodableVector(3);
            t.add(new IntegerValue(k1));
            t.add(new IntegerValue(k2));
            t.add(new IntegerValue(k3));
            v.add(new SequenceValue(t));
        }

        this.parameters = new SequenceValue(v);
    }

    public X9FieldId(
        int         m,
        int         k1)
    {
        // The two-argument form always produces a trinomial basis.
        this(m, k1, 0, 0);
    }

    /**
     * For a prime field the parameters are the single integer itself, not a sequence.
     */
    public X9FieldId(
        BigInteger      ks)
    {
        this.type = PRIME_FIELD;
        this.parameters = new IntegerValue(ks);
    }

    @Override
    public Primitive toPrimitive()
    {
        // Encoded as a two-element sequence: the type identifier, then its parameters.
        EncodableVector  v = new EncodableVector(2);

        v.add(type);
        v.add(parameters);

        return new SequenceValue(v);
    }
}
