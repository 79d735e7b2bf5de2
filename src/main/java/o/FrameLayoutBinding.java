/*
 * Binds a layout whose root is a FrameLayout with one required ShippingMethodWidget child. inflate
 * builds the view tree and then delegates to bind. bind finds the child by its id and fails with a
 * NullPointerException naming that resource if the child is absent. The view must be a
 * FrameLayout, or the cast throws.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FrameLayoutBinding implements subSequence {

    private final FrameLayout rootView;

    public final ShippingMethodWidget keys;

    private FrameLayoutBinding(FrameLayout rootView, ShippingMethodWidget keys) {
        this.rootView = rootView;
        this.keys = keys;
    }

    @Override
    public View create() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public static FrameLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root, not the parent, so bind
        // receives the FrameLayout. Attaching is done by hand afterwards, and it needs a non-null
        // viewGroup.
        View view = layoutInflater.inflate(consumeSource.read.ParcelableVolumeInfo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FrameLayoutBinding bind(View view) {
        int id = consumeSource.valueOf.getViewModelStore;
        ShippingMethodWidget extensionKeys = (ShippingMethodWidget) setChars.invoke(view, id);
        if (extensionKeys != null) {
            return new FrameLayoutBinding((FrameLayout) view, extensionKeys);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
