/*
 * Binds the content_layout views. inflate attaches the layout to a parent that must not be null.
 * find then looks up one HeaderView, seven OptionViews and seven ActionViews by id and keeps them
 * in public final fields. If any view is absent, find throws instead of returning a partial
 * binding. getRoot returns the view that find was given, which for inflate is the parent itself.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ContentLayoutBinding implements RootViewProvider {
    public final ActionView provider;
    public final OptionView attributes;
    public final ActionView provider1;
    public final HeaderView prefix;
    public final OptionView attributes1;
    public final ActionView provider2;
    public final OptionView attributes2;
    public final ActionView provider3;
    public final OptionView attributes3;
    public final ActionView provider4;
    public final OptionView attributes4;
    public final ActionView provider5;
    public final OptionView attributes5;
    public final ActionView provider6;
    public final OptionView attributes6;
    /**
     * This is the view that find searched, so a binding made by inflate holds the parent
     * ViewGroup, not a separate inflated root.
     */
    private final View view;

    /**
     * Private, so find is the only caller, and it calls this only after all fifteen lookups
     * returned non-null. No field is therefore ever null.
     */
    private ContentLayoutBinding(View view, HeaderView prefix, OptionView attributes, OptionView attributes1, OptionView attributes2, OptionView attributes3, OptionView attributes4, OptionView attributes5, OptionView attributes6, ActionView provider, ActionView provider1, ActionView provider2, ActionView provider3, ActionView provider4, ActionView provider5, ActionView provider6) {
        this.view = view;
        this.prefix = prefix;
        this.attributes = attributes;
        this.attributes1 = attributes1;
        this.attributes2 = attributes2;
        this.attributes3 = attributes3;
        this.attributes4 = attributes4;
        this.attributes5 = attributes5;
        this.attributes6 = attributes6;
        this.provider = provider;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    @Override
    public View getRoot() {
        return this.view;
    }

    /**
     * A null parent throws NullPointerException("parent") before anything is inflated. Inflating
     * with a non-null root attaches the layout to it, and the lookups then search that parent.
     */
    public static ContentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.content_layout, viewGroup);
            return find(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static ContentLayoutBinding find(View view) {
        // id is set before each lookup, so when a check fails it still holds the id that failed.
        // For example, if prefix and attributes are found but attributes1 is not, the message
        // names attributes1.
        int id = R.id.prefix;
        // Lookups run in this order: the header, then attributes through attributes6, then
        // provider through provider6. That order decides which missing view is reported when
        // several are absent.
        HeaderView prefix = (HeaderView) ViewFinder.findChildViewById(view, id);
        if (prefix != null) {
            id = R.id.attributes;
            OptionView attributes = (OptionView) ViewFinder.findChildViewById(view, id);
            if (attributes != null) {
                id = R.id.attributes1;
                OptionView attributes1 = (OptionView) ViewFinder.findChildViewById(view, id);
                if (attributes1 != null) {
                    id = R.id.attributes2;
                    OptionView attributes2 = (OptionView) ViewFinder.findChildViewById(view, id);
                    if (attributes2 != null) {
                        id = R.id.attributes3;
                        OptionView attributes3 = (OptionView) ViewFinder.findChildViewById(view, id);
                        if (attributes3 != null) {
                            id = R.id.attributes4;
                            OptionView attributes4 = (OptionView) ViewFinder.findChildViewById(view, id);
                            if (attributes4 != null) {
                                id = R.id.attributes5;
                                OptionView attributes5 = (OptionView) ViewFinder.findChildViewById(view, id);
                                if (attributes5 != null) {
                                    id = R.id.attributes6;
                                    OptionView attributes6 = (OptionView) ViewFinder.findChildViewById(view, id);
                                    if (attributes6 != null) {
                                        id = R.id.provider;
                                        ActionView provider = (ActionView) ViewFinder.findChildViewById(view, id);
                                        if (provider != null) {
                                            id = R.id.provider1;
                                            ActionView provider1 = (ActionView) ViewFinder.findChildViewById(view, id);
                                            if (provider1 != null) {
                                                id = R.id.provider2;
                                                ActionView provider2 = (ActionView) ViewFinder.findChildViewById(view, id);
                                                if (provider2 != null) {
                                                    id = R.id.provider3;
                                                    ActionView provider3 = (ActionView) ViewFinder.findChildViewById(view, id);
                                                    if (provider3 != null) {
                                                        id = R.id.provider4;
                                                        ActionView provider4 = (ActionView) ViewFinder.findChildViewById(view, id);
                                                        if (provider4 != null) {
                                                            id = R.id.provider5;
                                                            ActionView provider5 = (ActionView) ViewFinder.findChildViewById(view, id);
                                                            if (provider5 != null) {
                                                                id = R.id.provider6;
                                                                ActionView provider6 = (ActionView) ViewFinder.findChildViewById(view, id);
                                                                if (provider6 != null) {
                                                                    // Arguments follow the constructor's order: view,
                                                                    // header, the seven option views, then the seven
                                                                    // action views. Swapping two views of the same type
                                                                    // would still compile but would bind the wrong
                                                                    // views.
                                                                    return new ContentLayoutBinding(view, prefix, attributes, attributes1, attributes2, attributes3, attributes4, attributes5, attributes6, provider, provider1, provider2, provider3, provider4, provider5, provider6);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed null check falls through to here. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
