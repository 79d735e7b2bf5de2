/*
 * Declares a single check that reports whether a condition currently holds.
 */
package o;

public interface Condition {
    boolean isSatisfied();
}
