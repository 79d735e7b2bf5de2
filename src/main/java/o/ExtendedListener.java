/*
 * Adds nothing to the Listener contract it extends.
 */
package o;

public interface ExtendedListener extends Listener {
}
