/*
 * Abstract base whose final valueOf always throws UnsupportedOperationException, so clone throws
 * too unless a subclass overrides clone.
 */
package o;

public abstract class setCardnumber implements PayAtPumpUserPreference {
    private boolean enabled = true;
    private int position = -1;

    @Override
    public final PayAtPumpUserPreference valueOf() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return valueOf();
    }
}
