/*
 * Animatable float property that keeps a group's children alpha in a view tag and copies it onto
 * each child, while the group's own alpha is untouched.
 */
package o;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
            new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup object) {
        return getAlpha(object);
    }

    @Override
    public void set(ViewGroup object, Float value) {
        setAlpha(object, value);
    }

    public Float getAlpha(ViewGroup viewGroup) {
        Float alpha = (Float) viewGroup.getTag(R.id.children_alpha_tag);
        // An unset tag reads as fully opaque, 1.
        return alpha == null ? 1f : alpha;
    }

    public void setAlpha(ViewGroup viewGroup, Float alpha) {
        float value = alpha;
        viewGroup.setTag(R.id.children_alpha_tag, value);
        int childCount = viewGroup.getChildCount();
        // Only the children present now are updated; a child added later keeps its own alpha.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(value);
        }
    }
}
