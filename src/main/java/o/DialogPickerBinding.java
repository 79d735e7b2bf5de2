/*
 * Holds typed references to the views of the dialog_picker layout so callers can reach each child
 * without repeated id lookups. inflate places the layout inside the given parent and then binds
 * from that parent. bind looks up each required child by id in a fixed order. It builds the holder
 * only when every lookup succeeds, and otherwise throws a NullPointerException naming the first id
 * that was not found. getRoot returns whatever view bind was given.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class DialogPickerBinding implements BindingRoot {
    /**
     * The view passed to bind; when built through inflate this is the parent, not a separate
     * layout root.
     */
    private final View rootView;

    public final FrameLayout frameLayout;

    public final HeaderView titleView;

    public final LabelView subtitleView;

    public final OptionListView listA;

    public final OptionListView listB;

    public final RadioButton firstRadio;

    public final RadioGroup radioGroup;

    public final RadioButton secondRadio;

    public final LabelView footerView;

    private DialogPickerBinding(View rootView, FrameLayout frameLayout, HeaderView titleView,
            LabelView subtitleView, OptionListView listA, OptionListView listB, RadioButton firstRadio,
            RadioGroup radioGroup, RadioButton secondRadio, LabelView footerView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listA = listA;
        this.listB = listB;
        this.firstRadio = firstRadio;
        this.radioGroup = radioGroup;
        this.secondRadio = secondRadio;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required because the two-argument inflate attaches the inflated views to parent
     * when parent is non-null, and bind then searches parent for them.
     */
    public static DialogPickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            inflater.inflate(R.layout.dialog_picker, parent);
            return bind(parent);
        }
    }

    /**
     * The local id always holds the id currently being looked up. For example, if title_view is
     * absent, the chain stops with id equal to R.id.title_view, and the error names that view.
     */
    public static DialogPickerBinding bind(View rootView) {
        int id = R.id.frame_layout;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById((View) rootView, id);
        if (frameLayout != null) {
            id = R.id.title_view;
            HeaderView titleView = (HeaderView) ViewFinder.findChildViewById((View) rootView, id);
            if (titleView != null) {
                id = R.id.subtitle_view;
                LabelView subtitleView = (LabelView) ViewFinder.findChildViewById((View) rootView, id);
                if (subtitleView != null) {
                    id = R.id.list_a;
                    OptionListView listA = (OptionListView) ViewFinder.findChildViewById((View) rootView, id);
                    if (listA != null) {
                        id = R.id.list_b;
                        OptionListView listB = (OptionListView) ViewFinder.findChildViewById((View) rootView, id);
                        if (listB != null) {
                            id = R.id.first_radio;
                            RadioButton firstRadio = (RadioButton) ViewFinder.findChildViewById((View) rootView, id);
                            if (firstRadio != null) {
                                id = R.id.radio_group;
                                RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById((View) rootView, id);
                                if (radioGroup != null) {
                                    id = R.id.second_radio;
                                    RadioButton secondRadio = (RadioButton) ViewFinder.findChildViewById((View) rootView, id);
                                    if (secondRadio != null) {
                                        id = R.id.footer_view;
                                        LabelView footerView = (LabelView) ViewFinder.findChildViewById((View) rootView, id);
                                        if (footerView != null) {
                                            return new DialogPickerBinding((View) rootView, frameLayout, titleView, subtitleView, listA, listB, firstRadio, radioGroup, secondRadio, footerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
