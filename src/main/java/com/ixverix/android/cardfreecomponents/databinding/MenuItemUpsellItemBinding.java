/*
 * Binds the menu_item_upsell_item layout: a LinearLayout root holding a CardView found as
 * upsellRoot, an image inside its own card, an add button, and price and text labels. inflate
 * creates the tree and calls bind. bind looks up all six children in a fixed order and throws
 * naming the first absent one; otherwise it passes them to the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class MenuItemUpsellItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addItemButton;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CardView itemImageCard;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text;

  /**
   * Unlike the root fields of the list-item and section bindings, this is a real child looked up
   * by R.id.upsellRoot, so it is a different view from getRoot().
   */
  @NonNull
  public final CardView upsellRoot;

  private MenuItemUpsellItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addItemButton, @NonNull ImageView itemImage,
      @NonNull CardView itemImageCard, @NonNull TextView price, @NonNull TextView text,
      @NonNull CardView upsellRoot) {
    this.rootView = rootView;
    this.addItemButton = addItemButton;
    this.itemImage = itemImage;
    this.itemImageCard = itemImageCard;
    this.price = price;
    this.text = text;
    this.upsellRoot = upsellRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemUpsellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemUpsellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams while inflate still returns the new root rather than parent;
    // the explicit addView then attaches it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_upsell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemUpsellItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, if itemImageCard is absent, addItemButton and itemImage are found, id stays
    // R.id.itemImageCard, and price, text and upsellRoot are never searched.
    missingId: {
      id = R.id.addItemButton;
      ImageView addItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addItemButton == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemImageCard;
      CardView itemImageCard = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCard == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.upsellRoot;
      CardView upsellRoot = ViewBindings.findChildViewById(rootView, id);
      if (upsellRoot == null) {
        break missingId;
      }

      // All six children are non-null here; only rootView is cast, to LinearLayout.
      return new MenuItemUpsellItemBinding((LinearLayout) rootView, addItemButton, itemImage,
          itemImageCard, price, text, upsellRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
