/*
 * Single yes/no check whose isMet reports whether the condition currently holds.
 */
package app;

public interface Condition {
	boolean isMet();
}
