/*
 * Binds twenty-two child views of the delivery_address_details_activity layout, plus its
 * ConstraintLayout root, into one object. The views include three CAFEditText fields, two
 * Spinners, a RadioGroup with three RadioButtons, a CheckBox, three Buttons, containers, a
 * HeaderView and a StaticListView. Both inflate variants inflate the layout detached and pass its
 * root to bind, which checks the IDs one by one and constructs the binding only when all are
 * present. A caller therefore gets either every field non-null or a NullPointerException naming
 * the first missing ID. The binding keeps no state beyond these references.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.cardfreecomponents.views.StaticListView;

/**
 * View Binding for Delivery Address Details Activity
 */
public final class DeliveryAddressDetailsActivityBinding implements ViewBinding {
  /**
   * The root is kept private. getRoot returns it as a ConstraintLayout, a type that bind enforces
   * with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CAFEditText address;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final LinearLayout addressLine2;

  @NonNull
  public final RadioGroup addressTypeGroup;

  @NonNull
  public final LinearLayout autocompleteContainer;

  /**
   * The types CAFEditText, HeaderView and StaticListView come from the component library's views
   * package. bind requires the views with these IDs to be of exactly these classes or their
   * subclasses.
   */
  @NonNull
  public final StaticListView autocompleteList;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CAFEditText city;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Spinner country;

  @NonNull
  public final Button delete;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final CheckBox save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button signIn;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final Spinner state;

  @NonNull
  public final Button submit;

  @NonNull
  public final RadioButton typeHome;

  @NonNull
  public final RadioButton typeOther;

  @NonNull
  public final RadioButton typeWork;

  @NonNull
  public final CAFEditText zip;

  /**
   * The private constructor takes all twenty-two views in lookup order. bind is its only caller,
   * so each argument is already known to be non-null.
   */
  private DeliveryAddressDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CAFEditText address, @NonNull LinearLayout addressContainer,
      @NonNull LinearLayout addressLine2, @NonNull RadioGroup addressTypeGroup,
      @NonNull LinearLayout autocompleteContainer, @NonNull StaticListView autocompleteList,
      @NonNull LinearLayout buttonContainer, @NonNull CAFEditText city,
      @NonNull LinearLayout container, @NonNull Spinner country, @NonNull Button delete,
      @NonNull HeaderView header, @NonNull CheckBox save, @NonNull ScrollView scrollView,
      @NonNull Button signIn, @NonNull TextView signInText, @NonNull Spinner state,
      @NonNull Button submit, @NonNull RadioButton typeHome, @NonNull RadioButton typeOther,
      @NonNull RadioButton typeWork, @NonNull CAFEditText zip) {
    this.rootView = rootView;
    this.address = address;
    this.addressContainer = addressContainer;
    this.addressLine2 = addressLine2;
    this.addressTypeGroup = addressTypeGroup;
    this.autocompleteContainer = autocompleteContainer;
    this.autocompleteList = autocompleteList;
    this.buttonContainer = buttonContainer;
    this.city = city;
    this.container = container;
    this.country = country;
    this.delete = delete;
    this.header = header;
    this.save = save;
    this.scrollView = scrollView;
    this.signIn = signIn;
    this.signInText = signInText;
    this.state = state;
    this.submit = submit;
    this.typeHome = typeHome;
    this.typeOther = typeOther;
    this.typeWork = typeWork;
    this.zip = zip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryAddressDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout's root for bind. The optional
    // addView below attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_address_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The lookups follow alphabetical ID order, address first and zip last. A layout missing
      // several views reports only the earliest one in this order.
      id = R.id.address;
      // A view that exists under this ID but is not a CAFEditText throws ClassCastException at
      // this assignment instead of reaching the null check.
      CAFEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressContainer;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      LinearLayout addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.addressTypeGroup;
      RadioGroup addressTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeGroup == null) {
        break missingId;
      }

      id = R.id.autocompleteContainer;
      LinearLayout autocompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteContainer == null) {
        break missingId;
      }

      id = R.id.autocompleteList;
      StaticListView autocompleteList = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteList == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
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
      // country and state are both Spinners. A view with either ID that is of another class fails
      // at its assignment.
      Spinner country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.save;
      CheckBox save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signIn;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signInText;
      TextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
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

      id = R.id.typeHome;
      RadioButton typeHome = ViewBindings.findChildViewById(rootView, id);
      if (typeHome == null) {
        break missingId;
      }

      id = R.id.typeOther;
      RadioButton typeOther = ViewBindings.findChildViewById(rootView, id);
      if (typeOther == null) {
        break missingId;
      }

      id = R.id.typeWork;
      RadioButton typeWork = ViewBindings.findChildViewById(rootView, id);
      if (typeWork == null) {
        break missingId;
      }

      id = R.id.zip;
      CAFEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups found a view. The cast then requires the root to
      // be a ConstraintLayout, or ClassCastException is thrown.
      return new DeliveryAddressDetailsActivityBinding((ConstraintLayout) rootView, address,
          addressContainer, addressLine2, addressTypeGroup, autocompleteContainer, autocompleteList,
          buttonContainer, city, container, country, delete, header, save, scrollView, signIn,
          signInText, state, submit, typeHome, typeOther, typeWork, zip);
    }
    // Example: if every view from address through typeOther is found but typeWork is absent, id is
    // R.id.typeWork and the exception names typeWork. zip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
