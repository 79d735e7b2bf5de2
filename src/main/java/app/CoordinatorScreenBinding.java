/*
 * Binds the coordinator_screen layout to typed fields. inflate builds the view tree and can attach
 * it to a parent; bind then looks up the three section views and the frame container by ID and
 * wraps them together with the root.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorScreenBinding implements BindingRoot
{
    public final FirstSectionView firstSection;
    public final SecondSectionView secondSection;
    public final ThirdSectionView thirdSection;
    public final FrameLayout frameLayout;
    private final CoordinatorLayout coordinatorLayout;
    
    @Override
    public View getRoot() {
        return this.getCoordinatorLayout();
    }
    
    private CoordinatorScreenBinding(final CoordinatorLayout coordinatorLayout, final FirstSectionView firstSection, final SecondSectionView secondSection, final ThirdSectionView thirdSection, final FrameLayout frameLayout) {
        this.coordinatorLayout = coordinatorLayout;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.frameLayout = frameLayout;
    }
    
    public CoordinatorLayout getCoordinatorLayout() {
        return this.coordinatorLayout;
    }
    
    public static CoordinatorScreenBinding inflate(final LayoutInflater layoutInflater) {
        // With no parent, the layout's root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }
    
    public static CoordinatorScreenBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false, and the view is added by hand below, so the returned view
        // is the layout root and not the parent; bind needs that root to cast it to
        // CoordinatorLayout.
        final View inflate = layoutInflater.inflate(R.layout.coordinator_screen, viewGroup, false);
        if (attachToParent) {
            // A true flag with a null viewGroup fails here with a NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static CoordinatorScreenBinding bind(final View view) {
        // id is overwritten before each lookup, so when a nested check fails it still holds the ID
        // of the first missing view, which the exception message names.
        int id = R.id.first_section;
        final FirstSectionView firstSectionView = (FirstSectionView)ViewLookup.findChildViewById(view, id);
        if (firstSectionView != null) {
            id = R.id.second_section;
            final SecondSectionView secondSectionView = (SecondSectionView)ViewLookup.findChildViewById(view, id);
            if (secondSectionView != null) {
                id = R.id.third_section;
                final ThirdSectionView thirdSectionView = (ThirdSectionView)ViewLookup.findChildViewById(view, id);
                if (thirdSectionView != null) {
                    id = R.id.frame_container;
                    final FrameLayout frameLayout = (FrameLayout)ViewLookup.findChildViewById(view, id);
                    if (frameLayout != null) {
                        // The root itself is cast, so binding a view that is not a
                        // CoordinatorLayout throws ClassCastException even when all four children
                        // are present.
                        return new CoordinatorScreenBinding((CoordinatorLayout)view, firstSectionView, secondSectionView, thirdSectionView, frameLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
