/*
 * Adds no members; it only joins isTitleCase with signum for element type E.
 */
package o;

public interface SignedElement<E> extends isTitleCase, signum<E> {
}
