/*
 * Binds the credit_card_details_activity layout, whose root is a RelativeLayout, to twenty-four
 * typed child views. inflate creates the tree and passes its root to bind. bind finds each
 * required view by id in declaration order and stops at the first missing one, then throws a
 * NullPointerException naming that id. On success, the private constructor stores every view in a
 * public final field, and getRoot returns the root. Besides the platform widgets, the fields
 * include the CAFEditText, HeaderView and SectionHeader types, which must match the views in the
 * layout.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.cardfreecomponents.views.SectionHeader;

public final class CreditCardDetailsActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; every child view, by contrast, is reachable directly
   * through its public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CAFEditText address;

  @NonNull
  public final LinearLayout addressLine2;

  @NonNull
  public final TextView billingTitle;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CAFEditText cardNumber;

  @NonNull
  public final CAFEditText city;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Spinner country;

  @NonNull
  public final SectionHeader creditCardHeader;

  @NonNull
  public final TextView creditCardTerms;

  @NonNull
  public final CAFEditText cvv;

  @NonNull
  public final Button delete;

  @NonNull
  public final CAFEditText expiration;

  @NonNull
  public final LinearLayout expiryCvvRow;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final CAFEditText name;

  @NonNull
  public final LinearLayout scanCardContainer;

  @NonNull
  public final TextView scanCardText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CheckBox setDefault;

  @NonNull
  public final Spinner state;

  @NonNull
  public final Button submit;

  @NonNull
  public final CAFEditText zip;

  @NonNull
  public final CAFEditText zipRow;

  /**
   * Only bind calls this, after it has confirmed every argument is non-null; the constructor
   * itself adds no checks.
   */
  private CreditCardDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CAFEditText address, @NonNull LinearLayout addressLine2,
      @NonNull TextView billingTitle, @NonNull LinearLayout buttonContainer,
      @NonNull CAFEditText cardNumber, @NonNull CAFEditText city, @NonNull LinearLayout container,
      @NonNull Spinner country, @NonNull SectionHeader creditCardHeader,
      @NonNull TextView creditCardTerms, @NonNull CAFEditText cvv, @NonNull Button delete,
      @NonNull CAFEditText expiration, @NonNull LinearLayout expiryCvvRow, @NonNull HeaderView header,
      @NonNull CAFEditText name, @NonNull LinearLayout scanCardContainer,
      @NonNull TextView scanCardText, @NonNull ScrollView scrollView, @NonNull CheckBox setDefault,
      @NonNull Spinner state, @NonNull Button submit, @NonNull CAFEditText zip,
      @NonNull CAFEditText zipRow) {
    this.rootView = rootView;
    this.address = address;
    this.addressLine2 = addressLine2;
    this.billingTitle = billingTitle;
    this.buttonContainer = buttonContainer;
    this.cardNumber = cardNumber;
    this.city = city;
    this.container = container;
    this.country = country;
    this.creditCardHeader = creditCardHeader;
    this.creditCardTerms = creditCardTerms;
    this.cvv = cvv;
    this.delete = delete;
    this.expiration = expiration;
    this.expiryCvvRow = expiryCvvRow;
    this.header = header;
    this.name = name;
    this.scanCardContainer = scanCardContainer;
    this.scanCardText = scanCardText;
    this.scrollView = scrollView;
    this.setDefault = setDefault;
    this.state = state;
    this.submit = submit;
    this.zip = zip;
    this.zipRow = zipRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes yield no layout
    // params until a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the inflated root; with true the inflater would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.credit_card_details_activity, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static CreditCardDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure can name the missing view.
    int id;
    // Lookups run in this order, and id always holds the id being searched for. For example, if
    // cardNumber is absent after address, addressLine2, billingTitle and buttonContainer were
    // found, the break leaves id at R.id.cardNumber, and the other nineteen views are never
    // searched.
    missingId: {
      id = R.id.address;
      // The generic lookup casts on assignment, so a view under this id that is not a CAFEditText
      // throws ClassCastException instead of reaching the missing-id message.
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

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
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

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.country;
      Spinner country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.creditCardHeader;
      // SectionHeader and HeaderView are custom types, so the views under these ids in the layout
      // must be those classes or subclasses for the casts to succeed.
      SectionHeader creditCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (creditCardHeader == null) {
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

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setDefault;
      // A CheckBox, so the cast also accepts any CheckBox subclass placed under this id in the
      // layout.
      CheckBox setDefault = ViewBindings.findChildViewById(rootView, id);
      if (setDefault == null) {
        break missingId;
      }

      id = R.id.state;
      Spinner state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      // The argument order must match the constructor's parameters. Eight of them are CAFEditText
      // and several are LinearLayout, TextView, Spinner or Button, so a reordering would compile
      // yet bind the wrong views.
      return new CreditCardDetailsActivityBinding((RelativeLayout) rootView, address, addressLine2,
          billingTitle, buttonContainer, cardNumber, city, container, country, creditCardHeader,
          creditCardTerms, cvv, delete, expiration, expiryCvvRow, header, name, scanCardContainer,
          scanCardText, scrollView, setDefault, state, submit, zip, zipRow);
    }
    // The resource name has the form package:id/entry, so the cardNumber case above produces a
    // message ending in id/cardNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
