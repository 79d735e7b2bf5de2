/*
 * Swaps the first and third entries of the given array in place, but only when enabled and the
 * array holds at least three entries.
 */
package o;

public final class ComponentSwapper {
    private final boolean enabled;

    ComponentSwapper(boolean enabled) {
        this.enabled = enabled;
    }

    public void apply(component17[] components) {
        if (!this.enabled || components == null || components.length < 3) {
            return;
        }
        component17 first = components[0];
        components[0] = components[2];
        components[2] = first;
    }
}
