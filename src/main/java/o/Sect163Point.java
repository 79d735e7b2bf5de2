/*
 * Point type on getAndIncrement.valueOf whose x, y and single z coordinate are
 * getResourceBundleName objects carrying int arrays. MediaSessionCompatToken derives a point from
 * this one alone. MediaBrowserCompatMediaItem rebuilds the point with only y replaced.
 * values(other) combines two points and hands the same-instance case to MediaSessionCompatToken.
 * Each method first runs guards that may return this, other or curve.IconCompatParcelizer(). After
 * the guards, it works the int arrays through local scratch arrays and returns a new Sect163Point
 * over the same curve object with a single-entry z array.
 */
package o;

public class Sect163Point extends getAndIncrement.valueOf {
    @Override // o.getAndIncrement
    public getAndIncrement MediaSessionCompatToken() {
        // When MediaMetadataCompat() is true, the point is returned as is, before any coordinate
        // is cast or read.
        if (MediaMetadataCompat()) {
            return this;
        }
        current curve = values();
        getResourceBundleName x1 = (getResourceBundleName) this.invokeSuspend;
        getResourceBundleName y1 = (getResourceBundleName) this.create;
        // If y1.read() holds, the result is curve.IconCompatParcelizer() instead of a point
        // computed from these coordinates.
        if (y1.read()) {
            return curve.IconCompatParcelizer();
        }
        // Only the first entry of the inherited z array is read.
        getResourceBundleName z1 = (getResourceBundleName) this.RemoteActionCompatParcelizer[0];
        int[] t1 = K.valueOf();
        getQueuedWriterThreads.invokeSuspend(y1.IconCompatParcelizer, t1);
        int[] t2 = K.valueOf();
        getQueuedWriterThreads.invokeSuspend(t1, t2);
        int[] t3 = K.valueOf();
        getQueuedWriterThreads.invokeSuspend(x1.IconCompatParcelizer, t3);
        getQueuedWriterThreads.invoke(K.invoke(t3, t3, t3), t3);
        getQueuedWriterThreads.valueOf(t1, x1.IconCompatParcelizer, t1);
        getQueuedWriterThreads.invoke(F.invoke(6, t1, 2, 0), t1);
        int[] t4 = K.valueOf();
        getQueuedWriterThreads.invoke(F.invokeSuspend(6, t2, 3, 0, t4), t4);
        getResourceBundleName x3 = new getResourceBundleName(t2);
        getQueuedWriterThreads.invokeSuspend(t3, x3.IconCompatParcelizer);
        getQueuedWriterThreads.create(x3.IconCompatParcelizer, t1, x3.IconCompatParcelizer);
        getQueuedWriterThreads.create(x3.IconCompatParcelizer, t1, x3.IconCompatParcelizer);
        getResourceBundleName y3 = new getResourceBundleName(t1);
        getQueuedWriterThreads.create(t1, x3.IconCompatParcelizer, y3.IconCompatParcelizer);
        getQueuedWriterThreads.valueOf(y3.IconCompatParcelizer, t3, y3.IconCompatParcelizer);
        getQueuedWriterThreads.create(y3.IconCompatParcelizer, t4, y3.IconCompatParcelizer);
        getResourceBundleName z3 = new getResourceBundleName(t3);
        getQueuedWriterThreads.RemoteActionCompatParcelizer(y1.IconCompatParcelizer, z3.IconCompatParcelizer);
        // z3 is combined with z1 only when z1.IconCompatParcelizer() is false.
        if (!z1.IconCompatParcelizer()) {
            getQueuedWriterThreads.valueOf(z3.IconCompatParcelizer, z1.IconCompatParcelizer, z3.IconCompatParcelizer);
        }
        timedJoin[] zs = {z3};
        return new Sect163Point(curve, x3, y3, zs);
    }

    @Override // o.getAndIncrement
    public getAndIncrement MediaBrowserCompatMediaItem() {
        if (MediaMetadataCompat()) {
            return this;
        }
        // x and the existing z array are passed to the constructor unchanged; only y is replaced
        // by this.create.RemoteActionCompatParcelizer().
        return new Sect163Point(this.valueOf, this.invokeSuspend, this.create.RemoteActionCompatParcelizer(), this.RemoteActionCompatParcelizer);
    }

