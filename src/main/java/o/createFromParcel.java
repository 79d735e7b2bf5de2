/*
 * Passes three floats to FloatOps.create, then converts the result with FloatValue.invokeSuspend.
 */
package o;

public final class createFromParcel {
    public static final float create(float f, float f2, float f3) {
        return FloatValue.invokeSuspend(FloatOps.create(f, f2, f3));
    }
}
