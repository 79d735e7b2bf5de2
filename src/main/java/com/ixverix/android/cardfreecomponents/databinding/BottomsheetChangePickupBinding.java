/*
 * Binds the views of the bottomsheet_change_pickup layout to typed, final fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves 33 child IDs in a fixed alphabetical order. It builds an instance only when every
 * ID is found; otherwise it throws and names the first missing ID. The root must be a
 * LinearLayout, and getRoot returns it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

/**
 * Only bind creates instances, since the constructor is private. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class BottomsheetChangePickupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind fills it by casting the view it was
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven order types (catering, curbside, delivery, dine-in, drive-thru, pickup and shipping)
   * each have the same four views: a check ImageView, an icon ImageView, a LinearLayout container
   * and a TextView label. Changing one row in the layout therefore usually means changing four
   * fields, four constructor parameters and four lookups in bind.
   */
  @NonNull
  public final ImageView cateringCheck;

  @NonNull
  public final ImageView cateringIcon;

  @NonNull
  public final LinearLayout cateringTypeContainer;

  @NonNull
  public final TextView cateringTypeText;

  /**
   * close, containerList, instructions, mainOrderInitTitle and orderTypeBottomSheet stand alone
   * rather than in per-type groups. orderTypeBottomSheet is a ConstraintLayout found under the
   * LinearLayout root, not the root itself.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout containerList;

  @NonNull
  public final ImageView curbsideCheck;

  @NonNull
  public final ImageView curbsideIcon;

  @NonNull
  public final LinearLayout curbsideTypeContainer;

  @NonNull
  public final TextView curbsideTypeText;

  @NonNull
  public final ImageView deliveryCheck;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final LinearLayout deliveryTypeContainer;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final ImageView dineInCheck;

  @NonNull
  public final ImageView dineInIcon;

  @NonNull
  public final LinearLayout dineInTypeContainer;

  @NonNull
  public final TextView dineInTypeText;

  @NonNull
  public final ImageView driveThruCheck;

  @NonNull
  public final ImageView driveThruIcon;

  @NonNull
  public final LinearLayout driveThruTypeContainer;

  @NonNull
  public final TextView driveThruTypeText;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView mainOrderInitTitle;

  @NonNull
  public final ConstraintLayout orderTypeBottomSheet;

  @NonNull
  public final ImageView pickupCheck;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final LinearLayout pickupTypeContainer;

  @NonNull
  public final TextView pickupTypeText;

  @NonNull
  public final ImageView shippingCheck;

  @NonNull
  public final ImageView shippingIcon;

  @NonNull
  public final LinearLayout shippingTypeContainer;

  @NonNull
  public final TextView shippingTypeText;

  /**
   * Takes the views in the same alphabetical order in which bind passes them. The parameters are
   * positional and many share a type, so swapping two ImageView arguments would still compile but
   * would mis-wire the fields.
   */
  private BottomsheetChangePickupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cateringCheck, @NonNull ImageView cateringIcon,
      @NonNull LinearLayout cateringTypeContainer, @NonNull TextView cateringTypeText,
      @NonNull ImageView close, @NonNull LinearLayout containerList,
      @NonNull ImageView curbsideCheck, @NonNull ImageView curbsideIcon,
      @NonNull LinearLayout curbsideTypeContainer, @NonNull TextView curbsideTypeText,
      @NonNull ImageView deliveryCheck, @NonNull ImageView deliveryIcon,
      @NonNull LinearLayout deliveryTypeContainer, @NonNull TextView deliveryTypeText,
      @NonNull ImageView dineInCheck, @NonNull ImageView dineInIcon,
      @NonNull LinearLayout dineInTypeContainer, @NonNull TextView dineInTypeText,
      @NonNull ImageView driveThruCheck, @NonNull ImageView driveThruIcon,
      @NonNull LinearLayout driveThruTypeContainer, @NonNull TextView driveThruTypeText,
      @NonNull TextView instructions, @NonNull TextView mainOrderInitTitle,
      @NonNull ConstraintLayout orderTypeBottomSheet, @NonNull ImageView pickupCheck,
      @NonNull ImageView pickupIcon, @NonNull LinearLayout pickupTypeContainer,
      @NonNull TextView pickupTypeText, @NonNull ImageView shippingCheck,
      @NonNull ImageView shippingIcon, @NonNull LinearLayout shippingTypeContainer,
      @NonNull TextView shippingTypeText) {
    this.rootView = rootView;
    this.cateringCheck = cateringCheck;
    this.cateringIcon = cateringIcon;
    this.cateringTypeContainer = cateringTypeContainer;
    this.cateringTypeText = cateringTypeText;
    this.close = close;
    this.containerList = containerList;
    this.curbsideCheck = curbsideCheck;
    this.curbsideIcon = curbsideIcon;
    this.curbsideTypeContainer = curbsideTypeContainer;
    this.curbsideTypeText = curbsideTypeText;
    this.deliveryCheck = deliveryCheck;
    this.deliveryIcon = deliveryIcon;
    this.deliveryTypeContainer = deliveryTypeContainer;
    this.deliveryTypeText = deliveryTypeText;
    this.dineInCheck = dineInCheck;
    this.dineInIcon = dineInIcon;
    this.dineInTypeContainer = dineInTypeContainer;
    this.dineInTypeText = dineInTypeText;
    this.driveThruCheck = driveThruCheck;
    this.driveThruIcon = driveThruIcon;
    this.driveThruTypeContainer = driveThruTypeContainer;
    this.driveThruTypeText = driveThruTypeText;
    this.instructions = instructions;
    this.mainOrderInitTitle = mainOrderInitTitle;
    this.orderTypeBottomSheet = orderTypeBottomSheet;
    this.pickupCheck = pickupCheck;
    this.pickupIcon = pickupIcon;
    this.pickupTypeContainer = pickupTypeContainer;
    this.pickupTypeText = pickupTypeText;
    this.shippingCheck = shippingCheck;
    this.shippingIcon = shippingIcon;
    this.shippingTypeContainer = shippingTypeContainer;
    this.shippingTypeText = shippingTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetChangePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetChangePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout params here. If the inflater attached the view, it would return parent instead of the
    // inflated view, and bind would then search and cast the wrong view. Attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.bottomsheet_change_pickup, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a missing ID fails here as well, after the
    // view has already been added to parent when attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static BottomsheetChangePickupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // IDs are checked in the same alphabetical order as the fields, and only the earliest
      // missing one is reported. For example, if both cateringIcon and close are absent, the
      // exception names cateringIcon, because the break at that check skips every later lookup.
      id = R.id.cateringCheck;
      ImageView cateringCheck = ViewBindings.findChildViewById(rootView, id);
      if (cateringCheck == null) {
        break missingId;
      }

      id = R.id.cateringIcon;
      ImageView cateringIcon = ViewBindings.findChildViewById(rootView, id);
      if (cateringIcon == null) {
        break missingId;
      }

      id = R.id.cateringTypeContainer;
      LinearLayout cateringTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cateringTypeContainer == null) {
        break missingId;
      }

      id = R.id.cateringTypeText;
      TextView cateringTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cateringTypeText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.containerList;
      LinearLayout containerList = ViewBindings.findChildViewById(rootView, id);
      if (containerList == null) {
        break missingId;
      }

      id = R.id.curbsideCheck;
      ImageView curbsideCheck = ViewBindings.findChildViewById(rootView, id);
      if (curbsideCheck == null) {
        break missingId;
      }

      id = R.id.curbsideIcon;
      ImageView curbsideIcon = ViewBindings.findChildViewById(rootView, id);
      if (curbsideIcon == null) {
        break missingId;
      }

      id = R.id.curbsideTypeContainer;
      LinearLayout curbsideTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (curbsideTypeContainer == null) {
        break missingId;
      }

      id = R.id.curbsideTypeText;
      TextView curbsideTypeText = ViewBindings.findChildViewById(rootView, id);
      if (curbsideTypeText == null) {
        break missingId;
      }

      id = R.id.deliveryCheck;
      ImageView deliveryCheck = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCheck == null) {
        break missingId;
      }

      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.deliveryTypeContainer;
      LinearLayout deliveryTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeContainer == null) {
        break missingId;
      }

      id = R.id.deliveryTypeText;
      TextView deliveryTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeText == null) {
        break missingId;
      }

      id = R.id.dineInCheck;
      ImageView dineInCheck = ViewBindings.findChildViewById(rootView, id);
      if (dineInCheck == null) {
        break missingId;
      }

      id = R.id.dineInIcon;
      ImageView dineInIcon = ViewBindings.findChildViewById(rootView, id);
      if (dineInIcon == null) {
        break missingId;
      }

      id = R.id.dineInTypeContainer;
      LinearLayout dineInTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dineInTypeContainer == null) {
        break missingId;
      }

      id = R.id.dineInTypeText;
      TextView dineInTypeText = ViewBindings.findChildViewById(rootView, id);
      if (dineInTypeText == null) {
        break missingId;
      }

      id = R.id.driveThruCheck;
      ImageView driveThruCheck = ViewBindings.findChildViewById(rootView, id);
      if (driveThruCheck == null) {
        break missingId;
      }

      id = R.id.driveThruIcon;
      ImageView driveThruIcon = ViewBindings.findChildViewById(rootView, id);
      if (driveThruIcon == null) {
        break missingId;
      }

      id = R.id.driveThruTypeContainer;
      LinearLayout driveThruTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (driveThruTypeContainer == null) {
        break missingId;
      }

      id = R.id.driveThruTypeText;
      TextView driveThruTypeText = ViewBindings.findChildViewById(rootView, id);
      if (driveThruTypeText == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.mainOrderInitTitle;
      TextView mainOrderInitTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderInitTitle == null) {
        break missingId;
      }

      // Although this ConstraintLayout sits inside the tree, it is looked up like any other child.
      // Moving it to the root would break the LinearLayout cast below.
      id = R.id.orderTypeBottomSheet;
      ConstraintLayout orderTypeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeBottomSheet == null) {
        break missingId;
      }

      id = R.id.pickupCheck;
      ImageView pickupCheck = ViewBindings.findChildViewById(rootView, id);
      if (pickupCheck == null) {
        break missingId;
      }

      id = R.id.pickupIcon;
      ImageView pickupIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupIcon == null) {
        break missingId;
      }

      id = R.id.pickupTypeContainer;
      LinearLayout pickupTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeContainer == null) {
        break missingId;
      }

      id = R.id.pickupTypeText;
      TextView pickupTypeText = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeText == null) {
        break missingId;
      }

      id = R.id.shippingCheck;
      ImageView shippingCheck = ViewBindings.findChildViewById(rootView, id);
      if (shippingCheck == null) {
        break missingId;
      }

      id = R.id.shippingIcon;
      ImageView shippingIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingIcon == null) {
        break missingId;
      }

      id = R.id.shippingTypeContainer;
      LinearLayout shippingTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeContainer == null) {
        break missingId;
      }

      id = R.id.shippingTypeText;
      TextView shippingTypeText = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeText == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null, which is what allows every field to be
      // marked @NonNull.
      return new BottomsheetChangePickupBinding((LinearLayout) rootView, cateringCheck, cateringIcon,
          cateringTypeContainer, cateringTypeText, close, containerList, curbsideCheck,
          curbsideIcon, curbsideTypeContainer, curbsideTypeText, deliveryCheck, deliveryIcon,
          deliveryTypeContainer, deliveryTypeText, dineInCheck, dineInIcon, dineInTypeContainer,
          dineInTypeText, driveThruCheck, driveThruIcon, driveThruTypeContainer, driveThruTypeText,
          instructions, mainOrderInitTitle, orderTypeBottomSheet, pickupCheck, pickupIcon,
          pickupTypeContainer, pickupTypeText, shippingCheck, shippingIcon, shippingTypeContainer,
          shippingTypeText);
    }
    // id still holds the ID whose lookup failed, because each step assigns id before it searches.
    // getResourceName turns that ID into a readable name of the form package:id/entry; for
    // example, the name ends in id/close when the close view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. A layout edit that drops or
    // renames one of these IDs therefore fails at bind time rather than at the first later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
