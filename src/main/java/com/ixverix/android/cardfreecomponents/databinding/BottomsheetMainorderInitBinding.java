/*
 * Binds the views of the bottomsheet_mainorder_init layout, rooted at a ConstraintLayout, to
 * typed, final fields. Both inflate methods end in bind, which resolves 19 child IDs in
 * alphabetical order. bind constructs the binding only when all of them are found; otherwise it
 * throws and names the first missing ID. Each of the five order types here has an icon, a label
 * and a RelativeLayout option row, with no check mark or LinearLayout container per type.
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

/**
 * Only bind creates instances, through the private constructor, so every field is filled from one
 * view tree and never reassigned.
 */
public final class BottomsheetMainorderInitBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts its argument to ConstraintLayout to fill this field, so the
   * layout's root must keep that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The order types are catering, delivery, dine-in, pickup and shipping. Each has an ImageView
   * icon and a TextView label here, plus a RelativeLayout row among the mainOrderInit fields
   * below.
   */
  @NonNull
  public final ImageView cateringIcon;

  @NonNull
  public final TextView cateringTypeText;

  @NonNull
  public final LinearLayout containerList;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final ImageView dineInIcon;

  @NonNull
  public final TextView dineInTypeText;

  @NonNull
  public final TextView instructions;

  /**
   * The five mainOrderInit option fields are RelativeLayouts, one per order type. Changing a row's
   * view type in the layout requires changing its field, constructor parameter and lookup
   * together.
   */
  @NonNull
  public final RelativeLayout mainOrderInitCateringOption;

  @NonNull
  public final ImageView mainOrderInitClose;

  @NonNull
  public final RelativeLayout mainOrderInitDeliveryOption;

  @NonNull
  public final RelativeLayout mainOrderInitDineInOption;

  @NonNull
  public final RelativeLayout mainOrderInitPickupOption;

  @NonNull
  public final RelativeLayout mainOrderInitShippingOption;

  @NonNull
  public final TextView mainOrderInitTitle;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final TextView pickupTypeText;

  @NonNull
  public final ImageView shippingIcon;

  @NonNull
  public final TextView shippingTypeText;

  /**
   * Parameters follow the alphabetical order used in bind. They are positional and several share a
   * type, so reordering arguments would still compile but would mis-wire the fields.
   */
  private BottomsheetMainorderInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cateringIcon, @NonNull TextView cateringTypeText,
      @NonNull LinearLayout containerList, @NonNull ImageView deliveryIcon,
      @NonNull TextView deliveryTypeText, @NonNull ImageView dineInIcon,
      @NonNull TextView dineInTypeText, @NonNull TextView instructions,
      @NonNull RelativeLayout mainOrderInitCateringOption, @NonNull ImageView mainOrderInitClose,
      @NonNull RelativeLayout mainOrderInitDeliveryOption,
      @NonNull RelativeLayout mainOrderInitDineInOption,
      @NonNull RelativeLayout mainOrderInitPickupOption,
      @NonNull RelativeLayout mainOrderInitShippingOption, @NonNull TextView mainOrderInitTitle,
      @NonNull ImageView pickupIcon, @NonNull TextView pickupTypeText,
      @NonNull ImageView shippingIcon, @NonNull TextView shippingTypeText) {
    this.rootView = rootView;
    this.cateringIcon = cateringIcon;
    this.cateringTypeText = cateringTypeText;
    this.containerList = containerList;
    this.deliveryIcon = deliveryIcon;
    this.deliveryTypeText = deliveryTypeText;
    this.dineInIcon = dineInIcon;
    this.dineInTypeText = dineInTypeText;
    this.instructions = instructions;
    this.mainOrderInitCateringOption = mainOrderInitCateringOption;
    this.mainOrderInitClose = mainOrderInitClose;
    this.mainOrderInitDeliveryOption = mainOrderInitDeliveryOption;
    this.mainOrderInitDineInOption = mainOrderInitDineInOption;
    this.mainOrderInitPickupOption = mainOrderInitPickupOption;
    this.mainOrderInitShippingOption = mainOrderInitShippingOption;
    this.mainOrderInitTitle = mainOrderInitTitle;
    this.pickupIcon = pickupIcon;
    this.pickupTypeText = pickupTypeText;
    this.shippingIcon = shippingIcon;
    this.shippingTypeText = shippingTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMainorderInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMainorderInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root itself, which bind
    // must cast to ConstraintLayout. Attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.bottomsheet_mainorder_init, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMainorderInitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // IDs are checked in field order, and the first absent one stops the search. For example, if
      // both instructions and mainOrderInitClose are missing, only instructions is reported,
      // because it is checked earlier.
      id = R.id.cateringIcon;
      ImageView cateringIcon = ViewBindings.findChildViewById(rootView, id);
      if (cateringIcon == null) {
        break missingId;
      }

      id = R.id.cateringTypeText;
      TextView cateringTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cateringTypeText == null) {
        break missingId;
      }

      id = R.id.containerList;
      LinearLayout containerList = ViewBindings.findChildViewById(rootView, id);
      if (containerList == null) {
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

      id = R.id.dineInIcon;
      ImageView dineInIcon = ViewBindings.findChildViewById(rootView, id);
      if (dineInIcon == null) {
        break missingId;
      }

      id = R.id.dineInTypeText;
      TextView dineInTypeText = ViewBindings.findChildViewById(rootView, id);
      if (dineInTypeText == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.mainOrderInitCateringOption;
      RelativeLayout mainOrderInitCateringOption = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderInitCateringOption == null) {
        break missingId;
      }

      id = R.id.mainOrderInitClose;
      ImageView mainOrderInitClose = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderInitClose == null) {
        break missingId;
      }

      id = R.id.mainOrderInitDeliveryOption;
      RelativeLayout mainOrderInitDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderInitDeliveryOption == null) {
        break missingId;
      }

      id = R.id.mainOrderInitDineInOption;
      RelativeLayout mainOrderInitDineInOption = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderInitDineInOption == null) {
        break missingId;
      }

      id = R.id.mainOrderInitPickupOption;
      RelativeLayout mainOrderInitPickupOption = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderInitPickupOption == null) {
        break missingId;
      }

      id = R.id.mainOrderInitShippingOption;
      RelativeLayout mainOrderInitShippingOption = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderInitShippingOption == null) {
        break missingId;
      }

      id = R.id.mainOrderInitTitle;
      TextView mainOrderInitTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderInitTitle == null) {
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

      id = R.id.shippingIcon;
      ImageView shippingIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingIcon == null) {
        break missingId;
      }

      id = R.id.shippingTypeText;
      TextView shippingTypeText = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeText == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeeded, which guarantees every @NonNull field is set.
      return new BottomsheetMainorderInitBinding((ConstraintLayout) rootView, cateringIcon,
          cateringTypeText, containerList, deliveryIcon, deliveryTypeText, dineInIcon,
          dineInTypeText, instructions, mainOrderInitCateringOption, mainOrderInitClose,
          mainOrderInitDeliveryOption, mainOrderInitDineInOption, mainOrderInitPickupOption,
          mainOrderInitShippingOption, mainOrderInitTitle, pickupIcon, pickupTypeText, shippingIcon,
          shippingTypeText);
    }
    // id holds the ID of the failed lookup, since it is assigned before each search.
    // getResourceName turns it into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
