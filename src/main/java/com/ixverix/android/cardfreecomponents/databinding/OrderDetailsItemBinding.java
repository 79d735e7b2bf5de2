/*
 * Binds the views of the order_details_item layout, whose root is a SwipeLayout from the daimajia
 * swipe library, to typed fields. inflate builds the layout and hands its root to bind. bind looks
 * up twenty child IDs in order, throws naming the first one that is absent, and only after that
 * casts the root. The root is exposed twice, through getRoot and through the public swipeLayout
 * field, and both refer to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.daimajia.swipe.SwipeLayout;

public final class OrderDetailsItemBinding implements ViewBinding {
  /**
   * Holds the same reference as swipeLayout; getRoot returns it with its SwipeLayout type.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout childModifiers;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView dayPartItemInfo;

  @NonNull
  public final TextView dayPartItemInfoText;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView item;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Each view field holds whatever bind found under its ID inside the root, and none of them is
   * null.
   */
  @NonNull
  public final TextView itemEditButton;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CardView itemImageCard;

  @NonNull
  public final TextView modifiers;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout ratingButton;

  @NonNull
  public final ImageView ratingButtonIcon;

  @NonNull
  public final TextView ratingButtonText;

  @NonNull
  public final LinearLayout rightWrapper;

  /**
   * Not looked up by ID; bind fills it from the root itself, so it is always the object getRoot
   * returns.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Private, so bind is the only caller, and it passes the same root object as both rootView and
   * swipeLayout. Several parameters share a type, so keep the order in step with the fields when
   * adding one.
   */
  private OrderDetailsItemBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout childModifiers, @NonNull ConstraintLayout constraint,
      @NonNull ImageView dayPartItemInfo, @NonNull TextView dayPartItemInfoText,
      @NonNull TextView delete, @NonNull ImageView favorite, @NonNull TextView instructions,
      @NonNull TextView item, @NonNull ImageView itemArrow, @NonNull LinearLayout itemContainer,
      @NonNull TextView itemEditButton, @NonNull ImageView itemImage,
      @NonNull CardView itemImageCard, @NonNull TextView modifiers, @NonNull TextView price,
      @NonNull TextView quantity, @NonNull LinearLayout ratingButton,
      @NonNull ImageView ratingButtonIcon, @NonNull TextView ratingButtonText,
      @NonNull LinearLayout rightWrapper, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.childModifiers = childModifiers;
    this.constraint = constraint;
    this.dayPartItemInfo = dayPartItemInfo;
    this.dayPartItemInfoText = dayPartItemInfoText;
    this.delete = delete;
    this.favorite = favorite;
    this.instructions = instructions;
    this.item = item;
    this.itemArrow = itemArrow;
    this.itemContainer = itemContainer;
    this.itemEditButton = itemEditButton;
    this.itemImage = itemImage;
    this.itemImageCard = itemImageCard;
    this.modifiers = modifiers;
    this.price = price;
    this.quantity = quantity;
    this.ratingButton = ratingButton;
    this.ratingButtonIcon = ratingButtonIcon;
    this.ratingButtonText = ratingButtonText;
    this.rightWrapper = rightWrapper;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Narrows the View return type of ViewBinding to SwipeLayout, so callers need no cast to use the
   * swipe API.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the new SwipeLayout root rather than the
    // parent, while a non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.order_details_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it; if
    // bind then throws, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. Finishing
    // the block returns instead, and the label and the later String local may share a name because
    // labels have their own namespace.
    missingId: {
      id = R.id.childModifiers;
      LinearLayout childModifiers = ViewBindings.findChildViewById(rootView, id);
      if (childModifiers == null) {
        break missingId;
      }

      id = R.id.constraint;
      // The assignment casts the found view, so this ID must be a ConstraintLayout, and
      // itemImageCard's must be a CardView; otherwise ClassCastException is thrown rather than the
      // missing-view exception.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.dayPartItemInfo;
      ImageView dayPartItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (dayPartItemInfo == null) {
        break missingId;
      }

      id = R.id.dayPartItemInfoText;
      TextView dayPartItemInfoText = ViewBindings.findChildViewById(rootView, id);
      if (dayPartItemInfoText == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.itemArrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.itemEditButton;
      TextView itemEditButton = ViewBindings.findChildViewById(rootView, id);
      if (itemEditButton == null) {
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

      id = R.id.modifiers;
      TextView modifiers = ViewBindings.findChildViewById(rootView, id);
      if (modifiers == null) {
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

      id = R.id.ratingButton;
      LinearLayout ratingButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton == null) {
        break missingId;
      }

      id = R.id.ratingButtonIcon;
      ImageView ratingButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonIcon == null) {
        break missingId;
      }

      id = R.id.ratingButtonText;
      TextView ratingButtonText = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonText == null) {
        break missingId;
      }

      // The ID is right_wrapper while the field is rightWrapper, so a missing view here is
      // reported by the resource name right_wrapper, not by the field name.
      id = R.id.right_wrapper;
      LinearLayout rightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rightWrapper == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed; a root that holds every ID but is not a
      // SwipeLayout fails here with ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new OrderDetailsItemBinding((SwipeLayout) rootView, childModifiers, constraint,
          dayPartItemInfo, dayPartItemInfoText, delete, favorite, instructions, item, itemArrow,
          itemContainer, itemEditButton, itemImage, itemImageCard, modifiers, price, quantity,
          ratingButton, ratingButtonIcon, ratingButtonText, rightWrapper, swipeLayout);
    }
    // getResourceName gives the "package:type/entry" form; if childModifiers is absent, the
    // message ends in ":id/childModifiers", since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
