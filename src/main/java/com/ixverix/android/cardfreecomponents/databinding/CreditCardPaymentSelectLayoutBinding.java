/*
 * Binds the credit_card_payment_select_layout resource into one object that has a typed, non-null
 * field for each of its eleven child views, plus the FrameLayout root. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass a root they
 * already inflated straight to bind. bind looks up every child before it builds the object, so a
 * returned binding always holds all eleven views. If any view is absent, bind throws rather than
 * returning a partial binding.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class CreditCardPaymentSelectLayoutBinding implements ViewBinding {
  /**
   * The layout's root. It is kept private and exposed through getRoot, and bind has already cast
   * it to FrameLayout, so it is never null once an instance exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addCardContainer;

  @NonNull
  public final Button addCardSquareButton;

  @NonNull
  public final LinearLayout addCardSquareContainer;

  @NonNull
  public final ImageView addPaymentCTA;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout creditCardContainer;

  @NonNull
  public final TextView creditCardHeader;

  @NonNull
  public final LinearLayout loggedInPaymentContainer;

  @NonNull
  public final FrameLayout paymentPickerContainer;

  @NonNull
  public final LinearLayout saveToProfileLayout;

  @NonNull
  public final TextView scanCardText;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind has
   * checked every argument for null before calling it.
   */
  private CreditCardPaymentSelectLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addCardContainer, @NonNull Button addCardSquareButton,
      @NonNull LinearLayout addCardSquareContainer, @NonNull ImageView addPaymentCTA,
      @NonNull CheckBox checkbox, @NonNull LinearLayout creditCardContainer,
      @NonNull TextView creditCardHeader, @NonNull LinearLayout loggedInPaymentContainer,
      @NonNull FrameLayout paymentPickerContainer, @NonNull LinearLayout saveToProfileLayout,
      @NonNull TextView scanCardText) {
    this.rootView = rootView;
    this.addCardContainer = addCardContainer;
    this.addCardSquareButton = addCardSquareButton;
    this.addCardSquareContainer = addCardSquareContainer;
    this.addPaymentCTA = addPaymentCTA;
    this.checkbox = checkbox;
    this.creditCardContainer = creditCardContainer;
    this.creditCardHeader = creditCardHeader;
    this.loggedInPaymentContainer = loggedInPaymentContainer;
    this.paymentPickerContainer = paymentPickerContainer;
    this.saveToProfileLayout = saveToProfileLayout;
    this.scanCardText = scanCardText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates without a parent, so the root gets no layout params from a container and is
   * attached nowhere. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static CreditCardPaymentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardPaymentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent, but attach is always false. This lets the inflater build the
    // root's layout params from parent without adding the root, and it returns the inflated root,
    // not parent, so bind gets the right view. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.credit_card_payment_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardPaymentSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.addCardContainer;
      // findChildViewById searches beneath rootView. If a view with this ID exists but is not a
      // FrameLayout, this assignment throws ClassCastException instead of reaching the null check.
      FrameLayout addCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCardContainer == null) {
        break missingId;
      }

      id = R.id.addCardSquareButton;
      Button addCardSquareButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardSquareButton == null) {
        break missingId;
      }

      id = R.id.addCardSquareContainer;
      LinearLayout addCardSquareContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCardSquareContainer == null) {
        break missingId;
      }

      id = R.id.addPaymentCTA;
      ImageView addPaymentCTA = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentCTA == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.creditCardContainer;
      LinearLayout creditCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCardContainer == null) {
        break missingId;
      }

      id = R.id.creditCardHeader;
      TextView creditCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (creditCardHeader == null) {
        break missingId;
      }

      id = R.id.loggedInPaymentContainer;
      LinearLayout loggedInPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedInPaymentContainer == null) {
        break missingId;
      }

      id = R.id.paymentPickerContainer;
      FrameLayout paymentPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentPickerContainer == null) {
        break missingId;
      }

      id = R.id.saveToProfileLayout;
      LinearLayout saveToProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveToProfileLayout == null) {
        break missingId;
      }

      id = R.id.scanCardText;
      TextView scanCardText = ViewBindings.findChildViewById(rootView, id);
      if (scanCardText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout's root to be
      // a FrameLayout, so a different root type throws ClassCastException here even though every
      // child was found.
      return new CreditCardPaymentSelectLayoutBinding((FrameLayout) rootView, addCardContainer,
          addCardSquareButton, addCardSquareContainer, addPaymentCTA, checkbox,
          creditCardContainer, creditCardHeader, loggedInPaymentContainer, paymentPickerContainer,
          saveToProfileLayout, scanCardText);
    }
    // Reached only through a break, so id holds the ID whose lookup failed, and getResourceName
    // turns that int into the resource's package:type/entry name. Example: if addCardContainer is
    // found but addCardSquareButton is not, the block stops at the second lookup and the message
    // names addCardSquareButton. The views after it are never checked, so only that one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
