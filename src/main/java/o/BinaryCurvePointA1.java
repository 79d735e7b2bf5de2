/*
 * Point type for a binary-field curve. Each operation reads this point's x, y and only the first
 * entry of its z array, combines timedJoin field elements, and returns this, the other operand, a
 * point from the curve or a new BinaryCurvePointA1. Every z array built here has exactly one
 * element. values(other) calls MediaSessionCompatToken() when both a and b read true, so the two
 * methods depend on each other.
 */
package o;

/**
 * Point on a binary-field curve whose a is 1, in lambda coordinates (doubling adds z1 squared
 * for a*z1^2). Each result is either an existing instance or a new BinaryCurvePointA1 built from
 * a curve, an x, a y and, when given, a one-element z array.
 */
public class BinaryCurvePointA1 extends getAndIncrement.create {
    @Override // o.getAndIncrement
    public getAndIncrement MediaSessionCompatToken() {
        if (MediaMetadataCompat()) {
            return this;
        }
        current curve = values();
        timedJoin x1 = this.invokeSuspend;
        if (x1.read()) {
            return curve.IconCompatParcelizer();
        }
        timedJoin y1 = this.create;
        timedJoin z1 = this.RemoteActionCompatParcelizer[0];
        // When z1 passes IconCompatParcelizer(), every combination with z1 is skipped and y1 and t
        // are used directly.
        boolean z1IsOne = z1.IconCompatParcelizer();
        timedJoin y1z1 = z1IsOne ? y1 : y1.valueOf(z1);
        if (!z1IsOne) {
            // z1 is replaced here, so all later uses of z1 in this method see the transformed
            // value.
            z1 = z1.MediaBrowserCompatCustomActionResultReceiver();
        }
        timedJoin t = y1.MediaBrowserCompatCustomActionResultReceiver().values(y1z1).values(z1);
        // If t reads true, the result keeps t as x, takes curve.invoke() as y and carries no z
        // array.
        if (t.read()) {
            return new BinaryCurvePointA1(curve, t, curve.invoke());
        }
        timedJoin x3 = t.MediaBrowserCompatCustomActionResultReceiver();
        timedJoin z3 = z1IsOne ? t : t.valueOf(z1);
        timedJoin u = y1.values(x1).MediaBrowserCompatCustomActionResultReceiver();
        return new BinaryCurvePointA1(curve, x3, u.values(t).values(z1).valueOf(u).values(x3), new timedJoin[]{z3});
    }

    @Override // o.getAndIncrement
    public getAndIncrement MediaBrowserCompatMediaItem() {
        if (MediaMetadataCompat()) {
            return this;
        }
        timedJoin x1 = this.invokeSuspend;
        if (x1.read()) {
            return this;
        }
        timedJoin y1 = this.create;
        timedJoin[] zs = this.RemoteActionCompatParcelizer;
        timedJoin y3 = y1.values(zs[0]);
        return new BinaryCurvePointA1(this.valueOf, x1, y3, new timedJoin[]{zs[0]});
    }

    @Override // o.getAndIncrement
    public timedJoin write() {
        timedJoin x = this.invokeSuspend;
        timedJoin y = this.create;
        if (MediaMetadataCompat() || x.read()) {
            return y;
        }
        timedJoin result = y.values(x).valueOf(x);
        timedJoin z = this.RemoteActionCompatParcelizer[0];
        if (z.IconCompatParcelizer()) {
            return result;
        }
        return result.create(z);
    }

    @Override // o.getAndIncrement
    public boolean valueOf() {
        timedJoin x = MediaBrowserCompatCustomActionResultReceiver();
        if (x.read()) {
            return false;
        }
        return RemoteActionCompatParcelizer().MediaBrowserCompatMediaItem() != x.MediaBrowserCompatMediaItem();
    }

