/*
 * Binds one favorite item row, a LinearLayout root holding two CardView containers, an item image,
 * text, description and price text views, and add and favorite icons, to typed final fields.
 * inflate loads favorite_item_item and passes the root to bind; bind may also be called on a view
 * already inflated from that layout. bind finds all eight children by ID and stops at the first
 * one missing, throwing a NullPointerException that names it.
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

public final class FavoriteItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addItem;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final CardView favoriteItemBackground;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CardView itemImageCard;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text;

  /**
   * Every argument reaches here from bind only after its null check, so each field is non-null
   * once the object is constructed.
   */
  private FavoriteItemItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addItem,
      @NonNull TextView description, @NonNull ImageView favorite,
      @NonNull CardView favoriteItemBackground, @NonNull ImageView itemImage,
      @NonNull CardView itemImageCard, @NonNull TextView price, @NonNull TextView text) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.description = description;
    this.favorite = favorite;
    this.favoriteItemBackground = favoriteItemBackground;
    this.itemImage = itemImage;
    this.itemImageCard = itemImageCard;
    this.price = price;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so a non-null parent can supply layout
   * parameters. The root is added by addView only when attachToParent is true, and passing true
   * with a null parent fails at addView.
   */
  @NonNull
  public static FavoriteItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteItemItemBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other rows, no field here is the root itself, so every field comes from a lookup
    // below rootView. id is assigned before each search, so a break leaves the first missing ID.
    missingId: {
      id = R.id.addItem;
      ImageView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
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

      id = R.id.favoriteItemBackground;
      CardView favoriteItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItemBackground == null) {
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

      // The cast assumes the layout root is a LinearLayout. Any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FavoriteItemItemBinding((LinearLayout) rootView, addItem, description, favorite,
          favoriteItemBackground, itemImage, itemImageCard, price, text);
    }
    // getResourceName converts the numeric ID to a name, such as one ending in id/itemImageCard,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
