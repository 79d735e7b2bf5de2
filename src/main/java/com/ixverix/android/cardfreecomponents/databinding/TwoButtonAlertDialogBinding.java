/*
 * Binds a two-button alert dialog layout. Its RelativeLayout root holds a popup container, a close
 * image, header and message texts, a main image, a red image, and positive and negative controls.
 * Both inflate methods inflate two_button_alert_dialog and go through bind. bind looks up the
 * eight children in a fixed order and builds the binding only when none is missing. The first
 * absent view ends the lookups and is the one named in the thrown exception.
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

public final class TwoButtonAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView mainImage;

  /**
   * Typed as TextView while positiveButton is a Button, so only TextView members are reachable
   * here. A Button in the layout would still bind, since Button extends TextView.
   */
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ImageView redImage;

  private TwoButtonAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView dialogMessage, @NonNull TextView headerText,
      @NonNull ImageView mainImage, @NonNull TextView negativeButton,
      @NonNull ConstraintLayout popupContainer, @NonNull Button positiveButton,
      @NonNull ImageView redImage) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogMessage = dialogMessage;
    this.headerText = headerText;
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
  public static TwoButtonAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoButtonAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it. Attaching is done by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_button_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoButtonAlertDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // dialogClose is checked first. With dialogClose and redImage both absent, the exception
      // names dialogClose and redImage is never looked up.
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id = R.id.dialogClose);
      if (dialogClose == null) {
        break missingId;
      }

      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id = R.id.dialogMessage);
      if (dialogMessage == null) {
        break missingId;
      }

      TextView headerText = ViewBindings.findChildViewById(rootView, id = R.id.headerText);
      if (headerText == null) {
        break missingId;
      }

      ImageView mainImage = ViewBindings.findChildViewById(rootView, id = R.id.mainImage);
      if (mainImage == null) {
        break missingId;
      }

      // The lookup returns whatever view has this id, cast to TextView. A view that is not a
      // TextView fails with ClassCastException on this assignment instead of reaching the
      // missing-view error.
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id = R.id.negativeButton);
      if (negativeButton == null) {
        break missingId;
      }

      ConstraintLayout popupContainer = ViewBindings.findChildViewById(rootView, id = R.id.popupContainer);
      if (popupContainer == null) {
        break missingId;
      }

      Button positiveButton = ViewBindings.findChildViewById(rootView, id = R.id.positiveButton);
      if (positiveButton == null) {
        break missingId;
      }

      ImageView redImage = ViewBindings.findChildViewById(rootView, id = R.id.redImage);
      if (redImage == null) {
        break missingId;
      }

      return new TwoButtonAlertDialogBinding((RelativeLayout) rootView, dialogClose, dialogMessage,
          headerText, mainImage, negativeButton, popupContainer, positiveButton, redImage);
    }
    // getResourceName turns the int id left by the failed lookup into a package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
