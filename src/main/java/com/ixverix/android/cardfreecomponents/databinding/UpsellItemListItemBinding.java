/*
 * Binds the views of the upsell_item_list_item layout to typed fields, so callers reach its card,
 * image, labels, checkbox and plus/minus quantity controls without repeated lookups. The inflate
 * overloads create the layout and pass its root to bind, which finds each required child by id and
 * builds the holder. bind is also the entry point when the view was inflated elsewhere. An
 * instance only keeps view references, and getRoot returns the same top-level layout that the root
 * field holds.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class UpsellItemListItemBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the bound view to LinearLayoutCompat, so the
   * layout's outer element must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout cardBackground;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CardView itemImageCard;

  @NonNull
  public final ImageButton minus;

  @NonNull
  public final ImageButton plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RelativeLayout quantityContainer;

  /**
   * Same object as rootView, because bind passes the one cast root view to both constructor
   * parameters.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private UpsellItemListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout cardBackground, @NonNull CardView cardRoot,
      @NonNull TextView categoryLabel, @NonNull CheckBox checkbox,
      @NonNull TextView description, @NonNull ImageView itemImage,
      @NonNull CardView itemImageCard, @NonNull ImageButton minus, @NonNull ImageButton plus,
      @NonNull TextView price, @NonNull TextView quantity, @NonNull RelativeLayout quantityContainer,
      @NonNull LinearLayoutCompat root, @NonNull TextView text) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardRoot = cardRoot;
    this.categoryLabel = categoryLabel;
    this.checkbox = checkbox;
    this.description = description;
    this.itemImage = itemImage;
    this.itemImageCard = itemImageCard;
    this.minus = minus;
    this.plus = plus;
    this.price = price;
    this.quantity = quantity;
    this.quantityContainer = quantityContainer;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root
    // rather than parent, which is what bind needs; parent still supplies layout params. A caller
    // passing attachToParent as true must supply a non-null parent.
    View root = inflater.inflate(R.layout.upsell_item_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellItemListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the block it names the child that was not
    // found.
    int id;
    // Labeled block used as an early exit: any null lookup breaks out to the exception below,
    // while a full success returns from inside.
    missingId: {
      id = R.id.cardBackground;
      LinearLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.cardRoot;
      CardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.categoryLabel;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.minus;
      ImageButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantityContainer;
      RelativeLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      // Needs no lookup because the root is the view being bound; the cast throws
      // ClassCastException if rootView is not a LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new UpsellItemListItemBinding((LinearLayoutCompat) rootView, cardBackground, cardRoot,
          categoryLabel, checkbox, description, itemImage, itemImageCard, minus, plus, price,
          quantity, quantityContainer, root, text);
    }
    // getResourceName turns the recorded numeric id into its full package:type/entry name, so a
    // layout lacking the minus button yields a message ending in the full name of R.id.minus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
