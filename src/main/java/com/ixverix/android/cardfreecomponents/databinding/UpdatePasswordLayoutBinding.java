/*
 * Gives typed access to a password-update layout with a header, three CAFEditText fields and a
 * submit button. Either inflate method builds the layout and hands it to bind. bind returns a
 * binding only when all six children are present, so every field of a result is non-null.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

public final class UpdatePasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CAFEditText confirmPassword;

  @NonNull
  public final CAFEditText currentPassword;

  /**
   * HeaderView, like the CAFEditText fields, is a custom class, so the lookup in bind fails with a
   * ClassCastException if the view under this ID is of another type.
   */
  @NonNull
  public final HeaderView header;

  @NonNull
  public final CAFEditText newPassword;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final Button submit;

  private UpdatePasswordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CAFEditText confirmPassword, @NonNull CAFEditText currentPassword,
      @NonNull HeaderView header, @NonNull CAFEditText newPassword,
      @NonNull LinearLayout popupContainer, @NonNull Button submit) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.currentPassword = currentPassword;
    this.header = header;
    this.newPassword = newPassword;
    this.popupContainer = popupContainer;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.update_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePasswordLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, reported below.
    int id;
    // Lookups run in alphabetical order of the ID names, so confirmPassword is checked before
    // currentPassword and newPassword, and the first miss stops the rest.
    missingId: {
      id = R.id.confirmPassword;
      CAFEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.currentPassword;
      CAFEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.newPassword;
      CAFEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new UpdatePasswordLayoutBinding((RelativeLayout) rootView, confirmPassword,
          currentPassword, header, newPassword, popupContainer, submit);
    }
    // For example, if all three password fields exist but header does not, id is R.id.header at
    // the break and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
