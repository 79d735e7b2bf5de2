/*
 * Binds the modifier_of_modifier_view_no_outline layout, a FrameLayout root, to six required
 * children. One of these children is a ConstraintLayout whose ID is rootView. Because that child
 * takes the name, the holder keeps the FrameLayout in a field named root, and getRoot returns that
 * field. inflate passes the inflated root to bind, which resolves the children in order and throws
 * on the first absent one.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class ModifierOfModifierViewNoOutlineBinding implements ViewBinding {
    /**
     * The outermost FrameLayout of the layout and the value of getRoot. It is distinct from the
     * rootView field below.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageView checkArrow;

    @NonNull
    public final TextView childModifiers;

    @NonNull
    public final FrameLayout errorBackground;

    @NonNull
    public final TextView modifierName;

    @NonNull
    public final TextView modifierPrice;

    /**
     * A child ConstraintLayout found by the rootView ID, not the holder's root. Code needing the
     * top-level view must call getRoot instead.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private ModifierOfModifierViewNoOutlineBinding(@NonNull FrameLayout root,
            @NonNull ImageView checkArrow, @NonNull TextView childModifiers,
            @NonNull FrameLayout errorBackground, @NonNull TextView modifierName,
            @NonNull TextView modifierPrice, @NonNull ConstraintLayout rootView) {
        this.root = root;
        this.checkArrow = checkArrow;
        this.childModifiers = childModifiers;
        this.errorBackground = errorBackground;
        this.modifierName = modifierName;
        this.modifierPrice = modifierPrice;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ModifierOfModifierViewNoOutlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifierOfModifierViewNoOutlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching returns the FrameLayout root itself. The manual
        // addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.modifier_of_modifier_view_no_outline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifierOfModifierViewNoOutlineBinding bind(@NonNull View rootView) {
        // Set before each search so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.checkArrow;
            ImageView checkArrow = ViewBindings.findChildViewById(rootView, id);
            if (checkArrow == null) {
                break missingId;
            }

            id = R.id.childModifiers;
            TextView childModifiers = ViewBindings.findChildViewById(rootView, id);
            if (childModifiers == null) {
                break missingId;
            }

            id = R.id.errorBackground;
            FrameLayout errorBackground = ViewBindings.findChildViewById(rootView, id);
            if (errorBackground == null) {
                break missingId;
            }

            id = R.id.modifierName;
            TextView modifierName = ViewBindings.findChildViewById(rootView, id);
            if (modifierName == null) {
                break missingId;
            }

            id = R.id.modifierPrice;
            TextView modifierPrice = ViewBindings.findChildViewById(rootView, id);
            if (modifierPrice == null) {
                break missingId;
            }

            // The search covers only views below the root's children, so this finds the inner
            // ConstraintLayout, never the FrameLayout passed in. The trailing underscore keeps the
            // local apart from the rootView parameter.
            id = R.id.rootView;
            ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            // The parameter rootView is cast to become the root field, while rootView_ fills the
            // rootView field. Swapping them would make getRoot return the inner layout.
            return new ModifierOfModifierViewNoOutlineBinding((FrameLayout) rootView, checkArrow,
                    childModifiers, errorBackground, modifierName, modifierPrice, rootView_);
        }
        // Throws with the resource name of the first missing child in lookup order, for example
        // childModifiers when checkArrow exists but childModifiers does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
