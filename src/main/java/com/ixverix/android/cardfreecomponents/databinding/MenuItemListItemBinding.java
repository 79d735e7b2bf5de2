/*
 * Wraps the inflated menu_item_list_item layout so callers reach its sixteen named views through
 * final fields instead of searching for them each time. Either inflate overload builds the view
 * tree and passes it to bind. bind can also be called directly on a tree inflated elsewhere. It
 * resolves every child once and hands them all to the private constructor, so an instance exists
 * only when every required view was found.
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

public final class MenuItemListItemBinding implements ViewBinding {
  /**
   * Top FrameLayout of the inflated tree; getRoot returns it, and it is the same object as the
   * public root field.
   */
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
  public final ConstraintLayout itemContents;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemImage2;

  @NonNull
  public final CardView itemImageCard;

  @NonNull
  public final CardView itemImageCard2;

  @NonNull
  public final LinearLayout itemText;

  @NonNull
  public final TextView lowStock;

  @NonNull
  public final TextView newItem;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rating;

  /**
   * Not a looked-up child: bind fills it by casting rootView, so it always refers to the same view
   * as getRoot().
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView text;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private MenuItemListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView addItemButton,
      @NonNull CardView cardRoot, @NonNull TextView description, @NonNull ImageView favorite,
      @NonNull ConstraintLayout itemContents, @NonNull ImageView itemImage,
      @NonNull ImageView itemImage2, @NonNull CardView itemImageCard,
      @NonNull CardView itemImageCard2, @NonNull LinearLayout itemText,
      @NonNull TextView lowStock, @NonNull TextView newItem, @NonNull TextView price,
      @NonNull TextView rating, @NonNull FrameLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.addItemButton = addItemButton;
    this.cardRoot = cardRoot;
    this.description = description;
    this.favorite = favorite;
    this.itemContents = itemContents;
    this.itemImage = itemImage;
    this.itemImage2 = itemImage2;
    this.itemImageCard = itemImageCard;
    this.itemImageCard2 = itemImageCard2;
    this.itemText = itemText;
    this.lowStock = lowStock;
    this.newItem = newItem;
    this.price = price;
    this.rating = rating;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MenuItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build LayoutParams for the
    // root from parent and return the new root rather than parent; the attach is done separately
    // below. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.menu_item_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static MenuItemListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is left by break on the first null lookup; id was set before each lookup,
    // so after a break it names the child that failed. For example, if description is absent,
    // addItemButton and cardRoot are found, id is left as R.id.description, and no later child is
    // searched.
    missingId: {
      id = R.id.addItemButton;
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

      id = R.id.itemContents;
      ConstraintLayout itemContents = ViewBindings.findChildViewById(rootView, id);
      if (itemContents == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemImage2;
      ImageView itemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImage2 == null) {
        break missingId;
      }

      id = R.id.itemImageCard;
      CardView itemImageCard = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCard == null) {
        break missingId;
      }

      id = R.id.itemImageCard2;
      CardView itemImageCard2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCard2 == null) {
        break missingId;
      }

      id = R.id.itemText;
      LinearLayout itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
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

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The root field is the cast rootView itself, not a child lookup; because the cast comes
      // before the text lookup, a root that is not a FrameLayout throws ClassCastException here
      // even when text is also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; rootView is cast again for the
      // private field.
      return new MenuItemListItemBinding((FrameLayout) rootView, addItemButton, cardRoot,
          description, favorite, itemContents, itemImage, itemImage2, itemImageCard, itemImageCard2,
          itemText, lowStock, newItem, price, rating, root, text);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
