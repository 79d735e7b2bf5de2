/*
 * Binds the modifier_of_modifier_details_view layout, a LinearLayout root, to its two required
 * TextViews. Either inflate overload produces the root and passes it to bind. bind resolves item,
 * then modifiers, and throws an exception naming the first one not found.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class ModifierOfModifierDetailsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView item;

    @NonNull
    public final TextView modifiers;

    private ModifierOfModifierDetailsViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView item, @NonNull TextView modifiers) {
        this.rootView = rootView;
        this.item = item;
        this.modifiers = modifiers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifierOfModifierDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifierOfModifierDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than parent. Attaching happens only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.modifier_of_modifier_details_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifierOfModifierDetailsViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is stored before searching so a failed lookup can be reported after the
            // break.
            id = R.id.item;
            TextView item = ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            id = R.id.modifiers;
            TextView modifiers = ViewBindings.findChildViewById(rootView, id);
            if (modifiers == null) {
                break missingId;
            }

            // The cast limits bind to a LinearLayout root; another type throws ClassCastException.
            return new ModifierOfModifierDetailsViewBinding((LinearLayout) rootView, item,
                    modifiers);
        }
        // The message uses the resource name, so a missing item view is reported by name rather
        // than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
