/*
 * Binds an inflated FrameLayout root to its FragmentContainerView child: both inflate methods
 * inflate the layout setTheme.invoke.invoke, optionally add it to a parent, and pass the root to
 * values, which looks the container up and builds the binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FrameFragmentContainerBinding implements subSequence {
    private final FrameLayout values;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    private FrameFragmentContainerBinding(FrameLayout rootView, androidx.fragment.app.FragmentContainerView fragmentHost) {
        this.values = rootView;
        this.fragmentContainer = fragmentHost;
    }

    @Override
    public View create() {
        // create and getRoot return the same root, so either can be used wherever the subSequence
        // view is needed.
        return getRoot();
    }

    public FrameLayout getRoot() {
        return values;
    }

    public static FrameFragmentContainerBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    public static FrameFragmentContainerBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true the root is added here,
        // so parent must then be non-null or addView throws.
        View root = inflater.inflate(setTheme.invoke.invoke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return values(root);
    }

    // Binds the inflated layout, failing if the required fragment container is missing.
    public static FrameFragmentContainerBinding values(View rootView) {
        int id = setTheme.invokeSuspend.RatingCompat;
        // setChars.invoke searches rootView for the id; a null result is turned into the exception
        // below, which names the id's resource name.
        androidx.fragment.app.FragmentContainerView fragmentHost = (androidx.fragment.app.FragmentContainerView) setChars.invoke(rootView, id);
        if (fragmentHost == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the inflated root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        return new FrameFragmentContainerBinding((FrameLayout) rootView, fragmentHost);
    }
}
