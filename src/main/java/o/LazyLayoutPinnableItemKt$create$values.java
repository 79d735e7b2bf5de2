/*
 * Calls valueOf on the pinnable item it holds whenever its create method is invoked.
 */
package o;

public final class LazyLayoutPinnableItemKt$create$values implements setBackgroundColor {
    final getGenericSuperList pinnedItem;

    public LazyLayoutPinnableItemKt$create$values(getGenericSuperList item) {
        this.pinnedItem = item;
    }

    @Override // o.setBackgroundColor
    public void create() {
        this.pinnedItem.valueOf();
    }
}
