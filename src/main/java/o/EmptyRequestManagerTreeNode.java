/*
 * Package-private type that implements AddressComponent without declaring any members of its own.
 */
package o;

final class EmptyRequestManagerTreeNode implements AddressComponent {
}
