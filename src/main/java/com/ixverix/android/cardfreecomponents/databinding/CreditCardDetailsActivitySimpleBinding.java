/*
 * Binds the credit_card_details_activity_simple layout, whose root is a LinearLayout, to seventeen
 * typed references. inflate creates the tree and passes its root to bind. bind looks up sixteen
 * required views by id and stops at the first one that is missing, then throws a
 * NullPointerException naming it. The container reference is never looked up: it is the root
 * itself, so container and getRoot return the same object.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;

public final class CreditCardDetailsActivitySimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CAFEditText address;

  @NonNull
  public final LinearLayout addressLine2;

  @NonNull
  public final TextView billingTitle;

  @NonNull
  public final CAFEditText cardNumber;

  @NonNull
  public final CAFEditText city;

  /**
   * Holds the same object as rootView, so padding, children or visibility changed through either
   * reference affect the one layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Spinner country;

  @NonNull
  public final TextView creditCardTerms;

  @NonNull
  public final CAFEditText cvv;

  @NonNull
  public final CAFEditText expiration;

  @NonNull
  public final LinearLayout expiryCvvRow;

  @NonNull
  public final CAFEditText name;

  @NonNull
  public final LinearLayout scanCardContainer;

  @NonNull
  public final TextView scanCardText;

  @NonNull
  public final Spinner state;

  @NonNull
  public final CAFEditText zip;

  @NonNull
  public final CAFEditText zipRow;

  /**
   * Private, and all its arguments come from bind; container and rootView receive the same view.
   */
  private CreditCardDetailsActivitySimpleBinding(@NonNull LinearLayout rootView,
      @NonNull CAFEditText address, @NonNull LinearLayout addressLine2,
      @NonNull TextView billingTitle, @NonNull CAFEditText cardNumber, @NonNull CAFEditText city,
      @NonNull LinearLayout container, @NonNull Spinner country, @NonNull TextView creditCardTerms,
      @NonNull CAFEditText cvv, @NonNull CAFEditText expiration, @NonNull LinearLayout expiryCvvRow,
      @NonNull CAFEditText name, @NonNull LinearLayout scanCardContainer,
      @NonNull TextView scanCardText, @NonNull Spinner state, @NonNull CAFEditText zip,
      @NonNull CAFEditText zipRow) {
    this.rootView = rootView;
    this.address = address;
    this.addressLine2 = addressLine2;
    this.billingTitle = billingTitle;
    this.cardNumber = cardNumber;
    this.city = city;
    this.container = container;
    this.country = country;
    this.creditCardTerms = creditCardTerms;
    this.cvv = cvv;
    this.expiration = expiration;
    this.expiryCvvRow = expiryCvvRow;
    this.name = name;
    this.scanCardContainer = scanCardContainer;
    this.scanCardText = scanCardText;
    this.state = state;
    this.zip = zip;
    this.zipRow = zipRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardDetailsActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its layout_ attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardDetailsActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater hands back the layout root rather than the parent,
    // which is the tree bind expects.
    View root = inflater.inflate(R.layout.credit_card_details_activity_simple, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardDetailsActivitySimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure can name the missing view.
    int id;
    // The first failed lookup decides the message. For example, if address through city exist but
    // country does not, id is R.id.country at the break, and the nine lookups after it are
    // skipped.
    missingId: {
      id = R.id.address;
      CAFEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      LinearLayout addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.billingTitle;
      TextView billingTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingTitle == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      CAFEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.city;
      CAFEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // No lookup happens here because the container is the root view, so this step cannot fail;
      // id keeps R.id.city until the next lookup overwrites it.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.country;
      Spinner country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.creditCardTerms;
      TextView creditCardTerms = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTerms == null) {
        break missingId;
      }

      id = R.id.cvv;
      CAFEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.expiration;
      CAFEditText expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.expiryCvvRow;
      LinearLayout expiryCvvRow = ViewBindings.findChildViewById(rootView, id);
      if (expiryCvvRow == null) {
        break missingId;
      }

      id = R.id.name;
      CAFEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scanCardContainer;
      LinearLayout scanCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanCardContainer == null) {
        break missingId;
      }

      id = R.id.scanCardText;
      TextView scanCardText = ViewBindings.findChildViewById(rootView, id);
      if (scanCardText == null) {
        break missingId;
      }

      id = R.id.state;
      Spinner state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.zip;
      CAFEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.zipRow;
      CAFEditText zipRow = ViewBindings.findChildViewById(rootView, id);
      if (zipRow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once for rootView here and once for container
      // above, so a root of another type fails at the container step with ClassCastException.
      return new CreditCardDetailsActivitySimpleBinding((LinearLayout) rootView, address,
          addressLine2, billingTitle, cardNumber, city, container, country, creditCardTerms, cvv,
          expiration, expiryCvvRow, name, scanCardContainer, scanCardText, state, zip, zipRow);
    }
    // The message uses the package:id/entry form, so the case above ends in id/country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
