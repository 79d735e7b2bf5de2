/*
 * Single-method callback that returns a yes-or-no answer when called.
 */
package o;

public interface ConditionCheck {
    boolean check();
}
