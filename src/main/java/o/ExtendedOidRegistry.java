/*
 * Two identifiers, each built directly from a complete dotted string.
 */
package o;

public interface ExtendedOidRegistry {
    ObjectIdentifier ARC_13_0 = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ObjectIdentifier ARC_14_0 = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
