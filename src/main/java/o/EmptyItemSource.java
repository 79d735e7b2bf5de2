/*
 * Supplies an ItemSource with nothing in it: zero for both counts and an empty item list.
 */
package o;

import java.util.ArrayList;

public final class EmptyItemSource implements ItemSource {
    @Override
    public final ItemDetails details() {
        return new DefaultItemDetails();
    }

    @Override
    public final ArrayList<Item> items() {
        // A new list on each call, so additions by one caller are not seen by others.
        return new ArrayList<>();
    }

    @Override
    public final int secondaryCount() {
        return 0;
    }

    @Override
    public final int primaryCount() {
        return 0;
    }
}
