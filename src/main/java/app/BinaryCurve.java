/*
 * Builds an encodable curve parameter record. The constructor derives a field identifier from the
 * curve's field. toPrimitive then emits version 1, that identifier, the curve with its seed, the
 * base point, a, and b when b is present.
 */
package app;

import java.math.BigInteger;

public class BinaryCurve extends EncodableObject implements CurveIdentifiers {
	private static final BigInteger ONE = BigInteger.valueOf(1);

	private Curve curve;
	private BasePoint order;

	
	private BigInteger a;
	private BigInteger b;

	private byte[] seed;

	
	private X9FieldId basis;

	public BinaryCurve(Curve curve, BasePoint order, BigInteger a, BigInteger b)
	{
		this(curve, order, a, b, null);
	}

	
	public BinaryCurve(Curve curve, BasePoint order, BigInteger a, BigInteger b, byte[] seed)
	{
		this.curve = curve;
		this.order = order;
		this.a = a;
		this.b = b;
		// The seed goes through ArrayCopier.copy; the four-argument constructor passes null here.
		this.seed = ArrayCopier.copy(seed);

		if (CurveChecks.isPrimeField(curve))
		{
			this.basis = new X9FieldId(curve.getField().getCharacteristic());

		}
		else if (CurveChecks.isExtensionField(curve))
		{
			int[] ks = ((ExtensionField)curve.getField()).getMinimalPolynomial().getExponents();

			// Three exponents form a trinomial: ks[2] becomes the field size and ks[1] becomes k1.
			if (ks.length == 3)
			{
				this.basis = new X9FieldId(ks[2], ks[1]);
			}
			else if (ks.length == 5)
			{
				// Five exponents form a pentanomial. When ks[2] is nonzero, X9FieldId rejects
				// values not ordered ks[1] < ks[2] < ks[3].
				this.basis = new X9FieldId(ks[4], ks[1], ks[2], ks[3]);
			}
			else
			{
				throw new IllegalArgumentException("Only trinomial and pentomial curves are supported");
			}
		}
		else
		{
			throw new IllegalArgumentException("'curve' is of an unsupported type");
		}
	}

	@Override
	public Primitive toPrimitive()
	{
		EncodableVector v = new EncodableVector(6);

		v.add(new IntegerValue(ONE));    
		v.add(basis);           
		v.add(new CurveEncoding(curve, this.seed));        
		v.add(order);
		v.add(new IntegerValue(a));            
		// A null b leaves the sequence with five elements instead of six.
		if (b != null)
		{
			v.add(new IntegerValue(b));
		}

		return new SequenceValue(v);
	}

	public Curve getCurve()
	{
		return curve;
	}
}
