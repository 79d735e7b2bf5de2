/*
 * A view binding whose layout is a single FragmentContainerView, so the root and the container are
 * the same object. inflate optionally attaches the view to viewGroup when z is true, then
 * values(View) checks the view for null and casts it. No children are looked up, so the only
 * failures are a null view or a root of the wrong type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentContainerBinding implements subSequence {
    private final androidx.fragment.app.FragmentContainerView values;
    public final androidx.fragment.app.FragmentContainerView invoke;

    @Override // o.subSequence
    public View create() {
        return values();
    }

    private FragmentContainerBinding(androidx.fragment.app.FragmentContainerView rootView, androidx.fragment.app.FragmentContainerView containerView) {
        this.values = rootView;
        this.invoke = containerView;
    }

    public androidx.fragment.app.FragmentContainerView values() {
        return this.values;
    }

    public static FragmentContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(callFactory.RemoteActionCompatParcelizer.valueOf, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return values(inflate);
    }

    public static FragmentContainerBinding values(View view) {
        // A null view is rejected with the message "rootView" before the cast is tried.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        androidx.fragment.app.FragmentContainerView fragmentContainerView = (androidx.fragment.app.FragmentContainerView) view;
        // The same view is passed for both fields, so values() and the public invoke field always
        // refer to one object.
        return new FragmentContainerBinding(fragmentContainerView, fragmentContainerView);
    }
}
