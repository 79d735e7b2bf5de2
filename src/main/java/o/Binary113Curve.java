/*
 * Defines a binary-field elliptic curve whose coordinates are FieldElement113 values. The
 * constructor fixes the parameters a and b, the cofactor h and the order n from hex constants. The
 * factory methods then build elements and points bound to this curve. Each cloneCurve call builds
 * a new instance with the same constants.
 */
package o;

import java.math.BigInteger;

public class Binary113Curve extends Curve.Base {
    private static final FieldElement[] DEFAULT_ELEMENTS = {new FieldElement113(CurveConstants.DEFAULT_VALUE)};
    protected PointImpl infinity;

    @Override
    public Point getInfi() {
        return infinity;
    }

    @Override
    public FieldElement fromBigInteger(BigInteger x) {
        return new FieldElement113(x);
    }

    @Override
    public Curve cloneCurve() {
        return new Binary113Curve();
    }

    @Override
    public Point createPoint(FieldElement x, FieldElement x1) {
        return new PointImpl(this, x, x1);
    }

    public Binary113Curve() {
        super(113, 9, 0, 0);
        // The point at infinity has null coordinates and is built before a and b are assigned.
        this.infinity = new PointImpl(this, null, null);
        this.a = this.fromBigInteger(new BigInteger(1, HexParser.parse("003088250CA6E7C7FE649CE85820F7")));
        this.b = this.fromBigInteger(new BigInteger(1, HexParser.parse("00E8BEE4D3E2260744188BE0E9C723")));
        this.h = BigInteger.valueOf(2);
        this.n = new BigInteger(1, HexParser.parse("0100000000000000D9CCEC8A39E56F"));
        this.coordSystem = 6;
    }

    @Override
    public int getFieldSize() {
        return 113;
    }

    /**
     * Only coordinate system 6, the value stored in coordSystem, is reported as supported.
     */
    @Override
    public boolean hasCoordinateSystem(int n) {
        return n == 6;
    }
}
