/*
 * Defines a prime-field elliptic curve whose field modulus is SecFieldElement.Q. The constructor
 * loads the coefficients a and b and the group order from hex strings, sets a cofactor of one, and
 * fixes coordinate system 2. Points and field elements are built as SecPoint and SecFieldElement,
 * and each curve instance holds one point at infinity with null coordinates.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class SecCurve extends Curve.Base {

    public static final BigInteger Q = SecFieldElement.Q;

    private static final FieldElement[] DEFAULT_Z_COORDS = {new SecFieldElement(Consts.CONSTANT)};

    protected SecPoint infinity = new SecPoint(this, null, null);

    @Override // o.Curve
    public Point createPoint(FieldElement fieldElement, FieldElement fieldElement2) {
        return new SecPoint(this, fieldElement, fieldElement2);
    }

    @Override // o.Curve
    public Point getInfinity() {
        return this.infinity;
    }

    @Override // o.Curve
    public int getFieldSize() {
        // Field size is the bit length of the modulus, not a byte count.
        return Q.bitLength();
    }

    @Override // o.Curve
    public boolean supportsCoordinateSystem(int i) {
        // Coordinate system 2 is the only one accepted, matching the coord value set in the
        // constructor.
        return i == 2;
    }

    public SecCurve() {
        super(Q);
        this.a = fromBigInteger(new BigInteger(1, HexParser.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFF0000000000000000FFFFFFFC")));
        this.b = fromBigInteger(new BigInteger(1, HexParser.decode("B3312FA7E23EE7E4988E056BE3F82D19181D9C6EFE8141120314088F5013875AC656398D8A2ED19D2A85C8EDD3EC2AEF")));
        this.order = new BigInteger(1, HexParser.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC7634D81F4372DDF581A0DB248B0A77AECEC196ACCC52973"));
        this.cofactor = BigInteger.valueOf(1L);
        this.coord = 2;
    }

    @Override // o.Curve.Base, o.Curve
    public Curve cloneCurve() {
        // A clone reruns the constructor, so the hex strings are parsed again.
        return new SecCurve();
    }

    @Override // o.Curve
    public FieldElement randomFieldElement(SecureRandom secureRandom) {
        // Twelve 32-bit ints hold 384 random bits.
        int[] words = BigIntArrays.create(12);
        RandomFill.fill(secureRandom, words);
        return new SecFieldElement(words);
    }

    @Override // o.Curve
    public FieldElement fromBigInteger(BigInteger bigInteger) {
        return new SecFieldElement(bigInteger);
    }
}
