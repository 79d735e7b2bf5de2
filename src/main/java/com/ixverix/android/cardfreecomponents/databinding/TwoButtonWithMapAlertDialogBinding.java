/*
 * Holds typed references to the child views of a dialog layout with two buttons, a map area, store
 * details and order-mode choices, so callers use fields instead of repeated view lookups. A caller
 * either inflates the layout through one of the two inflate methods, both of which end in bind, or
 * passes an already-inflated root to bind. bind resolves each required child by ID and fails on
 * the first ID it cannot find. It runs the private constructor only after every lookup succeeds,
 * so every public field of a returned object is non-null. The instance keeps no other state, and
 * getRoot hands back the root that was bound.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class TwoButtonWithMapAlertDialogBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout before it stores it here, so a root of another
   * type fails with a ClassCastException and is never stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLinks;

  @NonNull
  public final CardView cardviewContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout confirmStoreLayout;

  @NonNull
  public final RelativeLayout dineIn;

  @NonNull
  public final ImageView dineInIcon;

  @NonNull
  public final TextView dineInTypeText;

  @NonNull
  public final TextView distance;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView openHours;

  @NonNull
  public final LinearLayout orderModeContainer;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final RelativeLayout pickup;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final TextView pickupTypeText;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final FrameLayout popupMap;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView storeAddress;

  /**
   * This field holds a nested binding object, not a view. bind looks the divider up as a plain
   * View and stores whatever AdapterDividerBinding.bind returns for it.
   */
  @NonNull
  public final AdapterDividerBinding storeInfoDivider;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tooFarContainer;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor stores the references as given without checking them.
   */
  private TwoButtonWithMapAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLinks, @NonNull CardView cardviewContainer, @NonNull ImageView close,
      @NonNull ConstraintLayout confirmStoreLayout, @NonNull RelativeLayout dineIn,
      @NonNull ImageView dineInIcon, @NonNull TextView dineInTypeText, @NonNull TextView distance,
      @NonNull Button firstButton, @NonNull LinearLayout headerContainer,
      @NonNull TextView openHours, @NonNull LinearLayout orderModeContainer, @NonNull TextView phone,
      @NonNull LinearLayout phoneContainer, @NonNull RelativeLayout pickup,
      @NonNull ImageView pickupIcon, @NonNull TextView pickupTypeText,
      @NonNull LinearLayout popupContainer, @NonNull FrameLayout popupMap,
      @NonNull Button secondButton, @NonNull TextView status, @NonNull TextView storeAddress,
      @NonNull AdapterDividerBinding storeInfoDivider, @NonNull TextView storeName,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull LinearLayout tooFarContainer) {
    this.rootView = rootView;
    this.bottomLinks = bottomLinks;
    this.cardviewContainer = cardviewContainer;
    this.close = close;
    this.confirmStoreLayout = confirmStoreLayout;
    this.dineIn = dineIn;
    this.dineInIcon = dineInIcon;
    this.dineInTypeText = dineInTypeText;
    this.distance = distance;
    this.firstButton = firstButton;
    this.headerContainer = headerContainer;
    this.openHours = openHours;
    this.orderModeContainer = orderModeContainer;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.pickup = pickup;
    this.pickupIcon = pickupIcon;
    this.pickupTypeText = pickupTypeText;
    this.popupContainer = popupContainer;
    this.popupMap = popupMap;
    this.secondButton = secondButton;
    this.status = status;
    this.storeAddress = storeAddress;
    this.storeInfoDivider = storeInfoDivider;
    this.storeName = storeName;
    this.subtitle = subtitle;
    this.title = title;
    this.tooFarContainer = tooFarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call. When the one-argument inflate was used, the
    // caller must attach this view itself, because that overload leaves it without a parent.
    return rootView;
  }

  @NonNull
  public static TwoButtonWithMapAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing from which to build layout parameters, so the
    // root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoButtonWithMapAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from the
    // XML, while attachToRoot stays false and attaching is done by hand below. For example,
    // inflate(inflater, container, true) inflates with container's parameters, adds the root as
    // container's last child, then binds.
    View root = inflater.inflate(R.layout.two_button_with_map_alert_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; with a null
      // parent this throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static TwoButtonWithMapAlertDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, reported below.
    int id;
    // Each step sets id before searching, so on a break id holds exactly the failed ID. The 27
    // lookups run in alphabetical order of the ID names and stop at the first miss, so only one
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.bottomLinks;
      // findChildViewById searches the views below rootView, not rootView itself. The generic
      // result is cast to the declared type, so a view of another class under this ID fails here
      // with a ClassCastException.
      TextView bottomLinks = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinks == null) {
        break missingId;
      }

      id = R.id.cardviewContainer;
      CardView cardviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardviewContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirmStoreLayout;
      ConstraintLayout confirmStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmStoreLayout == null) {
        break missingId;
      }

      id = R.id.dineIn;
      RelativeLayout dineIn = ViewBindings.findChildViewById(rootView, id);
      if (dineIn == null) {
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

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.openHours;
      TextView openHours = ViewBindings.findChildViewById(rootView, id);
      if (openHours == null) {
        break missingId;
      }

      id = R.id.orderModeContainer;
      LinearLayout orderModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderModeContainer == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.pickup;
      RelativeLayout pickup = ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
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

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.popupMap;
      FrameLayout popupMap = ViewBindings.findChildViewById(rootView, id);
      if (popupMap == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeInfoDivider;
      View storeInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoDivider == null) {
        break missingId;
      }
      // The nested binding is built as soon as the divider is found, ahead of the lookups for
      // storeName, subtitle, title and tooFarContainer.
      AdapterDividerBinding binding_storeInfoDivider = AdapterDividerBinding.bind(storeInfoDivider);

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tooFarContainer;
      LinearLayout tooFarContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooFarContainer == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded.
      return new TwoButtonWithMapAlertDialogBinding((RelativeLayout) rootView, bottomLinks,
          cardviewContainer, close, confirmStoreLayout, dineIn, dineInIcon, dineInTypeText,
          distance, firstButton, headerContainer, openHours, orderModeContainer, phone,
          phoneContainer, pickup, pickupIcon, pickupTypeText, popupContainer, popupMap, secondButton,
          status, storeAddress, binding_storeInfoDivider, storeName, subtitle, title,
          tooFarContainer);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if only the
    // phone view is absent, the block breaks with id set to R.id.phone, and the message ends with
    // a name of the form package:id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