    @Override // o.getAndIncrement
    public getAndIncrement values(getAndIncrement other) {
        // The guards run in this order. If this has MediaMetadataCompat() true, the result is
        // other. If other has it true, the result is this. If both are the same instance, the
        // result is MediaSessionCompatToken(). The coordinates are cast only after these guards.
        if (MediaMetadataCompat()) {
            return other;
        }
        if (other.MediaMetadataCompat()) {
            return this;
        }
        if (this == other) {
            return MediaSessionCompatToken();
        }
        current curve = values();
        getResourceBundleName x1 = (getResourceBundleName) this.invokeSuspend;
        getResourceBundleName y1 = (getResourceBundleName) this.create;
        getResourceBundleName x2 = (getResourceBundleName) other.IconCompatParcelizer();
        getResourceBundleName y2 = (getResourceBundleName) other.write();
        getResourceBundleName z1 = (getResourceBundleName) this.RemoteActionCompatParcelizer[0];
        getResourceBundleName z2 = (getResourceBundleName) other.valueOf(0);
        int[] t1 = K.invoke();
        int[] t2 = K.valueOf();
        int[] t3 = K.valueOf();
        int[] t4 = K.valueOf();
        // When z1.IconCompatParcelizer() is true, other's x and y arrays are used directly and
        // three calls are skipped. Otherwise u2 and s2 are the scratch arrays t2 and t3, filled
        // from z1, x2 and y2.
        boolean z1IsOne = z1.IconCompatParcelizer();
        int[] u2;
        int[] s2;
        if (z1IsOne) {
            u2 = x2.IconCompatParcelizer;
            s2 = y2.IconCompatParcelizer;
        } else {
            getQueuedWriterThreads.invokeSuspend(z1.IconCompatParcelizer, t3);
            getQueuedWriterThreads.valueOf(t3, x2.IconCompatParcelizer, t2);
            getQueuedWriterThreads.valueOf(t3, z1.IconCompatParcelizer, t3);
            getQueuedWriterThreads.valueOf(t3, y2.IconCompatParcelizer, t3);
            u2 = t2;
            s2 = t3;
        }
        // This mirrors the step above with the roles swapped: z2 decides whether u1 and s1 are
        // this point's own arrays or t1 and t4 filled from z2, x1 and y1.
        boolean z2IsOne = z2.IconCompatParcelizer();
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.IconCompatParcelizer;
            s1 = y1.IconCompatParcelizer;
        } else {
            getQueuedWriterThreads.invokeSuspend(z2.IconCompatParcelizer, t4);
            getQueuedWriterThreads.valueOf(t4, x1.IconCompatParcelizer, t1);
            getQueuedWriterThreads.valueOf(t4, z2.IconCompatParcelizer, t4);
            getQueuedWriterThreads.valueOf(t4, y1.IconCompatParcelizer, t4);
            u1 = t1;
            s1 = t4;
        }
        // t5 is built from u1 and u2, then t2 is overwritten from s1 and s2. This order matters
        // because u2 may be t2 and s2 may be t3, and neither is read after these two calls.
        int[] t5 = K.valueOf();
        getQueuedWriterThreads.create(u1, u2, t5);
        getQueuedWriterThreads.create(s1, s2, t2);
        // If the K.values test on t5 passes, the general path is abandoned. The result is
        // MediaSessionCompatToken() when the same test also passes on t2, and
        // curve.IconCompatParcelizer() otherwise.
        if (K.values(t5)) {
            if (K.values(t2)) {
                return MediaSessionCompatToken();
            }
            return curve.IconCompatParcelizer();
        }
        // Scratch arrays are reused from here. u1, which may be t1, is read before t1 is
        // overwritten. s1, which may be t4, is read before t4 becomes x3.
        getQueuedWriterThreads.invokeSuspend(t5, t3);
        int[] t6 = K.valueOf();
        getQueuedWriterThreads.valueOf(t3, t5, t6);
        getQueuedWriterThreads.valueOf(t3, u1, t3);
        getQueuedWriterThreads.valueOf(t6, t6);
        K.invokeSuspend(s1, t6, t1);
        getQueuedWriterThreads.invoke(K.invoke(t3, t3, t6), t6);
        getResourceBundleName x3 = new getResourceBundleName(t4);
        getQueuedWriterThreads.invokeSuspend(t2, x3.IconCompatParcelizer);
        getQueuedWriterThreads.create(x3.IconCompatParcelizer, t6, x3.IconCompatParcelizer);
        getResourceBundleName y3 = new getResourceBundleName(t6);
        getQueuedWriterThreads.create(t3, x3.IconCompatParcelizer, y3.IconCompatParcelizer);
        getQueuedWriterThreads.values(y3.IconCompatParcelizer, t2, t1);
        getQueuedWriterThreads.invoke(t1, y3.IconCompatParcelizer);
        getResourceBundleName z3 = new getResourceBundleName(t5);
        // z3 starts from t5 and is combined with z1 and z2 only for inputs whose
        // IconCompatParcelizer() test was false. If both tests were true, z3 stays as built from
        // t5.
        if (!z1IsOne) {
            getQueuedWriterThreads.valueOf(z3.IconCompatParcelizer, z1.IconCompatParcelizer, z3.IconCompatParcelizer);
        }
        if (!z2IsOne) {
            getQueuedWriterThreads.valueOf(z3.IconCompatParcelizer, z2.IconCompatParcelizer, z3.IconCompatParcelizer);
        }
        timedJoin[] zs = {z3};
        return new Sect163Point(curve, x3, y3, zs);
    }

    Sect163Point(current curve, timedJoin x, timedJoin y, timedJoin[] zs) {
        super(curve, x, y, zs);
    }

    Sect163Point(current curve, timedJoin x, timedJoin y) {
        super(curve, x, y);
    }
}
