/*
 * Defines a fixed elliptic curve over the prime FieldElementImpl.MODULUS. The constructor passes
 * that prime to the base class, then sets coefficients a and b, the group order, cofactor 8 and
 * dimension 4. Field values are wrapped as FieldElementImpl and points as CurvePointImpl bound to
 * this curve, so every point made through createPoint shares this instance's parameters.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class CustomPrimeCurve extends CurveBase.PrimeFieldCurve {

    public static final BigInteger MODULUS = FieldElementImpl.MODULUS;
    private static final BigInteger CURVE_A = new BigInteger(1, HexParser.parse("2AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA984914A144"));
    private static final BigInteger CURVE_B = new BigInteger(1, HexParser.parse("7B425ED097B425ED097B425ED097B425ED097B425ED097B4260B5E9C7710C864"));
    private static final FieldElement[] BASE_POINTS = {new FieldElementImpl(Constants.BASE_ELEMENT), new FieldElementImpl(CustomPrimeCurve.CURVE_A)};
    /**
     * Has null coordinates. As a field initializer it runs before the constructor body, and each
     * curve instance gets its own.
     */
    protected CurvePointImpl infinity = new CurvePointImpl(this, (FieldElement)null, (FieldElement)null);

    @Override
    public FieldElement randomElement(SecureRandom random) {
        int[] longs = LongArrayFactory.create();
        RandomFiller.fill(random, longs);
        return new FieldElementImpl(longs);
    }

    @Override
    public CurvePoint getInfinity() {
        return (CurvePoint)this.infinity;
    }

    @Override
    public int getFieldBitLength() {
        return MODULUS.bitLength();
    }

    @Override
    public FieldElement fromBigInteger(BigInteger bigInteger) {
        return new FieldElementImpl(bigInteger);
    }

    @Override
    public CurvePoint createPoint(FieldElement fieldElement, FieldElement fieldElement1) {
        return new CurvePointImpl(this, fieldElement, fieldElement1);
    }

    @Override
    public CurveBase copy() {
        // Returns a new instance rather than this. All parameters are fixed in the constructor, so
        // the copy describes the same curve but has its own infinity point.
        return new CustomPrimeCurve();
    }

    public CustomPrimeCurve() {
        super(MODULUS);
        this.coefficientA = this.fromBigInteger(CURVE_A);
        this.coefficientB = this.fromBigInteger(CURVE_B);
        this.order = new BigInteger(1, HexParser.parse("1000000000000000000000000000000014DEF9DEA2F79CD65812631A5CF5D3ED"));
        this.cofactor = BigInteger.valueOf(8L);
        this.dimension = 4;
    }

    /**
     * Only 4 is accepted, matching the dimension set in the constructor.
     */
    @Override
    public boolean isDimension(int i) {
        return i == 4;
    }
}
