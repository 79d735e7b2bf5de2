/*
 * Adds no members of its own and only extends isTitleCase.
 */
package o;

public interface TouchFilter extends isTitleCase {
}
