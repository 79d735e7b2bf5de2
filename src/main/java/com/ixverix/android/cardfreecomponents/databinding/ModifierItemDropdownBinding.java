/*
 * Binds the modifier_item_dropdown layout, a RelativeLayout root, to four required children, one
 * of them a Spinner. The inflate overloads build the view tree and hand its root to bind. bind
 * resolves the children in a fixed order and stops at the first one missing, throwing an exception
 * that names that ID.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class ModifierItemDropdownBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout errorBackground;

    @NonNull
    public final LinearLayout groupHeader;

    /**
     * Declared as plain View, so whatever widget the layout uses for this ID is accepted.
     */
    @NonNull
    public final View nameDivider;

    @NonNull
    public final Spinner spinner;

    private ModifierItemDropdownBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout errorBackground, @NonNull LinearLayout groupHeader,
            @NonNull View nameDivider, @NonNull Spinner spinner) {
        this.rootView = rootView;
        this.errorBackground = errorBackground;
        this.groupHeader = groupHeader;
        this.nameDivider = nameDivider;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifierItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachment off, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifierItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflated root, not parent, comes back and
        // is bound. The optional attach below then requires a non-null parent.
        View root = inflater.inflate(R.layout.modifier_item_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifierItemDropdownBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the exception path knows which ID was absent.
        int id;
        missingId: {
            id = R.id.errorBackground;
            RelativeLayout errorBackground = ViewBindings.findChildViewById(rootView, id);
            if (errorBackground == null) {
                break missingId;
            }

            id = R.id.groupHeader;
            LinearLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
            if (groupHeader == null) {
                break missingId;
            }

            id = R.id.nameDivider;
            View nameDivider = ViewBindings.findChildViewById(rootView, id);
            if (nameDivider == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            // Fails with ClassCastException if the bound root is not a RelativeLayout.
            return new ModifierItemDropdownBinding((RelativeLayout) rootView, errorBackground,
                    groupHeader, nameDivider, spinner);
        }
        // Only reached by a break. For example, if groupHeader is absent, the lookups for
        // nameDivider and spinner never run, and the message names groupHeader.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
