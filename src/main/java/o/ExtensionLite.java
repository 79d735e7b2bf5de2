/*
 * An empty abstract base, parameterized by a MessageBase container type and a value type.
 */
package o;

public abstract class ExtensionLite<ContainingType extends MessageBase, Type> {
}
