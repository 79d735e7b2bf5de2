/*
 * Declares no members of its own; it only extends animate with T.
 */
package o;

public interface DaggerFactory<T> extends animate<T> {
}
