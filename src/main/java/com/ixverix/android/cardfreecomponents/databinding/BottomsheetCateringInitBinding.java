/*
 * Binds the bottomsheet_catering_init layout, rooted at a ConstraintLayout, to twelve typed child
 * references. These are a close icon, a title, instructions, a list container, and parallel
 * delivery and pickup sets, each made of an option layout plus an icon, a type text and an arrow.
 * Both inflate overloads funnel into bind. bind checks the children one by one in alphabetical
 * field order. It either returns a fully populated binding or throws a NullPointerException naming
 * the first absent id. getRoot returns the ConstraintLayout to display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class BottomsheetCateringInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cateringInitClose;

  /**
   * Delivery and pickup each have an option layout, icon, type text and arrow field. Changing one
   * set in the layout means keeping the matching ids and view types in step, since bind requires
   * all of them.
   */
  @NonNull
  public final RelativeLayout cateringInitDeliveryOption;

  @NonNull
  public final RelativeLayout cateringInitPickupOption;

  @NonNull
  public final TextView cateringInitTitle;

  @NonNull
  public final LinearLayout containerList;

  @NonNull
  public final ImageView deliveryArrow;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final ImageView pickupArrow;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final TextView pickupTypeText;

  /**
   * The thirteen parameters come in a fixed order, and several share a type: five ImageViews, four
   * TextViews and two RelativeLayouts. Swapping two arguments of the same type would still
   * compile, so the call in bind must follow this order exactly.
   */
  private BottomsheetCateringInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cateringInitClose, @NonNull RelativeLayout cateringInitDeliveryOption,
      @NonNull RelativeLayout cateringInitPickupOption, @NonNull TextView cateringInitTitle,
      @NonNull LinearLayout containerList, @NonNull ImageView deliveryArrow,
      @NonNull ImageView deliveryIcon, @NonNull TextView deliveryTypeText,
      @NonNull TextView instructions, @NonNull ImageView pickupArrow, @NonNull ImageView pickupIcon,
      @NonNull TextView pickupTypeText) {
    this.rootView = rootView;
    this.cateringInitClose = cateringInitClose;
    this.cateringInitDeliveryOption = cateringInitDeliveryOption;
    this.cateringInitPickupOption = cateringInitPickupOption;
    this.cateringInitTitle = cateringInitTitle;
    this.containerList = containerList;
    this.deliveryArrow = deliveryArrow;
    this.deliveryIcon = deliveryIcon;
    this.deliveryTypeText = deliveryTypeText;
    this.instructions = instructions;
    this.pickupArrow = pickupArrow;
    this.pickupIcon = pickupIcon;
    this.pickupTypeText = pickupTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCateringInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCateringInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps parent's layout params on
    // the root while making the attach explicit. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.bottomsheet_catering_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCateringInitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both pickupIcon and
    // pickupTypeText are absent, only pickupIcon is reported.
    missingId: {
      id = R.id.cateringInitClose;
      ImageView cateringInitClose = ViewBindings.findChildViewById(rootView, id);
      if (cateringInitClose == null) {
        break missingId;
      }

      id = R.id.cateringInitDeliveryOption;
      // The generic lookup takes its target type from the assignment. A view with this id that is
      // not a RelativeLayout therefore fails with ClassCastException rather than the missing-view
      // error.
      RelativeLayout cateringInitDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (cateringInitDeliveryOption == null) {
        break missingId;
      }

      id = R.id.cateringInitPickupOption;
      RelativeLayout cateringInitPickupOption = ViewBindings.findChildViewById(rootView, id);
      if (cateringInitPickupOption == null) {
        break missingId;
      }

      id = R.id.cateringInitTitle;
      TextView cateringInitTitle = ViewBindings.findChildViewById(rootView, id);
      if (cateringInitTitle == null) {
        break missingId;
      }

      id = R.id.containerList;
      LinearLayout containerList = ViewBindings.findChildViewById(rootView, id);
      if (containerList == null) {
        break missingId;
      }

      id = R.id.deliveryArrow;
      ImageView deliveryArrow = ViewBindings.findChildViewById(rootView, id);
      if (deliveryArrow == null) {
        break missingId;
      }

      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.deliveryTypeText;
      TextView deliveryTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeText == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.pickupArrow;
      ImageView pickupArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickupArrow == null) {
        break missingId;
      }

      id = R.id.pickupIcon;
      ImageView pickupIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupIcon == null) {
        break missingId;
      }

      id = R.id.pickupTypeText;
      TextView pickupTypeText = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeText == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new BottomsheetCateringInitBinding((ConstraintLayout) rootView, cateringInitClose,
          cateringInitDeliveryOption, cateringInitPickupOption, cateringInitTitle, containerList,
          deliveryArrow, deliveryIcon, deliveryTypeText, instructions, pickupArrow, pickupIcon,
          pickupTypeText);
    }
    // Reached only through a break, with id naming the failed lookup. For example, a missing
    // cateringInitClose produces "Missing required view with ID: " followed by a name ending in
    // :id/cateringInitClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
