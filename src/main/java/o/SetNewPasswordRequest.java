/*
 * Holds four int edge values, left, top, right and bottom, exposed only through getters, with no
 * other logic.
 */
package o;

public final class SetNewPasswordRequest {
    private int bottom;
    private int left;
    private int right;
    private int top;

    public int getLeft() {
        return this.left;
    }

    public int getRight() {
        return this.right;
    }

    public int getTop() {
        return this.top;
    }

    public int getBottom() {
        return this.bottom;
    }
}
