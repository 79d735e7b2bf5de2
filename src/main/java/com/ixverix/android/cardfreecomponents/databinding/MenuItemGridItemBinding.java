/*
 * Gives typed access to the views of the menu_item_grid_item layout, so callers read fields
 * instead of searching the view tree themselves. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order, casts the root
 * to FrameLayout and builds the binding through the private constructor. The binding holds only
 * these final view references, and bind throws rather than return a binding with a view left
 * unset.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class MenuItemGridItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addItemButton;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CardView itemImageCard;

  @NonNull
  public final ConstraintLayout itemImageContainer;

  @NonNull
  public final TextView lowStock;

  @NonNull
  public final LinearLayout menuItemBanner;

  /**
   * Found among the root's descendants like the other views, so it is a separate ConstraintLayout
   * inside the FrameLayout held in rootView, not that FrameLayout itself.
   */
  @NonNull
  public final ConstraintLayout menuItemRoot;

  @NonNull
  public final TextView newItem;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView text;

  private MenuItemGridItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView addItemButton,
      @NonNull CardView cardRoot, @NonNull ImageView favorite, @NonNull CardView imageCard,
      @NonNull ImageView itemImage, @NonNull CardView itemImageCard,
      @NonNull ConstraintLayout itemImageContainer, @NonNull TextView lowStock,
      @NonNull LinearLayout menuItemBanner, @NonNull ConstraintLayout menuItemRoot,
      @NonNull TextView newItem, @NonNull TextView price, @NonNull TextView rating,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.addItemButton = addItemButton;
    this.cardRoot = cardRoot;
    this.favorite = favorite;
    this.imageCard = imageCard;
    this.itemImage = itemImage;
    this.itemImageCard = itemImageCard;
    this.itemImageContainer = itemImageContainer;
    this.lowStock = lowStock;
    this.menuItemBanner = menuItemBanner;
    this.menuItemRoot = menuItemRoot;
    this.newItem = newItem;
    this.price = price;
    this.rating = rating;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // the parent; a non-null parent is still used to build that root's layout params. Attaching,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.menu_item_grid_item, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemGridItemBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a break leaves the block, id still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.addItemButton;
      // findChildViewById searches only below the root and returns null when nothing matches,
      // which ends the block at this view. The result is cast to the declared type on assignment,
      // so a view of another class fails with ClassCastException.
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

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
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

      id = R.id.itemImageContainer;
      ConstraintLayout itemImageContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after every child
      // lookup has already succeeded.
      return new MenuItemGridItemBinding((FrameLayout) rootView, addItemButton, cardRoot, favorite,
          imageCard, itemImage, itemImageCard, itemImageContainer, lowStock, menuItemBanner,
          menuItemRoot, newItem, price, rating, text);
    }
    // getResourceName gives the id's full package:type/entry name. For example, if the layout
    // lacks the text view, the message ends in ":id/text"; when several views are missing, only
    // the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
