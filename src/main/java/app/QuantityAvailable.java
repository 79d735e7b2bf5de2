/*
 * Marker interface that adds no members to FilterConditionItem.
 */
package app;

public interface QuantityAvailable extends FilterConditionItem {
}
