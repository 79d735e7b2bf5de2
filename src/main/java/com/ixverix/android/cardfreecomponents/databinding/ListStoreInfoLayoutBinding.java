/*
 * Binds the list_store_info_layout layout, a RelativeLayout root holding store details and
 * controls. These are address, description, distance, hours, status and pickup-options texts, an
 * ordering-unavailable text, an info icon, a start-order button and a ConstraintLayout background.
 * inflate hands the new root to bind, which finds ten children by id in a fixed order and throws
 * on the first missing one. The root is exposed twice, through getRoot and as storeInfoRoot.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

/**
 * The constructor is private, so every instance comes from bind after all ten lookups have
 * succeeded.
 */
public final class ListStoreInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView hours;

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
   * This is the same object as rootView; bind casts the root instead of looking it up, so this
   * field can never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout storeInfoRoot;

  private ListStoreInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView description, @NonNull TextView distance, @NonNull TextView hours,
      @NonNull ImageView infoButton, @NonNull Button listStartOrderButton,
      @NonNull TextView orderingUnavailable, @NonNull TextView pickupOptions,
      @NonNull TextView status, @NonNull ConstraintLayout storeInfoBackground,
      @NonNull RelativeLayout storeInfoRoot) {
    this.rootView = rootView;
    this.address = address;
    this.description = description;
    this.distance = distance;
    this.hours = hours;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind later casts
    // to RelativeLayout; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.list_store_info_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStoreInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.address;
      // The lookup's type comes from the variable, so a view of an incompatible class under this
      // id throws ClassCastException here rather than reaching the missing-id message.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.infoButton;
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

      // The root cast sits after the lookups, so a missing child is reported before a wrong root
      // type; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout storeInfoRoot = (RelativeLayout) rootView;

      // rootView and storeInfoRoot receive the same object, so getRoot and storeInfoRoot always
      // return the same view.
      return new ListStoreInfoLayoutBinding((RelativeLayout) rootView, address, description,
          distance, hours, infoButton, listStartOrderButton, orderingUnavailable, pickupOptions,
          status, storeInfoBackground, storeInfoRoot);
    }
    // id still holds the failed lookup's value. A missing hours view, for instance, produces a
    // message naming hours, while infoButton and every later view go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
