/*
 * Computes new points from an x, a y and a single z coordinate, each wrapping an int array that
 * static hasQueuedThread helpers combine into temporary arrays. values(other) returns an operand
 * unchanged when the other one reports MediaMetadataCompat(). It sends an operand added to itself
 * to MediaSessionCompatToken(). Otherwise it brings both operands onto shared terms before
 * combining them. The two computing methods finish by building a new FieldPoint on the same curve
 * object. MediaBrowserCompatMediaItem() keeps x and z and swaps in a y derived from the current
 * one.
 */
package o;

public class FieldPoint extends getAndIncrement.valueOf {
    /**
     * Also reached from values(other) when both operands describe the same point. The steps run in
     * a fixed order because several temporaries are read and later overwritten.
     */
    @Override
    public getAndIncrement MediaSessionCompatToken() {
        if (MediaMetadataCompat()) {
            return this;
        }
        current curve = values();
        isHeldByCurrentThread y1 = (isHeldByCurrentThread) this.create;
        // This early exit returns the same curve.IconCompatParcelizer() value that values(other)
        // returns when its combined terms meet the test at the first H.values branch but not the
        // second.
        if (y1.read()) {
            return curve.IconCompatParcelizer();
        }
        isHeldByCurrentThread x1 = (isHeldByCurrentThread) this.invokeSuspend;
        isHeldByCurrentThread z1 = (isHeldByCurrentThread) this.RemoteActionCompatParcelizer[0];
        int[] t0 = H.values();
        int[] t1 = H.values();
        int[] t2 = H.values();
        hasQueuedThread.invoke(y1.IconCompatParcelizer, t2);
        int[] t3 = H.values();
        hasQueuedThread.invoke(t2, t3);
        // When the flag holds, z1's own array serves as zTerm, and the extra z1 step at the end is
        // skipped too. The branch here and the one before the return must test the same flag.
        boolean z1IsOne = z1.IconCompatParcelizer();
        int[] zTerm = z1.IconCompatParcelizer;
        if (!z1IsOne) {
            hasQueuedThread.invoke(z1.IconCompatParcelizer, t1);
            zTerm = t1;
        }
        hasQueuedThread.create(x1.IconCompatParcelizer, zTerm, t0);
        hasQueuedThread.invokeSuspend(x1.IconCompatParcelizer, zTerm, t1);
        hasQueuedThread.valueOf(t1, t0, t1);
        hasQueuedThread.valueOf(H.create(t1, t1, t1), t1);
        hasQueuedThread.valueOf(t2, x1.IconCompatParcelizer, t2);
        hasQueuedThread.valueOf(F.invoke(4, t2, 2, 0), t2);
        hasQueuedThread.valueOf(F.invokeSuspend(4, t3, 3, 0, t0), t0);
        // From here on, x3's array is written in place: the helpers take it as both input and
        // output.
        isHeldByCurrentThread x3 = new isHeldByCurrentThread(t3);
        hasQueuedThread.invoke(t1, x3.IconCompatParcelizer);
        hasQueuedThread.create(x3.IconCompatParcelizer, t2, x3.IconCompatParcelizer);
        hasQueuedThread.create(x3.IconCompatParcelizer, t2, x3.IconCompatParcelizer);
        isHeldByCurrentThread y3 = new isHeldByCurrentThread(t2);
        hasQueuedThread.create(t2, x3.IconCompatParcelizer, y3.IconCompatParcelizer);
        hasQueuedThread.valueOf(y3.IconCompatParcelizer, t1, y3.IconCompatParcelizer);
        hasQueuedThread.create(y3.IconCompatParcelizer, t0, y3.IconCompatParcelizer);
        isHeldByCurrentThread z3 = new isHeldByCurrentThread(t1);
        hasQueuedThread.IconCompatParcelizer(y1.IconCompatParcelizer, z3.IconCompatParcelizer);
        // Only a z that did not report IconCompatParcelizer() is folded into the new z. This
        // mirrors the earlier branch that skipped its transform.
        if (!z1IsOne) {
            hasQueuedThread.valueOf(z3.IconCompatParcelizer, z1.IconCompatParcelizer, z3.IconCompatParcelizer);
        }
        return new FieldPoint(curve, x3, y3, new timedJoin[]{z3});
    }

    /**
     * Returns this unchanged when MediaMetadataCompat() holds. Otherwise it passes the same curve,
     * x and zs array reference through and replaces only y with
     * create.RemoteActionCompatParcelizer().
     */
    @Override
    public getAndIncrement MediaBrowserCompatMediaItem() {
        if (MediaMetadataCompat()) {
            return this;
        }
        return new FieldPoint(this.valueOf, this.invokeSuspend, this.create.RemoteActionCompatParcelizer(), this.RemoteActionCompatParcelizer);
    }

