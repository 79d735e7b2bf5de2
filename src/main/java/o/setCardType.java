/*
 * Mutable name and title paired with an immutable int type.
 */
package o;

public class setCardType {
    public String name;
    public String title;
    public final int type;

    public setCardType(int type) {
        this.type = type;
    }
}
