/*
 * Declares an empty package-private generic interface with one type parameter and no members.
 */
package o;

interface CompatElevation<T> {
}
