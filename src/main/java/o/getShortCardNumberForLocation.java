/*
 * Callback interface whose implementers supply a no-argument values() action.
 */
package o;

public interface getShortCardNumberForLocation {
    void values();
}
