/*
 * Binds the modifier_text_view layout's nine required views, quantity controls and modifier name,
 * price, image and selection, directly under a caller-supplied parent. Unlike the other holders,
 * inflate adds the layout's contents to parent and binds the parent itself. getRoot therefore
 * returns the container the caller passed in. bind searches beneath that container in a fixed
 * order and throws on the first ID it cannot find.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.google.android.material.internal.CheckableImageButton;

public final class ModifierTextViewBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever container was passed to inflate or bind, not a
     * view created by this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout modQtyContainer;

    @NonNull
    public final ImageView modQtyMinus;

    @NonNull
    public final ImageView modQtyPlus;

    @NonNull
    public final TextView modQuantity;

    @NonNull
    public final ImageView modifierImage;

    @NonNull
    public final TextView modifierName;

    @NonNull
    public final TextView modifierPrice;

    @NonNull
    public final CheckableImageButton modifierSelection;

    /**
     * A LinearLayout inside the bound tree found by its own ID; it is not the object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout modifierTextRoot;

    private ModifierTextViewBinding(@NonNull View rootView, @NonNull LinearLayout modQtyContainer,
            @NonNull ImageView modQtyMinus, @NonNull ImageView modQtyPlus,
            @NonNull TextView modQuantity, @NonNull ImageView modifierImage,
            @NonNull TextView modifierName, @NonNull TextView modifierPrice,
            @NonNull CheckableImageButton modifierSelection,
            @NonNull LinearLayout modifierTextRoot) {
        this.rootView = rootView;
        this.modQtyContainer = modQtyContainer;
        this.modQtyMinus = modQtyMinus;
        this.modQtyPlus = modQtyPlus;
        this.modQuantity = modQuantity;
        this.modifierImage = modifierImage;
        this.modifierName = modifierName;
        this.modifierPrice = modifierPrice;
        this.modifierSelection = modifierSelection;
        this.modifierTextRoot = modifierTextRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only this overload exists because the layout can only be used by adding its contents to an
     * existing parent.
     */
    @NonNull
    public static ModifierTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not enforced at runtime, so this check fails early with the message
        // parent instead of failing later inside inflation or binding.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. Its return value is
        // ignored because parent is what gets bound.
        inflater.inflate(R.layout.modifier_text_view, parent);
        // Because all children of parent are searched, a view with one of these IDs already
        // present in parent could be matched before the newly added one. findChildViewById returns
        // the first match in child order.
        return bind(parent);
    }

    @NonNull
    public static ModifierTextViewBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the absent view.
        int id;
        missingId: {
            id = R.id.modQtyContainer;
            LinearLayout modQtyContainer = ViewBindings.findChildViewById(rootView, id);
            if (modQtyContainer == null) {
                break missingId;
            }

            id = R.id.modQtyMinus;
            ImageView modQtyMinus = ViewBindings.findChildViewById(rootView, id);
            if (modQtyMinus == null) {
                break missingId;
            }

            id = R.id.modQtyPlus;
            ImageView modQtyPlus = ViewBindings.findChildViewById(rootView, id);
            if (modQtyPlus == null) {
                break missingId;
            }

            id = R.id.modQuantity;
            TextView modQuantity = ViewBindings.findChildViewById(rootView, id);
            if (modQuantity == null) {
                break missingId;
            }

            id = R.id.modifierImage;
            ImageView modifierImage = ViewBindings.findChildViewById(rootView, id);
            if (modifierImage == null) {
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

            id = R.id.modifierSelection;
            CheckableImageButton modifierSelection = ViewBindings.findChildViewById(rootView, id);
            if (modifierSelection == null) {
                break missingId;
            }

            id = R.id.modifierTextRoot;
            LinearLayout modifierTextRoot = ViewBindings.findChildViewById(rootView, id);
            if (modifierTextRoot == null) {
                break missingId;
            }

            // No cast is applied, so any View root is accepted. If it has no children, the first
            // lookup fails and the exception names modQtyContainer.
            return new ModifierTextViewBinding(rootView, modQtyContainer, modQtyMinus, modQtyPlus,
                    modQuantity, modifierImage, modifierName, modifierPrice, modifierSelection,
                    modifierTextRoot);
        }
        // Only reached after a break. The message carries the full resource name of the first
        // missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
