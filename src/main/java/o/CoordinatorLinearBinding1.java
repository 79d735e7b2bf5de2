/*
 * A view binding over a CoordinatorLayout root that holds a LinearLayout and a removeMetadata
 * view, inflated from callFactory.RemoteActionCompatParcelizer.values. inflateInto passes the
 * inflated root to values(View), which finds both children by id through setChars.invoke and
 * throws NullPointerException with the missing id's resource name. The root is stored in both the
 * private invoke field and the public invokeSuspend field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class CoordinatorLinearBinding1 implements subSequence {
    public final LinearLayout valueOf;
    public final removeMetadata values;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout invokeSuspend;
    /**
     * Root view, returned by create() and invokeSuspend(). Note that the public field named
     * invokeSuspend holds the same view.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout invoke;

    @Override // o.subSequence
    public View create() {
        return invokeSuspend();
    }

    private CoordinatorLinearBinding1(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, LinearLayout linearLayout, removeMetadata metadata, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout) {
        this.invoke = rootView;
        this.valueOf = linearLayout;
        this.values = metadata;
        this.invokeSuspend = coordinatorLayout;
    }

    public androidx.coordinatorlayout.widget.CoordinatorLayout invokeSuspend() {
        return this.invoke;
    }

    public static CoordinatorLinearBinding1 inflate(LayoutInflater layoutInflater) {
        return inflateInto(layoutInflater, null, false);
    }

    public static CoordinatorLinearBinding1 inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false; the view is added manually when z is true, which requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(callFactory.RemoteActionCompatParcelizer.values, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return values(inflate);
    }

    public static CoordinatorLinearBinding1 values(View view) {
        int i = callFactory.create.values;
        LinearLayout linearLayout = (LinearLayout) setChars.invoke(view, i);
        if (linearLayout != null) {
            // Updating i before the second lookup keeps the error message pointing at whichever
            // child was not found.
            i = callFactory.create.invokeSuspend;
            removeMetadata metadata = (removeMetadata) setChars.invoke(view, i);
            if (metadata != null) {
                // The cast assumes the layout root is a CoordinatorLayout; any other root type
                // throws ClassCastException.
                androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) view;
                return new CoordinatorLinearBinding1(coordinatorLayout, linearLayout, metadata, coordinatorLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
