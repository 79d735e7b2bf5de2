/*
 * Holds typed references to the ten child views of the binding_layout layout plus a root view, so
 * callers reach them as fields instead of repeated lookups. inflate adds the layout to a parent
 * and then passes that parent to bind, which looks up each child by ID and builds the instance
 * only when all of them are found. The instance cannot change after construction, and getRoot
 * returns whichever view was passed to bind.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class BindingLayoutBinding implements RootViewBinding {
    public final AppBarView appBar;
    public final ActionView backButton;
    public final ActionView button;
    public final FooterView footer;
    public final FrameLayout frame;
    public final IconView icon;
    /**
     * Private and exposed only through getRoot; after inflate it is the parent ViewGroup, not a
     * view created from the layout.
     */
    private final View rootView;
    public final ActionView label;
    public final ContentListView recycler;
    public final ContainerView container;
    public final ActionView action;

    /**
     * Private so that instances come only from bind, which passes every argument only after
     * checking it is non-null.
     */
    private BindingLayoutBinding(View view, AppBarView appBar, ContainerView container, ActionView backButton, FrameLayout frameLayout, ContentListView recycler, ActionView button, IconView icon, ActionView label, FooterView footer, ActionView action) {
        this.rootView = view;
        this.appBar = appBar;
        this.container = container;
        this.backButton = backButton;
        this.frame = frameLayout;
        this.recycler = recycler;
        this.button = button;
        this.icon = icon;
        this.label = label;
        this.footer = footer;
        this.action = action;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static BindingLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the new views to viewGroup, so the lookups in bind
            // that follow search inside that parent.
            layoutInflater.inflate(R.layout.binding_layout, viewGroup);
            // The parent itself becomes the root view of the binding.
            return bind(viewGroup);
        }
        // A null parent is rejected with the message "parent" before anything is inflated.
        throw new NullPointerException("parent");
    }

    public static BindingLayoutBinding bind(View view) {
        // Lookups run in a fixed order (appBar, container, backButton, frame, recycler, button,
        // icon, label, footer, action), and the first ID not found ends the method, so with icon
        // and footer both missing only icon is reported. A view that is found but has the wrong
        // class fails at the cast instead, with a ClassCastException.
        AppBarView appBar = (AppBarView) ViewLookup.findChildViewById(view, R.id.appBar);
        if (appBar != null) {
            ContainerView container = (ContainerView) ViewLookup.findChildViewById(view, R.id.container);
            if (container != null) {
                ActionView backButton = (ActionView) ViewLookup.findChildViewById(view, R.id.backButton);
                if (backButton != null) {
                    FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(view, R.id.frame);
                    if (frameLayout != null) {
                        ContentListView recycler = (ContentListView) ViewLookup.findChildViewById(view, R.id.recycler);
                        if (recycler != null) {
                            ActionView button = (ActionView) ViewLookup.findChildViewById(view, R.id.button);
                            if (button != null) {
                                IconView icon = (IconView) ViewLookup.findChildViewById(view, R.id.icon);
                                if (icon != null) {
                                    ActionView label = (ActionView) ViewLookup.findChildViewById(view, R.id.label);
                                    if (label != null) {
                                        FooterView footer = (FooterView) ViewLookup.findChildViewById(view, R.id.footer);
                                        if (footer != null) {
                                            ActionView action = (ActionView) ViewLookup.findChildViewById(view, R.id.action);
                                            if (action != null) {
                                                return new BindingLayoutBinding(view, appBar, container, backButton, frameLayout, recycler, button, icon, label, footer, action);
                                            }
                                            // Each failure message appends the full resource name
                                            // of the missing ID, read from the view's Resources,
                                            // so the message names the layout entry rather than a
                                            // bare integer.
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.action)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.footer)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.label)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.frame)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.backButton)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.container)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appBar)));
    }
}
