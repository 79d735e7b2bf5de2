/*
 * Defines a binary-field elliptic curve with field size 233, coefficients a = 0 and b = 1,
 * cofactor 4 and a fixed group order. It also supplies the factories the base class uses to build
 * field elements and points.
 */
package o;

import java.math.BigInteger;

public class BinaryFieldCurve extends EllipticCurve.AbstractBinary {

    private static final FieldElement[] generators = new FieldElement[]{new Binary233FieldElement(
            CurveConstants.ONE)};
    /**
     * The point at infinity.
     */
    protected Binary233Point infinity;

    @Override
    public CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public FieldElement fromBigInteger(BigInteger x) {
        return new Binary233FieldElement(x);
    }

    @Override
    public CurvePoint createRawPoint(FieldElement x, FieldElement y) {
        return new Binary233Point(this, x, y);
    }

    public BinaryFieldCurve() {
        super(233, 74, 0, 0);
        // The point at infinity is a point whose x and y are both null. It is created before a and
        // b are set.
        infinity = new Binary233Point(this, null, null);

        this.a = fromBigInteger(BigInteger.valueOf(0));
        this.b = fromBigInteger(BigInteger.valueOf(1));
        this.order = new BigInteger(1,
                HexParser
                        .decode(
                                "8000000000000000000000000000069D5BB915BCD46EFB1AD5F173ABDF"));
        this.cofactor = BigInteger.valueOf(4);
        // 6 is the only mode supportsCoordinateSystem accepts, so this value must stay in step
        // with it.
        this.coord = 6;
    }

    @Override
    public EllipticCurve cloneCurve() {
        // Returns a newly constructed curve rather than copying fields. Every instance gets the
        // same constants from the constructor.
        return new BinaryFieldCurve();
    }

    @Override
    public int getFieldSize() {
        return 233;
    }

    @Override
    public boolean supportsCoordinateSystem(int mode) {
        return mode == 6;
    }
}
