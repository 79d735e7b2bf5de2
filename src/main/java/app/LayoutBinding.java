/*
 * Typed view binding for the coordinator_content layout: inflate or inflateAndAttach builds the
 * view tree, and bind casts its root to CoordinatorLayout and finds the four required children by
 * id. The object holds final references, so each lookup happens once per binding. The root view is
 * stored twice, as root and as coordinatorLayout.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class LayoutBinding implements RootBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final FrameLayout frameLayout;
    public final PrimarySectionView firstView;
    /**
     * Same object as coordinatorLayout; returned by getRoot and getRootView.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    public final SecondarySectionView secondView;
    public final TertiarySectionView thirdView;

    private LayoutBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, PrimarySectionView firstView, SecondarySectionView secondView, TertiarySectionView thirdView) {
        this.root = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.frameLayout = frameLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public View getRootView() {
        return getRoot();
    }

    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return this.root;
    }

    public static LayoutBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the root's layout parameters are not resolved against any
        // container.
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static LayoutBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches; the view is added by hand below, so viewGroup may be null only
        // when attachToParent is false.
        View inflated = layoutInflater.inflate(R.layout.coordinator_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    public static LayoutBinding bind(View view) {
        // Throws ClassCastException when the view is not a CoordinatorLayout.
        androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) view;
        // id always holds the id most recently looked up, so after a failed lookup it names the
        // missing view.
        int id = R.id.frame_layout;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.first_view;
            PrimarySectionView firstView = (PrimarySectionView) ViewLookup.findChildViewById(view, id);
            if (firstView != null) {
                id = R.id.second_view;
                SecondarySectionView secondView = (SecondarySectionView) ViewLookup.findChildViewById(view, id);
                if (secondView != null) {
                    id = R.id.third_view;
                    TertiarySectionView thirdView = (TertiarySectionView) ViewLookup.findChildViewById(view, id);
                    if (thirdView != null) {
                        // The root is passed for both root and coordinatorLayout.
                        return new LayoutBinding(rootLayout, rootLayout, frameLayout, firstView, secondView, thirdView);
                    }
                }
            }
        }
        // If second_view is absent, for example, the checks stop there and the message gives the
        // resource name of R.id.second_view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
