/*
 * Interface that adds no members to filterOptionConditionsItemList.
 */
package o;

public interface getExternalReference extends filterOptionConditionsItemList {
}
