package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

/**
 * Binds R.layout.profile_activity: the header, the profile fields and the update button.
 */
public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CAFEditText birthday;

  @NonNull
  public final CAFEditText email;

  @NonNull
  public final ConstraintLayout firstLastNameContainer;

  @NonNull
  public final CAFEditText firstName;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final CAFEditText lastName;

  @NonNull
  public final CAFEditText name;

  @NonNull
  public final CAFEditText phone;

  @NonNull
  public final Button update;

  @NonNull
  public final CAFEditText zip;

  private ProfileActivityBinding(@NonNull RelativeLayout rootView, @NonNull CAFEditText birthday, @NonNull CAFEditText email, @NonNull ConstraintLayout firstLastNameContainer, @NonNull CAFEditText firstName, @NonNull HeaderView header, @NonNull CAFEditText lastName, @NonNull CAFEditText name, @NonNull CAFEditText phone, @NonNull Button update, @NonNull CAFEditText zip) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.email = email;
    this.firstLastNameContainer = firstLastNameContainer;
    this.firstName = firstName;
    this.header = header;
    this.lastName = lastName;
    this.name = name;
    this.phone = phone;
    this.update = update;
    this.zip = zip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.birthday;
      CAFEditText birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.email;
      CAFEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstLastNameContainer;
      ConstraintLayout firstLastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstLastNameContainer == null) {
        break missingId;
      }

      id = R.id.firstName;
      CAFEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lastName;
      CAFEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.name;
      CAFEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      CAFEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.zip;
      CAFEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      return new ProfileActivityBinding((RelativeLayout) rootView, birthday, email, firstLastNameContainer, firstName, header, lastName, name, phone, update, zip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
