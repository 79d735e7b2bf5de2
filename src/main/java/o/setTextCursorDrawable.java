/*
 * A singleton with a private constructor; create holds its only instance.
 */
package o;

public final class setTextCursorDrawable {
    public static final setTextCursorDrawable create = new setTextCursorDrawable();

    private setTextCursorDrawable() {
    }
}
