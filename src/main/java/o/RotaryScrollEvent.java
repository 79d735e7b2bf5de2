/*
 * Immutable value holding vertical and horizontal scroll amounts in pixels and an uptime in
 * milliseconds. equals, hashCode and toString are each built from all three fields.
 */
package o;

public final class RotaryScrollEvent {
    private final float verticalScrollPixels;
    private final float horizontalScrollPixels;
    private final long uptimeMillis;

    public RotaryScrollEvent(final float verticalScrollPixels, final float horizontalScrollPixels, final long UptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = UptimeMillis;
    }

    @Override
    public boolean equals(final Object o) {
        // Any object that is not a RotaryScrollEvent, null included, gives false. Otherwise each
        // field is compared with ==, vertical first, then horizontal and uptime.
        if (o instanceof RotaryScrollEvent && ((RotaryScrollEvent)o).verticalScrollPixels == this.verticalScrollPixels) {
            if (((RotaryScrollEvent)o).horizontalScrollPixels == this.horizontalScrollPixels && ((RotaryScrollEvent)o).uptimeMillis == this.uptimeMillis) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier over the three fields in the same order as equals; int
        // overflow simply wraps.
        return (Float.hashCode(this.verticalScrollPixels) * 31 + Float.hashCode(this.horizontalScrollPixels)) * 31 + Long.hashCode(this.uptimeMillis);
    }

    @Override
    public String toString() {
        // Produces text such as
        // RotaryScrollEvent(verticalScrollPixels=1.5,horizontalScrollPixels=0.0,uptimeMillis=42),
        // with no space after the commas.
        final StringBuilder append = new StringBuilder().append("RotaryScrollEvent(verticalScrollPixels=").append(this.verticalScrollPixels).append(",horizontalScrollPixels=").append(this.horizontalScrollPixels).append(",uptimeMillis=");
        final long uptimeMillis = this.uptimeMillis;
        final StringBuilder sb = append;
        final long n = uptimeMillis;
        sb.append(n);
        sb.append(")");
        return sb.toString();
    }
}
