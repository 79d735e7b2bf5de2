/*
 * Supplies an ExtensionStripper to whoever implements this interface.
 */
package o;

public interface ExtensionStripperProvider {
    ExtensionStripper getExtensionStripper();
}
