/*
 * TypeHandler for MessageTypes.Group.Item that adds no members of its own.
 */
package app;

final class ItemTypeHandler implements TypeHandler<MessageTypes.Group.Item> {
    ItemTypeHandler() {
    }
}
