/*
 * Holds a static getLocalMatrix of SelectionRegistrar built by setShadowDrawable.valueOf, with
 * SelectionRegistrarKt$invokeSuspend.INSTANCE as its argument, and exposes it through values().
 * create(fragment, id) reports whether the registrar's map has the key id, and returns false when
 * the registrar or its map is null.
 */
package o;

import java.util.Map;

public final class SelectionRegistrarKt {
    private static final getLocalMatrix<SelectionRegistrar> localFragment = setShadowDrawable.valueOf(null, (getImageMatrix) SelectionRegistrarKt$invokeSuspend.INSTANCE, 1, null);

    public static final boolean create(SelectionRegistrar fragment, long id) {
        if (fragment != null) {
            Map<Long, getContainer> map = fragment.valueOf();
            if (map != null) {
                // The long id is boxed to Long so that it matches the map's key type.
                return map.containsKey(id);
            }
            return false;
        }
        return false;
    }

    public static final getLocalMatrix<SelectionRegistrar> values() {
        return localFragment;
    }
}
