/*
 * Single-method callback interface that answers yes or no when asked.
 */
package o;

public interface BooleanCheck {
    boolean check();
}
