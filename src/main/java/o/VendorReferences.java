/*
 * Adds no members to filterOptionConditionsItemList.
 */
package o;

public interface VendorReferences extends filterOptionConditionsItemList {
}
