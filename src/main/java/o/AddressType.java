/*
 * Marker interface, deprecated, with no members for implementing types.
 */
package o;

@Deprecated
public interface AddressType {
}
