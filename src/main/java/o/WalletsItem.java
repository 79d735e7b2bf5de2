/*
 * Marker interface, parameterised by an ItemType, that declares no members.
 */
package o;

public interface WalletsItem<T extends ItemType> {
}
