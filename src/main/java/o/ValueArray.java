/*
 * Holds an int code with an argument array. The second constructor stores null instead of the
 * array when bit 2 of its mask is set.
 */
package o;

public final class ValueArray {
    private final Object[] args;
    private final int code;

    public ValueArray(int i, Object[] objArr) {
        this.code = i;
        this.args = objArr;
    }

    public final int code() {
        return this.code;
    }

    public final Object[] args() {
        return this.args;
    }

    public ValueArray(int i, Object[] objArr, int i2, ConstructorMarker marker) {
        this(i, (i2 & 2) != 0 ? null : objArr);
    }
}
