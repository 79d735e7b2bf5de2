/*
 * Binds a two-button alert dialog variant under a RelativeLayout root. It holds title, message,
 * submessage and end message texts, close, main and red images, positive and negative buttons and
 * a popup container. The inflate overloads inflate
 * two_button_with_highlighted_submessage_alert_dialog and pass its root to bind, which looks up
 * the ten children in a fixed order. The binding is built only after every lookup succeeds; the
 * first absent view stops the sequence and is named in a NullPointerException.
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

public final class TwoButtonWithHighlightedSubmessageAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogEndMessage;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogSubmessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView mainImage;

  /**
   * A Button here, whereas TwoButtonAlertDialogBinding types negativeButton as a TextView. Code
   * that uses this field as a Button therefore compiles only against this binding.
   */
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ImageView redImage;

  private TwoButtonWithHighlightedSubmessageAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView dialogEndMessage,
      @NonNull TextView dialogMessage, @NonNull TextView dialogSubmessage,
      @NonNull TextView dialogTitle, @NonNull ImageView mainImage, @NonNull Button negativeButton,
      @NonNull ConstraintLayout popupContainer, @NonNull Button positiveButton,
      @NonNull ImageView redImage) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogEndMessage = dialogEndMessage;
    this.dialogMessage = dialogMessage;
    this.dialogSubmessage = dialogSubmessage;
    this.dialogTitle = dialogTitle;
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
  public static TwoButtonWithHighlightedSubmessageAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoButtonWithHighlightedSubmessageAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching. Passing parent still lets the inflater
    // build layout params for the root, and addView below then attaches it, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.two_button_with_highlighted_submessage_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoButtonWithHighlightedSubmessageAlertDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id = R.id.dialogClose);
      if (dialogClose == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, so with dialogTitle and dialogEndMessage both
      // missing the error reports dialogEndMessage.
      TextView dialogEndMessage = ViewBindings.findChildViewById(rootView, id = R.id.dialogEndMessage);
      if (dialogEndMessage == null) {
        break missingId;
      }

      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id = R.id.dialogMessage);
      if (dialogMessage == null) {
        break missingId;
      }

      TextView dialogSubmessage = ViewBindings.findChildViewById(rootView, id = R.id.dialogSubmessage);
      if (dialogSubmessage == null) {
        break missingId;
      }

      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id = R.id.dialogTitle);
      if (dialogTitle == null) {
        break missingId;
      }

      ImageView mainImage = ViewBindings.findChildViewById(rootView, id = R.id.mainImage);
      if (mainImage == null) {
        break missingId;
      }

      Button negativeButton = ViewBindings.findChildViewById(rootView, id = R.id.negativeButton);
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

      // Reached only when all ten lookups returned views. The root cast to RelativeLayout is the
      // last point where binding can fail, with ClassCastException.
      return new TwoButtonWithHighlightedSubmessageAlertDialogBinding((RelativeLayout) rootView,
          dialogClose, dialogEndMessage, dialogMessage, dialogSubmessage, dialogTitle, mainImage,
          negativeButton, popupContainer, positiveButton, redImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of the id left by the failed lookup, for
    // example ending in id/redImage when only redImage was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
