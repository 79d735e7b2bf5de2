/*
 * Gives typed access to the views of a dialog with a title, a message, an input field, a resend
 * text, a close icon and one button. Either inflate method builds the layout and passes it to
 * bind. bind returns a binding only after all six children are found, and otherwise throws with
 * the first ID that was missing.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;

public final class TwoFactorAuthDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * A CAFEditText rather than a plain widget, so the lookup in bind fails with a
   * ClassCastException if the view with this ID is of another class.
   */
  @NonNull
  public final CAFEditText dialogInput;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogResend;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button positiveButton;

  private TwoFactorAuthDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogClose, @NonNull CAFEditText dialogInput,
      @NonNull TextView dialogMessage, @NonNull TextView dialogResend,
      @NonNull TextView dialogTitle, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogInput = dialogInput;
    this.dialogMessage = dialogMessage;
    this.dialogResend = dialogResend;
    this.dialogTitle = dialogTitle;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout parameters from the parent;
    // attaching is done on the next line, and only with a non-null parent.
    View root = inflater.inflate(R.layout.two_factor_auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorAuthDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, reported below.
    int id;
    // Each of the six lookups sets id before searching, so the first one to come back null leaves
    // its own ID for the message below.
    missingId: {
      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogInput;
      CAFEditText dialogInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogResend;
      TextView dialogResend = ViewBindings.findChildViewById(rootView, id);
      if (dialogResend == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new TwoFactorAuthDialogBinding((RelativeLayout) rootView, dialogClose, dialogInput,
          dialogMessage, dialogResend, dialogTitle, positiveButton);
    }
    // For example, if dialogResend is the only view absent, id is R.id.dialogResend when the block
    // breaks, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
