/*
 * Binds the store info page built from the pager_store_info_layout layout: a LinearLayout root and
 * seven required children, among them text fields, an info icon, a start-order button and a
 * ConstraintLayout background. inflate creates the tree and delegates to bind. bind looks up the
 * seven children in order and throws naming the first missing ID. storeInfoRoot is not looked up;
 * it is the root cast to LinearLayout, so getRoot() and storeInfoRoot return the same view.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class PagerStoreInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final Button listStartOrderButton;

  @NonNull
  public final TextView orderingUnavailable;

  @NonNull
  public final TextView pickupOptions;

  @NonNull
  public final TextView status;

  @NonNull
  public final ConstraintLayout storeInfoBackground;

  /**
   * Same object as rootView. bind sets it by casting rather than by lookup, so it can never be the
   * cause of a missing-ID exception.
   */
  @NonNull
  public final LinearLayout storeInfoRoot;

  private PagerStoreInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView infoButton,
      @NonNull Button listStartOrderButton, @NonNull TextView orderingUnavailable,
      @NonNull TextView pickupOptions, @NonNull TextView status,
      @NonNull ConstraintLayout storeInfoBackground, @NonNull LinearLayout storeInfoRoot) {
    this.rootView = rootView;
    this.description = description;
    this.infoButton = infoButton;
    this.listStartOrderButton = listStartOrderButton;
    this.orderingUnavailable = orderingUnavailable;
    this.pickupOptions = pickupOptions;
    this.status = status;
    this.storeInfoBackground = storeInfoBackground;
    this.storeInfoRoot = storeInfoRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching happens below, and a null parent
    // with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.pager_store_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerStoreInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order, and only the first absent view is reported. For
    // example, with both status and description missing, the message names description.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.infoButton;
      // The assignment casts the generic result. If this ID exists but is not an ImageView, a
      // ClassCastException is thrown instead of the missing-ID exception.
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.listStartOrderButton;
      Button listStartOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (listStartOrderButton == null) {
        break missingId;
      }

      id = R.id.orderingUnavailable;
      TextView orderingUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (orderingUnavailable == null) {
        break missingId;
      }

      id = R.id.pickupOptions;
      TextView pickupOptions = ViewBindings.findChildViewById(rootView, id);
      if (pickupOptions == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.storeInfoBackground;
      ConstraintLayout storeInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoBackground == null) {
        break missingId;
      }

      // Leaves id unchanged and cannot break out of the block. A root that is not a LinearLayout
      // throws ClassCastException at this line.
      LinearLayout storeInfoRoot = (LinearLayout) rootView;

      // rootView is cast a second time for the private root field, so rootView and storeInfoRoot
      // hold one object.
      return new PagerStoreInfoLayoutBinding((LinearLayout) rootView, description, infoButton,
          listStartOrderButton, orderingUnavailable, pickupOptions, status, storeInfoBackground,
          storeInfoRoot);
    }
    // id holds the failed lookup's ID, and getResourceName turns it into a name such as one ending
    // in id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