    @Override // o.getAndIncrement
    public getAndIncrement values(getAndIncrement other) {
        timedJoin s1;
        timedJoin x1;
        if (MediaMetadataCompat()) {
            return other;
        }
        if (other.MediaMetadataCompat()) {
            return this;
        }
        current curve = values();
        timedJoin rawX1 = this.invokeSuspend;
        timedJoin x2 = other.MediaBrowserCompatCustomActionResultReceiver();
        if (rawX1.read()) {
            if (x2.read()) {
                return curve.IconCompatParcelizer();
            }
            return other.values(this);
        }
        timedJoin y1 = this.create;
        timedJoin z1 = this.RemoteActionCompatParcelizer[0];
        timedJoin y2 = other.RemoteActionCompatParcelizer();
        timedJoin z2 = other.valueOf(0);
        // x1 and s1 take z2, and u2 and s2 take z1, through valueOf. Each step is skipped when
        // that z passes IconCompatParcelizer().
        boolean z1IsOne = z1.IconCompatParcelizer();
        timedJoin u2 = z1IsOne ? x2 : x2.valueOf(z1);
        timedJoin s2 = z1IsOne ? y2 : y2.valueOf(z1);
        boolean z2IsOne = z2.IconCompatParcelizer();
        if (z2IsOne) {
            s1 = y1;
            x1 = rawX1;
        } else {
            x1 = rawX1.valueOf(z2);
            s1 = y1.valueOf(z2);
        }
        timedJoin a = s1.values(s2);
        timedJoin b = x1.values(u2);
        // b reading true ends here: MediaSessionCompatToken() on this point when a also reads
        // true, otherwise the curve's IconCompatParcelizer() point.
        if (b.read()) {
            if (a.read()) {
                return MediaSessionCompatToken();
            }
            return curve.IconCompatParcelizer();
        }
        // When other's x reads true, this point is first passed through MediaDescriptionCompat(),
        // and the result's x and y feed a separate formula. That formula's z comes from
        // curve.invokeSuspend(timedWait.invokeSuspend).
        if (x2.read()) {
            getAndIncrement normalized = MediaDescriptionCompat();
            timedJoin normalizedX = normalized.IconCompatParcelizer();
            timedJoin normalizedY = normalized.write();
            timedJoin l = normalizedY.values(y2).create(normalizedX);
            timedJoin x3 = l.MediaBrowserCompatCustomActionResultReceiver().values(l).values(normalizedX).values();
            if (x3.read()) {
                return new BinaryCurvePointA1(curve, x3, curve.invoke());
            }
            timedJoin y3 = l.valueOf(normalizedX.values(x3)).values(x3).values(normalizedY).create(x3).values(x3);
            timedJoin z3 = curve.invokeSuspend(timedWait.invokeSuspend);
            return new BinaryCurvePointA1(curve, x3, y3, new timedJoin[]{z3});
        }
        // General case: x3 is au1.valueOf(au2). An x3 that reads true gives a point without z.
        // Otherwise z3 is abz2, combined with z1 unless z1 passes IconCompatParcelizer().
        timedJoin bb = b.MediaBrowserCompatCustomActionResultReceiver();
        timedJoin au1 = a.valueOf(x1);
        timedJoin au2 = a.valueOf(u2);
        timedJoin x3 = au1.valueOf(au2);
        if (x3.read()) {
            return new BinaryCurvePointA1(curve, x3, curve.invoke());
        }
        timedJoin abz2 = a.valueOf(bb);
        if (!z2IsOne) {
            abz2 = abz2.valueOf(z2);
        }
        return new BinaryCurvePointA1(curve, x3, au2.values(bb).create(abz2, y1.values(z1)), new timedJoin[]{z1IsOne ? abz2 : abz2.valueOf(z1)});
    }

    BinaryCurvePointA1(current curve, timedJoin x, timedJoin y) {
        super(curve, x, y);
    }

    BinaryCurvePointA1(current curve, timedJoin x, timedJoin y, timedJoin[] zs) {
        super(curve, x, y, zs);
    }
}
