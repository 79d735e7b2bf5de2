/*
 * Binds the menu_item_list_header layout to 22 typed fields covering name, rating, stock,
 * favourite, images, description, tags and warnings. Either inflate overload inflates the layout
 * with a LinearLayout root and passes it to bind. bind looks up each child in a fixed order,
 * throws at the first one absent, and otherwise hands all of them to the private constructor. All
 * fields are final and required, so none of these views can be left out of the layout without bind
 * failing.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.ExpandableTextView;

import org.apmem.tools.layouts.FlowLayout;

public final class MenuItemListHeaderBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availabilitySchedule;

  @NonNull
  public final TextView calories;

  /**
   * Plain View, so any view class is accepted here; the same holds for nameDivider.
   */
  @NonNull
  public final View descDivider;

  /**
   * ExpandableTextView is this library's own view class, so the layout must declare that class or
   * a subclass for this id.
   */
  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final RelativeLayout favContainer;

  @NonNull
  public final ImageView favorite;

  /**
   * A RecyclerView from AndroidX. The layout's view must be a RecyclerView or subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final RecyclerView imagePager;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final RelativeLayout itemImageContainer;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView lowStock;

  @NonNull
  public final LinearLayout lowStockContainer;

  @NonNull
  public final TextView lowStockCount;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final TextView newItem;

  @NonNull
  public final TextView numRatings;

  @NonNull
  public final TextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  /**
   * FlowLayout comes from the org.apmem.tools.layouts library, and textTagContainer uses the same
   * class.
   */
  @NonNull
  public final FlowLayout tagContainer;

  @NonNull
  public final FlowLayout textTagContainer;

  @NonNull
  public final LinearLayout warningContainer;

  /**
   * Twenty-three arguments whose order must match the call in bind. Many share a type (nine
   * TextViews, five LinearLayouts counting the root), so a swap between two of them still compiles
   * but silently binds the wrong views.
   */
  private MenuItemListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availabilitySchedule, @NonNull TextView calories, @NonNull View descDivider,
      @NonNull ExpandableTextView descriptionText, @NonNull RelativeLayout favContainer,
      @NonNull ImageView favorite, @NonNull RecyclerView imagePager, @NonNull ImageView itemImage,
      @NonNull RelativeLayout itemImageContainer, @NonNull TextView itemName,
      @NonNull TextView lowStock, @NonNull LinearLayout lowStockContainer,
      @NonNull TextView lowStockCount, @NonNull LinearLayout nameContainer,
      @NonNull View nameDivider, @NonNull TextView newItem, @NonNull TextView numRatings,
      @NonNull TextView rating, @NonNull LinearLayout ratingContainer,
      @NonNull FlowLayout tagContainer, @NonNull FlowLayout textTagContainer,
      @NonNull LinearLayout warningContainer) {
    this.rootView = rootView;
    this.availabilitySchedule = availabilitySchedule;
    this.calories = calories;
    this.descDivider = descDivider;
    this.descriptionText = descriptionText;
    this.favContainer = favContainer;
    this.favorite = favorite;
    this.imagePager = imagePager;
    this.itemImage = itemImage;
    this.itemImageContainer = itemImageContainer;
    this.itemName = itemName;
    this.lowStock = lowStock;
    this.lowStockContainer = lowStockContainer;
    this.lowStockCount = lowStockCount;
    this.nameContainer = nameContainer;
    this.nameDivider = nameDivider;
    this.newItem = newItem;
    this.numRatings = numRatings;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.tagContainer = tagContainer;
    this.textTagContainer = textTagContainer;
    this.warningContainer = warningContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, giving callers the LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static MenuItemListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned rather than the parent; the
    // parent, if given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.menu_item_list_header, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemListHeaderBinding bind(@NonNull View rootView) {
    // Assigned before each of the 22 lookups, so after any break it holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.availabilitySchedule;
      // findChildViewById matches only descendants of the root. A null result from a missing id
      // exits the block, while a view of the wrong class fails the assignment's cast with
      // ClassCastException instead.
      TextView availabilitySchedule = ViewBindings.findChildViewById(rootView, id);
      if (availabilitySchedule == null) {
        break missingId;
      }

      id = R.id.calories;
      TextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.descDivider;
      View descDivider = ViewBindings.findChildViewById(rootView, id);
      if (descDivider == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      ExpandableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.favContainer;
      RelativeLayout favContainer = ViewBindings.findChildViewById(rootView, id);
      if (favContainer == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.imagePager;
      // The same lookup path serves a RecyclerView; no adapter or layout manager is set here.
      RecyclerView imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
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

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.lowStock;
      TextView lowStock = ViewBindings.findChildViewById(rootView, id);
      if (lowStock == null) {
        break missingId;
      }

      id = R.id.lowStockContainer;
      LinearLayout lowStockContainer = ViewBindings.findChildViewById(rootView, id);
      if (lowStockContainer == null) {
        break missingId;
      }

      id = R.id.lowStockCount;
      TextView lowStockCount = ViewBindings.findChildViewById(rootView, id);
      if (lowStockCount == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameDivider;
      View nameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameDivider == null) {
        break missingId;
      }

      id = R.id.newItem;
      TextView newItem = ViewBindings.findChildViewById(rootView, id);
      if (newItem == null) {
        break missingId;
      }

      id = R.id.numRatings;
      TextView numRatings = ViewBindings.findChildViewById(rootView, id);
      if (numRatings == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      // FlowLayout lookups work like the rest, so the tag containers must exist in the layout even
      // when they would hold no tags.
      FlowLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.textTagContainer;
      FlowLayout textTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (textTagContainer == null) {
        break missingId;
      }

      id = R.id.warningContainer;
      LinearLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      // The root is cast directly because the child search never matches the root; a root that is
      // not a LinearLayout fails here with ClassCastException.
      return new MenuItemListHeaderBinding((LinearLayout) rootView, availabilitySchedule, calories,
          descDivider, descriptionText, favContainer, favorite, imagePager, itemImage,
          itemImageContainer, itemName, lowStock, lowStockContainer, lowStockCount, nameContainer,
          nameDivider, newItem, numRatings, rating, ratingContainer, tagContainer, textTagContainer,
          warningContainer);
    }
    // getResourceName expands the id to its package:type/entry name. For example, if
    // warningContainer is absent, the message ends in ":id/warningContainer". If several views are
    // missing, only the first in lookup order, starting with availabilitySchedule, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
