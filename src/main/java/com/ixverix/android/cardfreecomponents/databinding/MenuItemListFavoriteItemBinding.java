/*
 * Holds typed references to the views of the menu_item_list_favorite_item layout. Inflation yields
 * a detached root, which bind checks child by child, throwing at the first required view that is
 * absent, before wrapping the results in a new binding. Unlike every other field, root is not
 * searched for: it is the same FrameLayout as rootView, reachable both as a public field and
 * through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class MenuItemListFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addItemButton;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CardView itemImageCard;

  @NonNull
  public final TextView lowStock;

  @NonNull
  public final TextView newItem;

  @NonNull
  public final TextView price;

  /**
   * The same object as rootView, so a change made through either one affects the single root view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView text;

  /**
   * The argument order must match the call in bind. Several parameters share a type, such as the
   * five TextViews, so swapping two of them still compiles but binds the wrong views.
   */
  private MenuItemListFavoriteItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addItemButton, @NonNull CardView cardRoot, @NonNull TextView description,
      @NonNull ImageView favorite, @NonNull ImageView itemImage, @NonNull CardView itemImageCard,
      @NonNull TextView lowStock, @NonNull TextView newItem, @NonNull TextView price,
      @NonNull FrameLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.addItemButton = addItemButton;
    this.cardRoot = cardRoot;
    this.description = description;
    this.favorite = favorite;
    this.itemImage = itemImage;
    this.itemImageCard = itemImageCard;
    this.lowStock = lowStock;
    this.newItem = newItem;
    this.price = price;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemListFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemListFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.menu_item_list_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemListFavoriteItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.addItemButton;
      // findChildViewById returns null when no descendant has this id, which ends the block.
      // Assigning to ImageView casts the result, so a view of another class fails with
      // ClassCastException.
      ImageView addItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addItemButton == null) {
        break missingId;
      }

      id = R.id.cardRoot;
      CardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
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

      id = R.id.lowStock;
      TextView lowStock = ViewBindings.findChildViewById(rootView, id);
      if (lowStock == null) {
        break missingId;
      }

      id = R.id.newItem;
      TextView newItem = ViewBindings.findChildViewById(rootView, id);
      if (newItem == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and so cannot match the root by its own id;
      // the root is cast directly instead. A root that is not a FrameLayout fails here, before
      // text is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and root receive the same object.
      return new MenuItemListFavoriteItemBinding((FrameLayout) rootView, addItemButton, cardRoot,
          description, favorite, itemImage, itemImageCard, lowStock, newItem, price, root, text);
    }
    // For example, a layout lacking description produces a message ending in ":id/description".
    // Because lookups run in order, only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
