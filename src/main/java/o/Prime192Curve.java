/*
 * Describes a prime-field curve whose coordinates are Prime192Element values and whose points are
 * Prime192Point instances. The constructor fixes the curve constants and builds the infinity
 * point, which getInfinity then returns. Random elements come from Prime192Ops.randomNonZero,
 * which repeats until the words are not all zero.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class Prime192Curve extends CurveBase.PrimeCurve
{
    public static final BigInteger FIELD_PRIME = Prime192Element.PRIME;

    private static final FieldElement[] DEFAULT_POINTS = new FieldElement[]{new Prime192Element(CurveConstants.ONE)};

    protected Prime192Point fieldInstance;

    @Override
    public FieldElement randomElement(SecureRandom random)
    {
        int[] words = Arith192.alloc();
        Prime192Ops.randomNonZero(random, words);
        return new Prime192Element(words);
    }

    @Override
    public CurvePoint getInfinity(){
        return this.fieldInstance;
    }

    @Override
    public int getFieldSize(){
        return FIELD_PRIME.bitLength();
    }

    @Override
    public FieldElement fromBigInteger(BigInteger value)
    {
        return new Prime192Element(value);
    }

    @Override
    public CurvePoint createPoint(FieldElement x, FieldElement y)
    {
        return new Prime192Point(this, x, y);
    }

    @Override
    public CurveBase copy()
    {
        return new Prime192Curve();
    }

    @Override
    public boolean supportsCoordinateSystem(int featureCode)
    {
        // Only code 2 is accepted, the same coordinate system the constructor sets.
        return (featureCode == 2);
    }

    public Prime192Curve()
    {
        super(FIELD_PRIME);
        // The infinity point has null coordinates and needs this, so it is made after super.
        this.fieldInstance = new Prime192Point(this, null, null);
        this.a = fromBigInteger(CurveConstants.ZERO);
        this.b = fromBigInteger(BigInteger.valueOf(3L));
        this.order = new BigInteger(1, HexParser.decode(""));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }
}