    @Override
    public getAndIncrement values(getAndIncrement other) {
        if (MediaMetadataCompat()) {
            return other;
        }
        if (other.MediaMetadataCompat()) {
            return this;
        }
        // This is reference identity only. Distinct objects that hold the same values take the
        // general path and can still reach MediaSessionCompatToken() through the checks on t4 and
        // t1 below.
        if (this == other) {
            return MediaSessionCompatToken();
        }
        current curve = values();
        isHeldByCurrentThread x1 = (isHeldByCurrentThread) this.invokeSuspend;
        isHeldByCurrentThread y1 = (isHeldByCurrentThread) this.create;
        isHeldByCurrentThread x2 = (isHeldByCurrentThread) other.IconCompatParcelizer();
        isHeldByCurrentThread y2 = (isHeldByCurrentThread) other.write();
        isHeldByCurrentThread z1 = (isHeldByCurrentThread) this.RemoteActionCompatParcelizer[0];
        isHeldByCurrentThread z2 = (isHeldByCurrentThread) other.valueOf(0);
        int[] ext = H.valueOf();
        int[] t1 = H.values();
        int[] t2 = H.values();
        int[] t3 = H.values();
        boolean z1IsOne = z1.IconCompatParcelizer();
        int[] u2;
        int[] s2;
        // A flagged z1 lets other's x and y be used directly. Otherwise they are combined with a
        // z1-derived value held in t2. In that case u2 aliases t1 and s2 aliases t2.
        if (z1IsOne) {
            u2 = x2.IconCompatParcelizer;
            s2 = y2.IconCompatParcelizer;
        } else {
            hasQueuedThread.invoke(z1.IconCompatParcelizer, t2);
            hasQueuedThread.valueOf(t2, x2.IconCompatParcelizer, t1);
            hasQueuedThread.valueOf(t2, z1.IconCompatParcelizer, t2);
            hasQueuedThread.valueOf(t2, y2.IconCompatParcelizer, t2);
            u2 = t1;
            s2 = t2;
        }
        boolean z2IsOne = z2.IconCompatParcelizer();
        int[] u1;
        int[] s1;
        // This mirrors the branch above with z2 and this point's x and y. When the flag is unset,
        // u1 aliases ext and s1 aliases t3.
        if (z2IsOne) {
            u1 = x1.IconCompatParcelizer;
            s1 = y1.IconCompatParcelizer;
        } else {
            hasQueuedThread.invoke(z2.IconCompatParcelizer, t3);
            hasQueuedThread.valueOf(t3, x1.IconCompatParcelizer, ext);
            hasQueuedThread.valueOf(t3, z2.IconCompatParcelizer, t3);
            hasQueuedThread.valueOf(t3, y1.IconCompatParcelizer, t3);
            u1 = ext;
            s1 = t3;
        }
        int[] t4 = H.values();
        // t4 must be computed before the next line writes t1, because u2 may be t1. Swapping the
        // two lines would corrupt u2 when z1 is not flagged.
        hasQueuedThread.create(u1, u2, t4);
        hasQueuedThread.create(s1, s2, t1);
        // If both t4 and t1 pass the H.values test, the operands are routed to the doubling
        // method. If only t4 passes, the curve's IconCompatParcelizer() value is returned.
        if (H.values(t4)) {
            if (H.values(t1)) {
                return MediaSessionCompatToken();
            }
            return curve.IconCompatParcelizer();
        }
        // t2 is overwritten only here, after its use as s2 above. Likewise, u1 (possibly ext) is
        // read on the later t2 step before ext is written, and s1 (possibly t3) is read before t3
        // becomes x3's array.
        hasQueuedThread.invoke(t4, t2);
        int[] t5 = H.values();
        hasQueuedThread.valueOf(t2, t4, t5);
        hasQueuedThread.valueOf(t2, u1, t2);
        hasQueuedThread.create(t5, t5);
        H.valueOf(s1, t5, ext);
        hasQueuedThread.valueOf(H.create(t2, t2, t5), t5);
        isHeldByCurrentThread x3 = new isHeldByCurrentThread(t3);
        hasQueuedThread.invoke(t1, x3.IconCompatParcelizer);
        hasQueuedThread.create(x3.IconCompatParcelizer, t5, x3.IconCompatParcelizer);
        isHeldByCurrentThread y3 = new isHeldByCurrentThread(t5);
        hasQueuedThread.create(t2, x3.IconCompatParcelizer, y3.IconCompatParcelizer);
        hasQueuedThread.values(y3.IconCompatParcelizer, t1, ext);
        hasQueuedThread.valueOf(ext, y3.IconCompatParcelizer);
        isHeldByCurrentThread z3 = new isHeldByCurrentThread(t4);
        // Each z whose flag did not hold is multiplied into the new z, so a result with two
        // unflagged inputs takes both factors.
        if (!z1IsOne) {
            hasQueuedThread.valueOf(z3.IconCompatParcelizer, z1.IconCompatParcelizer, z3.IconCompatParcelizer);
        }
        if (!z2IsOne) {
            hasQueuedThread.valueOf(z3.IconCompatParcelizer, z2.IconCompatParcelizer, z3.IconCompatParcelizer);
        }
        return new FieldPoint(curve, x3, y3, new timedJoin[]{z3});
    }

    /**
     * The z values arrive as an array; the computing methods pass a one-element array.
     */
    FieldPoint(current curve, timedJoin x, timedJoin y, timedJoin[] zs) {
        super(curve, x, y, zs);
    }

    FieldPoint(current curve, timedJoin x, timedJoin y) {
        super(curve, x, y);
    }
}
