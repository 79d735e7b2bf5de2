/*
 * Implements point operations for the curve from values(): combining a point with itself,
 * replacing its second coordinate, recovering a y value, a one-bit test and combining two points.
 * Nothing is changed in place. A result is this, the other operand, curve.IconCompatParcelizer(),
 * or a new BinaryCurvePointA0 built from curve, coordinates and a new one-element z array.
 * values(other) passes the case where both a and b satisfy read() to MediaSessionCompatToken(), so
 * changing that method also changes values(other).
 */
package o;

/**
 * Point on a binary-field curve whose a is 0 (a Koblitz curve), in lambda coordinates.
 * Each operation first handles MediaMetadataCompat() and an x value whose read() is true,
 * returning before any new z value is built.
 */
public class BinaryCurvePointA0 extends getAndIncrement.create {
	/**
	 * x3, z3 and l3 all derive from t, which is built from l1 and z1 only. A read() x1 returns
	 * curve.IconCompatParcelizer() before any of this.
	 */
	@Override
	public getAndIncrement MediaSessionCompatToken() {
		if (MediaMetadataCompat()) {
			return this;
		}
		final current curve = this.values();
		final timedJoin x1 = this.invokeSuspend;
		if (x1.read()) {
			return curve.IconCompatParcelizer();
		}
		final timedJoin l1 = create;
		final timedJoin z1 = RemoteActionCompatParcelizer[0];
		final boolean z1IsOne = z1.IconCompatParcelizer();
		timedJoin z1Squared;
		// When z1.IconCompatParcelizer() is true, z1 itself stands in for z1Squared, z1Fourth and
		// the z factor of z3, which skips those calls.
		if (z1IsOne) {
			z1Squared = z1;
		}
		else {
			z1Squared = z1.MediaBrowserCompatCustomActionResultReceiver();
		}
		timedJoin t;
		if (z1IsOne) {
			t = l1.MediaBrowserCompatCustomActionResultReceiver().values(l1);
		}
		else {
			t = l1.values(z1).valueOf(l1);
		}
		// A read() t ends early with the two-argument constructor, using curve.invoke() as the
		// second coordinate.
		if (t.read()) {
			return new BinaryCurvePointA0(curve, t, curve.invoke());
		}
		final timedJoin x3 = t.MediaBrowserCompatCustomActionResultReceiver();
		timedJoin z3;
		if (z1IsOne) {
			z3 = t;
		}
		else {
			z3 = t.valueOf(z1Squared);
		}
		final timedJoin sumSquared = l1.values(x1).MediaBrowserCompatCustomActionResultReceiver();
		final timedJoin z1Fourth = !z1IsOne ? z1Squared.MediaBrowserCompatCustomActionResultReceiver() : z1;
		// The calls apply left to right to the running result, so valueOf(sumSquared) covers
		// everything built before it; regrouping the chain changes l3.
		final timedJoin l3 = sumSquared.values(t).values(z1Squared).valueOf(sumSquared).values(z1Fourth).values(x3).values(z3);
		final timedJoin[] zs = {z3};
		return new BinaryCurvePointA0(curve, x3, l3, zs);
	}

	@Override
	public getAndIncrement MediaBrowserCompatMediaItem() {
		if (MediaMetadataCompat()) {
			return this;
		}
		final timedJoin x = this.invokeSuspend;
		if (x.read()) {
			return this;
		}
		final timedJoin l = create;
		final timedJoin[] zs = new timedJoin[1];
		// The array is new, but its element is this point's own z object, and x is shared as well.
		final timedJoin z = zs[0] = RemoteActionCompatParcelizer[0];
		final current curve = this.valueOf;
		final timedJoin negatedL = l.values(z);
		return new BinaryCurvePointA0(curve, x, negatedL, zs);
	}

	/**
	 * For points where MediaMetadataCompat() or x.read() holds, the stored second coordinate is
	 * returned unchanged. Otherwise create(z) is applied unless z.IconCompatParcelizer() is true.
	 */
	@Override
	public timedJoin write() {
		final timedJoin x = this.invokeSuspend;
		final timedJoin l = create;
		if (!MediaMetadataCompat() && !x.read()) {
			final timedJoin y = l.values(x).valueOf(x);
			final timedJoin z = RemoteActionCompatParcelizer[0];
			return !z.IconCompatParcelizer() ? y.create(z) : y;
		}
		return l;
	}

