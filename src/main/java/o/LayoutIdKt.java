/*
 * Reads and attaches layout ids through an element's parent data.
 */
package o;

import androidx.compose.ui.layout.LayoutIdModifierElement;

public final class LayoutIdKt {
    public static final Object getLayoutId(ParentDataHolder measurable) {
        Object layoutId;
        Preconditions.checkNotNullParameter(measurable, "");
        Object parentData = measurable.getParentData();
        // Parent data of any other type, or none, gives a null id.
        LayoutIdData layoutIdData = parentData instanceof LayoutIdData ? (LayoutIdData) parentData : null;
        if (layoutIdData != null) {
            layoutId = layoutIdData.getLayoutId();
        } else {
            layoutId = null;
        }
        return layoutId;
    }

    /**
     * Appends a LayoutIdModifierElement carrying the id after the existing modifier chain. The id
     * must not be null.
     */
    public static final UiModifier layoutId(UiModifier modifier, Object layoutId) {
        Preconditions.checkNotNullParameter(modifier, "");
        Preconditions.checkNotNullParameter(layoutId, "");
        return modifier.then((UiModifier) new LayoutIdModifierElement(layoutId));
    }
}
