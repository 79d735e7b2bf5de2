/*
 * Sets up a curve of size 163 by passing fixed numbers to its superclass and filling inherited
 * fields with field elements and a big integer parsed from hex constants. Field elements are
 * getCallback values, and points are setEntity objects bound to this curve. The shared infinity
 * point has null coordinates.
 */
package app;

import java.math.BigInteger;

import o.cN;
import o.current;
import o.getAndIncrement;
import o.getCallback;
import o.setEntity;
import o.timedJoin;
import o.timedWait;

public class Curve163 extends current.invokeSuspend {
    private static final timedJoin[] SPECIAL_VALUES = new timedJoin[]{new getCallback(timedWait.invokeSuspend)};
    protected setEntity infinity = new setEntity(this, null, null);

    @Override
    public int RemoteActionCompatParcelizer() {
        return 163;
    }

    @Override
    public timedJoin invokeSuspend(BigInteger x) {
        return new getCallback(x);
    }

    @Override
    public getAndIncrement IconCompatParcelizer() {
        return this.infinity;
    }

    @Override
    public boolean create(int coord) {
        // Only coordinate setting 6 is accepted, which matches the value the constructor stores in
        // create.
        return coord == 6;
    }

    @Override
    public getAndIncrement create(timedJoin x, timedJoin y) {
        return new setEntity(this, x, y);
    }

    @Override
    public current valueOf() {
        // Returns a new, separately built instance rather than this one.
        return new Curve163();
    }

    public Curve163() {
        // 163-bit binary field curve parameters
        super(163, 3, 6, 7);
        this.invoke = invokeSuspend(BigInteger.valueOf(1));
        this.valueOf = invokeSuspend(new BigInteger(1, cN.invoke("020A601907B8C953CA1481EB10512F78744A3205FD")));
        this.read = new BigInteger(1, cN.invoke("040000000000000000000292FE77E70C12A4234C33"));
        this.invokeSuspend = BigInteger.valueOf(2L);
        this.create = 6;
    }
}
