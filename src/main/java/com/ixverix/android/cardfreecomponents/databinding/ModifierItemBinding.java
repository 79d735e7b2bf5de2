/*
 * Binds the modifier_item layout, a RelativeLayout root, to eight required child views, among them
 * a MenuItemModifiersLayout. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an already inflated root to bind; both paths end in the same ordered lookup.
 * Lookups run in field declaration order. The first absent view stops the search and raises an
 * exception naming its resource, so a holder never exists with a null field.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.MenuItemModifiersLayout;

public final class ModifierItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout errorBackground;

    @NonNull
    public final LinearLayout groupHeader;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final ImageView hideArrow;

    @NonNull
    public final TextView modQtyLabel;

    @NonNull
    public final MenuItemModifiersLayout modifiersLayout;

    /**
     * Typed as plain View, so any view class carrying the nameDivider ID satisfies bind.
     */
    @NonNull
    public final View nameDivider;

    @NonNull
    public final TextView selectLabel;

    private ModifierItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout errorBackground, @NonNull LinearLayout groupHeader,
            @NonNull TextView groupName, @NonNull ImageView hideArrow,
            @NonNull TextView modQtyLabel, @NonNull MenuItemModifiersLayout modifiersLayout,
            @NonNull View nameDivider, @NonNull TextView selectLabel) {
        this.rootView = rootView;
        this.errorBackground = errorBackground;
        this.groupHeader = groupHeader;
        this.groupName = groupName;
        this.hideArrow = hideArrow;
        this.modQtyLabel = modQtyLabel;
        this.modifiersLayout = modifiersLayout;
        this.nameDivider = nameDivider;
        this.selectLabel = selectLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifierItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifierItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent but
        // returns the inflated root itself, which is what bind needs.
        View root = inflater.inflate(R.layout.modifier_item, parent, false);
        if (attachToParent) {
            // parent is declared nullable yet is dereferenced here, so attachToParent true with a
            // null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifierItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so it identifies the missing view when control
        // breaks out of the block.
        int id;
        missingId: {
            id = R.id.errorBackground;
            // findChildViewById searches below rootView's children, not rootView itself, so a root
            // that carries one of these IDs does not satisfy the lookup.
            RelativeLayout errorBackground = ViewBindings.findChildViewById(rootView, id);
            if (errorBackground == null) {
                break missingId;
            }

            id = R.id.groupHeader;
            LinearLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
            if (groupHeader == null) {
                break missingId;
            }

            id = R.id.groupName;
            TextView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.hideArrow;
            ImageView hideArrow = ViewBindings.findChildViewById(rootView, id);
            if (hideArrow == null) {
                break missingId;
            }

            id = R.id.modQtyLabel;
            TextView modQtyLabel = ViewBindings.findChildViewById(rootView, id);
            if (modQtyLabel == null) {
                break missingId;
            }

            id = R.id.modifiersLayout;
            MenuItemModifiersLayout modifiersLayout = ViewBindings.findChildViewById(rootView, id);
            if (modifiersLayout == null) {
                break missingId;
            }

            id = R.id.nameDivider;
            View nameDivider = ViewBindings.findChildViewById(rootView, id);
            if (nameDivider == null) {
                break missingId;
            }

            id = R.id.selectLabel;
            TextView selectLabel = ViewBindings.findChildViewById(rootView, id);
            if (selectLabel == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; another root type throws ClassCastException
            // after all lookups succeed.
            return new ModifierItemBinding((RelativeLayout) rootView, errorBackground, groupHeader,
                    groupName, hideArrow, modQtyLabel, modifiersLayout, nameDivider, selectLabel);
        }
        // getResourceName returns the full package:type/entry form for the message. It throws
        // Resources.NotFoundException instead if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
