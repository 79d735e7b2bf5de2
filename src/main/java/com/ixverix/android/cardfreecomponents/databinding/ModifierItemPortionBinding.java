/*
 * Binds the modifier_item_portion layout, a LinearLayout root, to two required containers: a
 * LinearLayout and a FlexboxLayout. inflate builds the tree and bind resolves both children by ID.
 * bind throws on the first one absent, so the holder's fields are never null.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ModifierItemPortionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout modOfModsLayout;

    @NonNull
    public final FlexboxLayout portionSelectLayout;

    private ModifierItemPortionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout modOfModsLayout, @NonNull FlexboxLayout portionSelectLayout) {
        this.rootView = rootView;
        this.modOfModsLayout = modOfModsLayout;
        this.portionSelectLayout = portionSelectLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifierItemPortionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller must attach the root later if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifierItemPortionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps parent-derived layout params while
        // returning the layout root. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.modifier_item_portion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifierItemPortionBinding bind(@NonNull View rootView) {
        // Tracks the current lookup; after a break it holds the ID to report.
        int id;
        missingId: {
            id = R.id.modOfModsLayout;
            LinearLayout modOfModsLayout = ViewBindings.findChildViewById(rootView, id);
            if (modOfModsLayout == null) {
                break missingId;
            }

            id = R.id.portionSelectLayout;
            FlexboxLayout portionSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (portionSelectLayout == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; another type throws ClassCastException.
            return new ModifierItemPortionBinding((LinearLayout) rootView, modOfModsLayout,
                    portionSelectLayout);
        }
        // Reports modOfModsLayout if it is missing even when portionSelectLayout is also absent,
        // because lookups stop at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
