/*
 * Unchecked exception with no fields, so it can be thrown without being declared.
 */
package o;

final class setRecentOrderPosition extends RuntimeException {
}
