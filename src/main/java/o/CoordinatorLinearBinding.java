/*
 * A view binding for a layout whose root is a CoordinatorLayout holding a LinearLayout and a
 * removeMetadata view. inflate and inflateInto both end in create(View), which finds each child by
 * id through setChars.invoke. If a child is missing, create throws NullPointerException with that
 * id's resource name. The root is kept twice: once privately, where the subSequence create() reads
 * it, and once in the public invoke field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class CoordinatorLinearBinding implements subSequence {
    /**
     * Root view, returned by create() and invokeSuspend().
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout values;
    public final LinearLayout linearLayout;
    public final removeMetadata invokeSuspend;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout invoke;

    @Override // o.subSequence
    public View create() {
        return invokeSuspend();
    }

    private CoordinatorLinearBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, LinearLayout linearLayout, removeMetadata metadata, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout) {
        this.values = rootView;
        this.linearLayout = linearLayout;
        this.invokeSuspend = metadata;
        this.invoke = coordinatorLayout;
    }

    public androidx.coordinatorlayout.widget.CoordinatorLayout invokeSuspend() {
        return this.values;
    }

    public static CoordinatorLinearBinding inflate(LayoutInflater layoutInflater) {
        return inflateInto(layoutInflater, null, false);
    }

    public static CoordinatorLinearBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false and then adds the view by hand when z is true. A true z
        // therefore needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(callFactory.RemoteActionCompatParcelizer.invokeSuspend, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return create(inflate);
    }

    public static CoordinatorLinearBinding create(View view) {
        int i = callFactory.create.values;
        LinearLayout linearLayout = (LinearLayout) setChars.invoke(view, i);
        if (linearLayout != null) {
            // i is reassigned before each lookup, so the exception below names the id that was not
            // found.
            i = callFactory.create.invokeSuspend;
            removeMetadata metadata = (removeMetadata) setChars.invoke(view, i);
            if (metadata != null) {
                // The root itself is cast, so a layout whose root is not a CoordinatorLayout fails
                // here with ClassCastException.
                androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) view;
                return new CoordinatorLinearBinding(coordinatorLayout, linearLayout, metadata, coordinatorLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
