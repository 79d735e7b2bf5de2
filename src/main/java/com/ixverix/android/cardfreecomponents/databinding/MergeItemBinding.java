/*
 * Holds direct references to the five required child views of the merge_item layout: a
 * LinearLayout root with two ImageViews, two TextViews and a CheckableImageButton. Both inflate
 * overloads funnel into bind. bind looks up each child by ID under the root and either builds the
 * holder or throws when a child is absent. Every field is final and set once in the private
 * constructor, so a holder keeps pointing at the view tree it was bound to.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.google.android.material.internal.CheckableImageButton;

public final class MergeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView autoReloadIcon;

    @NonNull
    public final TextView balance;

    @NonNull
    public final TextView cardNum;

    @NonNull
    public final CheckableImageButton giftCardSelection;

    @NonNull
    public final ImageView mergeCardIcon;

    private MergeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView autoReloadIcon,
            @NonNull TextView balance, @NonNull TextView cardNum,
            @NonNull CheckableImageButton giftCardSelection, @NonNull ImageView mergeCardIcon) {
        this.rootView = rootView;
        this.autoReloadIcon = autoReloadIcon;
        this.balance = balance;
        this.cardNum = cardNum;
        this.giftCardSelection = giftCardSelection;
        this.mergeCardIcon = mergeCardIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the returned root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MergeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the parent supply layout params
        // while still returning the layout's own root. Attaching is then done by hand, so the root
        // rather than the parent is what gets bound. If attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.merge_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MergeItemBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.autoReloadIcon;
            ImageView autoReloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (autoReloadIcon == null) {
                break missingId;
            }

            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.cardNum;
            TextView cardNum = ViewBindings.findChildViewById(rootView, id);
            if (cardNum == null) {
                break missingId;
            }

            id = R.id.giftCardSelection;
            CheckableImageButton giftCardSelection = ViewBindings.findChildViewById(rootView, id);
            if (giftCardSelection == null) {
                break missingId;
            }

            id = R.id.mergeCardIcon;
            ImageView mergeCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (mergeCardIcon == null) {
                break missingId;
            }

            // The cast means bind only accepts a LinearLayout root; any other root type fails with
            // ClassCastException even when every child exists.
            return new MergeItemBinding((LinearLayout) rootView, autoReloadIcon, balance, cardNum,
                    giftCardSelection, mergeCardIcon);
        }
        // Reached only through a break. The first missing ID in lookup order is reported: if
        // balance and cardNum are both absent, the message names balance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
