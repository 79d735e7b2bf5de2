/*
 * Marker interface that adds no members to FilterConditionItem.
 */
package app;

public interface QuantityApplied extends FilterConditionItem {
}
