/*
 * An immutable holder that pairs two int values, primary and secondary, which are set once in the
 * constructor.
 */
package o;

public final class fusionMode {
    public final int primary;
    public final int secondary;

    public fusionMode(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
