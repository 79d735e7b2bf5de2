package o;

public final class writeReplace$create$values implements setBackgroundColor {
    final getGenericSuperList pinnedItem;

    public writeReplace$create$values(getGenericSuperList item) {
        this.pinnedItem = item;
    }

    @Override // o.setBackgroundColor
    public void create() {
        this.pinnedItem.valueOf();
    }
}
