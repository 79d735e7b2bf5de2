/*
 * Interface with no members of its own; it only extends filterOptionConditionsItemList.
 */
package o;

public interface isApplied extends filterOptionConditionsItemList {
}
