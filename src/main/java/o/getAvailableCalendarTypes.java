/*
 * Declares nothing itself; joins ExtensionStripperProvider and node into one type.
 */
package o;

public interface getAvailableCalendarTypes extends ExtensionStripperProvider, node {
}
