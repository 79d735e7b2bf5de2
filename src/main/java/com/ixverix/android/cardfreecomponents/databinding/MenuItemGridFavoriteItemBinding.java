/*
 * Gives typed, final references to the views in the menu_item_grid_favorite_item layout that carry
 * an ID. Both inflate overloads inflate the layout and then call bind, which resolves each child
 * in a fixed order. The instance is built only when no lookup returns null. The root is cast to
 * FrameLayout, while menuItemRoot is a ConstraintLayout found by ID below that root, so the two
 * are different objects.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

/**
 * All fields are final and assigned once by the private constructor, and only bind reaches it.
 */
public final class MenuItemGridFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addItemButton;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final RelativeLayout itemImageContainer;

  @NonNull
  public final TextView lowStock;

  @NonNull
  public final LinearLayout menuItemBanner;

  /**
   * Unlike the root, this view comes from an ID lookup, so it is a descendant of getRoot() and not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout menuItemRoot;

  @NonNull
  public final TextView newItem;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text;

  /**
   * Each argument has been null-checked by bind before this runs.
   */
  private MenuItemGridFavoriteItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addItemButton, @NonNull CardView cardRoot, @NonNull ImageView favorite,
      @NonNull ImageView itemImage, @NonNull RelativeLayout itemImageContainer,
      @NonNull TextView lowStock, @NonNull LinearLayout menuItemBanner,
      @NonNull ConstraintLayout menuItemRoot, @NonNull TextView newItem, @NonNull TextView price,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.addItemButton = addItemButton;
    this.cardRoot = cardRoot;
    this.favorite = favorite;
    this.itemImage = itemImage;
    this.itemImageContainer = itemImageContainer;
    this.lowStock = lowStock;
    this.menuItemBanner = menuItemBanner;
    this.menuItemRoot = menuItemRoot;
    this.newItem = newItem;
    this.price = price;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemGridFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   * Passing parent with attachToRoot false lets the inflater build layout params for that parent
   * without adding the view twice.
   */
  @NonNull
  public static MenuItemGridFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_grid_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemGridFavoriteItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // On a null lookup, break leaves the block with id still set to the ID that failed, and the
    // error path after the block reports that ID.
    missingId: {
      id = R.id.addItemButton;
      // The order of these lookups decides which ID is reported when several are absent: with both
      // addItemButton and price missing, only addItemButton is named.
      ImageView addItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addItemButton == null) {
        break missingId;
      }

      id = R.id.cardRoot;
      CardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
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

      id = R.id.itemImageContainer;
      RelativeLayout itemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemImageContainer == null) {
        break missingId;
      }

      id = R.id.lowStock;
      TextView lowStock = ViewBindings.findChildViewById(rootView, id);
      if (lowStock == null) {
        break missingId;
      }

      id = R.id.menuItemBanner;
      LinearLayout menuItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (menuItemBanner == null) {
        break missingId;
      }

      // This lookup runs like the others and is reported if it is missing, because this
      // ConstraintLayout is a child of the FrameLayout root.
      id = R.id.menuItemRoot;
      ConstraintLayout menuItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (menuItemRoot == null) {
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after every lookup has passed, so a root of
      // another type throws ClassCastException at this point.
      return new MenuItemGridFavoriteItemBinding((FrameLayout) rootView, addItemButton, cardRoot,
          favorite, itemImage, itemImageContainer, lowStock, menuItemBanner, menuItemRoot, newItem,
          price, text);
    }
    // Control reaches here only through a break. The message carries the full resource name, so a
    // missing price view gives a message ending in ":id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
