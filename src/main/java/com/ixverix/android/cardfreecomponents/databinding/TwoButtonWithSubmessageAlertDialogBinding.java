/*
 * Gives typed access to the views of a two-button alert dialog with a message and a submessage.
 * Either inflate method builds the layout and hands it to bind. bind finds all ten required
 * children by ID and returns a binding only if none is missing, so no field of a returned binding
 * is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class TwoButtonWithSubmessageAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogSubmessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as plain View, so any kind of view carrying this ID passes the lookup without a narrower
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ImageView redImage;

  private TwoButtonWithSubmessageAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView dialogMessage,
      @NonNull TextView dialogSubmessage, @NonNull TextView dialogTitle, @NonNull View divider,
      @NonNull ImageView mainImage, @NonNull Button negativeButton,
      @NonNull ConstraintLayout popupContainer, @NonNull Button positiveButton,
      @NonNull ImageView redImage) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogMessage = dialogMessage;
    this.dialogSubmessage = dialogSubmessage;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.mainImage = mainImage;
    this.negativeButton = negativeButton;
    this.popupContainer = popupContainer;
    this.positiveButton = positiveButton;
    this.redImage = redImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonWithSubmessageAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoButtonWithSubmessageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since attachToRoot is false; the next lines
    // add the root to the parent only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.two_button_with_submessage_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so a missing child throws even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static TwoButtonWithSubmessageAlertDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, reported below.
    int id;
    // Lookups run in alphabetical order of the ID names, and each sets id first, so a break leaves
    // id on the first absent view.
    missingId: {
      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogSubmessage;
      TextView dialogSubmessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      ConstraintLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.redImage;
      ImageView redImage = ViewBindings.findChildViewById(rootView, id);
      if (redImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new TwoButtonWithSubmessageAlertDialogBinding((RelativeLayout) rootView, dialogClose,
          dialogMessage, dialogSubmessage, dialogTitle, divider, mainImage, negativeButton,
          popupContainer, positiveButton, redImage);
    }
    // For example, if dialogSubmessage is absent but dialogClose and dialogMessage are found, the
    // block breaks with id set to R.id.dialogSubmessage, and only that name is reported, even if
    // later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
