/*
 * Inflates or binds the item_layout view tree and keeps typed references to its RelativeLayout
 * root, two panel views and a ViewStub. inflate and inflateInto both end in bind, which finds the
 * children by ID.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

public final class ItemLayoutBinding implements RootViewProvider {
    public final FirstPanelView firstView;
    public final SecondPanelView secondView;
    public final ViewStub stubView;
    private final RelativeLayout rootView;

    @Override
    public final View getRootView() {
        return getRoot();
    }

    private ItemLayoutBinding(RelativeLayout relativeLayout, FirstPanelView firstView, SecondPanelView secondView, ViewStub viewStub) {
        this.rootView = relativeLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.stubView = viewStub;
    }

    public final RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflateInto(layoutInflater, null, false);
    }

    public static ItemLayoutBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, so viewGroup only supplies layout parameters; the attach
        // below is done by hand and needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up first_view, second_view and stub_view in that order; i always holds the ID of the
     * latest lookup, so the exception names the first missing child. The root must be a
     * RelativeLayout or the cast throws.
     */
    public static ItemLayoutBinding bind(View view) {
        int i = R.id.first_view;
        FirstPanelView firstView = (FirstPanelView) Views.findChild(view, i);
        if (firstView != null) {
            i = R.id.second_view;
            SecondPanelView secondView = (SecondPanelView) Views.findChild(view, i);
            if (secondView != null) {
                i = R.id.stub_view;
                ViewStub viewStub = (ViewStub) Views.findChild(view, i);
                if (viewStub != null) {
                    return new ItemLayoutBinding((RelativeLayout) view, firstView, secondView, viewStub);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