	/**
	 * The read() test comes first, so a read() x always yields false.
	 */
	@Override
	public boolean valueOf() {
		final timedJoin x = this.MediaBrowserCompatCustomActionResultReceiver();
		return !x.read() && this.RemoteActionCompatParcelizer().MediaBrowserCompatMediaItem() != x.MediaBrowserCompatMediaItem();
	}

	@Override
	public getAndIncrement values(final getAndIncrement other) {
		if (MediaMetadataCompat()) {
			return other;
		}
		if (other.MediaMetadataCompat()) {
			return this;
		}
		final current curve = this.values();
		timedJoin x1 = this.invokeSuspend;
		final timedJoin x2 = other.MediaBrowserCompatCustomActionResultReceiver();
		// After the swap the receiver's x is not read(), so a read() x reaches the code below only
		// as other, where the x2.read() branch handles it.
		if (x1.read()) {
			if (x2.read()) {
				return curve.IconCompatParcelizer();
			}
			return other.values(this);
		}
		final timedJoin l1 = create;
		final timedJoin z1 = RemoteActionCompatParcelizer[0];
		final timedJoin l2 = other.RemoteActionCompatParcelizer();
		final timedJoin z2 = other.valueOf(0);
		final boolean z1IsOne = z1.IconCompatParcelizer();
		timedJoin u2;
		timedJoin s2;
		// Each side is brought over the other side's z, and the step is skipped when that z's
		// IconCompatParcelizer() is true. x1 is reassigned, so a uses the adjusted value.
		if (!z1IsOne) {
			u2 = x2.valueOf(z1);
			s2 = l2.valueOf(z1);
		}
		else {
			u2 = x2;
			s2 = l2;
		}
		final boolean z2IsOne = z2.IconCompatParcelizer();
		timedJoin s1;
		if (!z2IsOne) {
			x1 = x1.valueOf(z2);
			s1 = l1.valueOf(z2);
		}
		else {
			s1 = l1;
		}
		final timedJoin b = s1.values(s2);
		final timedJoin a = x1.values(u2);
		if (a.read()) {
			if (b.read()) {
				return this.MediaSessionCompatToken();
			}
			return curve.IconCompatParcelizer();
		}
		timedJoin x3;
		timedJoin l3;
		timedJoin z3;
		// With a read() x2, this point is first put through MediaDescriptionCompat() and its
		// IconCompatParcelizer() and write() values are used, so z3 is a curve constant rather
		// than a product of z values.
		if (x2.read()) {
			final getAndIncrement normalized = this.MediaDescriptionCompat();
			final timedJoin x = normalized.IconCompatParcelizer();
			final timedJoin y = normalized.write();
			final timedJoin l = y.values(l2).create(x);
			x3 = l.MediaBrowserCompatCustomActionResultReceiver().values(l).values(x);
			if (x3.read()) {
				return new BinaryCurvePointA0(curve, x3, curve.invoke());
			}
			l3 = l.valueOf(x.values(x3)).values(x3).values(y).create(x3).values(x3);
			z3 = curve.invokeSuspend(timedWait.invokeSuspend);
		}
		else {
			final timedJoin aSquared = a.MediaBrowserCompatCustomActionResultReceiver();
			final timedJoin bx1 = b.valueOf(x1);
			final timedJoin bu2 = b.valueOf(u2);
			x3 = bx1.valueOf(bu2);
			if (x3.read()) {
				return new BinaryCurvePointA0(curve, x3, curve.invoke());
			}
			timedJoin product = b.valueOf(aSquared);
			if (!z2IsOne) {
				product = product.valueOf(z2);
			}
			// product carries z2 only when z2.IconCompatParcelizer() is false, and z3 adds z1 by
			// the same rule.
			l3 = bu2.values(aSquared).create(product, l1.values(z1));
			z3 = !z1IsOne ? product.valueOf(z1) : product;
		}
		final timedJoin[] zs = {z3};
		return new BinaryCurvePointA0(curve, x3, l3, zs);
	}

	BinaryCurvePointA0(current curve, timedJoin x, timedJoin y, timedJoin[] zs) {
		super(curve, x, y, zs);
	}

	BinaryCurvePointA0(current curve, timedJoin x, timedJoin y) {
		super(curve, x, y);
	}
}
