/*
 * Binds the cardfree_activity layout, rooted in a RelativeLayout, to typed fields for its
 * containers, the checkout summary views, a pickup button and two banner views. Inflation passes
 * through bind, which checks eleven children in field order. bind either returns a complete
 * binding or throws, naming the first missing id. The DropDownMessageBannerBinding and
 * ErrorBannerBinding objects are built during bind, so the banners' inner views are reached
 * through them. Fields are final and the constructor is private, so every instance comes from
 * bind.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class CardfreeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout biometricContainer;

  @NonNull
  public final Button cafPickupNowButton;

  @NonNull
  public final RelativeLayout checkout;

  @NonNull
  public final ConstraintLayout checkoutIcon;

  @NonNull
  public final TextView checkoutPrice;

  @NonNull
  public final TextView checkoutQuantity;

  @NonNull
  public final ImageView checkoutTop;

  /**
   * Holds a nested binding instead of the banner view itself; the banner's children are reached
   * through its fields.
   */
  @NonNull
  public final DropDownMessageBannerBinding dropDownMessageBanner;

  @NonNull
  public final ErrorBannerBinding errorBanner;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout rootContainer;

  private CardfreeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout biometricContainer, @NonNull Button cafPickupNowButton,
      @NonNull RelativeLayout checkout, @NonNull ConstraintLayout checkoutIcon,
      @NonNull TextView checkoutPrice, @NonNull TextView checkoutQuantity,
      @NonNull ImageView checkoutTop, @NonNull DropDownMessageBannerBinding dropDownMessageBanner,
      @NonNull ErrorBannerBinding errorBanner, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.biometricContainer = biometricContainer;
    this.cafPickupNowButton = cafPickupNowButton;
    this.checkout = checkout;
    this.checkoutIcon = checkoutIcon;
    this.checkoutPrice = checkoutPrice;
    this.checkoutQuantity = checkoutQuantity;
    this.checkoutTop = checkoutTop;
    this.dropDownMessageBanner = dropDownMessageBanner;
    this.errorBanner = errorBanner;
    this.fragmentContainer = fragmentContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardfreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent-derived params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardfreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the layout's own root with params
    // suited to parent; it is added below only if asked.
    View root = inflater.inflate(R.layout.cardfree_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardfreeActivityBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      id = R.id.biometricContainer;
      // Lookup order matters only for the error message: if both checkoutPrice and
      // fragmentContainer are absent, the exception names checkoutPrice because it is checked
      // first.
      FrameLayout biometricContainer = ViewBindings.findChildViewById(rootView, id);
      if (biometricContainer == null) {
        break missingId;
      }

      id = R.id.cafPickupNowButton;
      Button cafPickupNowButton = ViewBindings.findChildViewById(rootView, id);
      if (cafPickupNowButton == null) {
        break missingId;
      }

      id = R.id.checkout;
      RelativeLayout checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.checkoutIcon;
      ConstraintLayout checkoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutIcon == null) {
        break missingId;
      }

      id = R.id.checkoutPrice;
      TextView checkoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPrice == null) {
        break missingId;
      }

      id = R.id.checkoutQuantity;
      TextView checkoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (checkoutQuantity == null) {
        break missingId;
      }

      id = R.id.checkoutTop;
      ImageView checkoutTop = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTop == null) {
        break missingId;
      }

      id = R.id.dropDownMessageBanner;
      View dropDownMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMessageBanner == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any exception from
      // DropDownMessageBannerBinding.bind propagates before errorBanner and the later ids are
      // checked.
      DropDownMessageBannerBinding binding_dropDownMessageBanner = DropDownMessageBannerBinding.bind(dropDownMessageBanner);

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ErrorBannerBinding binding_errorBanner = ErrorBannerBinding.bind(errorBanner);

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new CardfreeActivityBinding((RelativeLayout) rootView, biometricContainer,
          cafPickupNowButton, checkout, checkoutIcon, checkoutPrice, checkoutQuantity, checkoutTop,
          binding_dropDownMessageBanner, binding_errorBanner, fragmentContainer, rootContainer);
    }
    // Reached only via break, with id still set to the first view found missing; getResourceName
    // turns that int into the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
