/*
 * Holds typed references to the RelativeLayout root and six children of the
 * single_button_with_checkbox_alert_dialog layout: a CheckBox, a close image, title, message and
 * submessage text, and a button. Creation runs inflate, then bind, then the private constructor.
 * inflate only produces the view tree, bind checks that each child exists, and the constructor
 * just stores them. No state beyond these final references is kept.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class SingleButtonWithCheckboxAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox dialogCheckbox;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogSubmessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button mainButton;

  private SingleButtonWithCheckboxAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox dialogCheckbox, @NonNull ImageView dialogClose,
      @NonNull TextView dialogMessage, @NonNull TextView dialogSubmessage,
      @NonNull TextView dialogTitle, @NonNull Button mainButton) {
    this.rootView = rootView;
    this.dialogCheckbox = dialogCheckbox;
    this.dialogClose = dialogClose;
    this.dialogMessage = dialogMessage;
    this.dialogSubmessage = dialogSubmessage;
    this.dialogTitle = dialogTitle;
    this.mainButton = mainButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleButtonWithCheckboxAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleButtonWithCheckboxAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attachToRoot gives back the dialog root with layout params
    // fitting that parent, instead of the parent itself.
    View root = inflater.inflate(R.layout.single_button_with_checkbox_alert_dialog, parent, false);
    // Attaching needs a non-null parent; the view is added after inflation so bind still receives
    // the dialog root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleButtonWithCheckboxAlertDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Each step records the id before its lookup, and a null result breaks out with that id
    // intact. With dialogSubmessage absent, the block stops there and dialogTitle and mainButton
    // are never searched.
    missingId: {
      id = R.id.dialogCheckbox;
      CheckBox dialogCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckbox == null) {
        break missingId;
      }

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

      id = R.id.mainButton;
      Button mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new SingleButtonWithCheckboxAlertDialogBinding((RelativeLayout) rootView,
          dialogCheckbox, dialogClose, dialogMessage, dialogSubmessage, dialogTitle, mainButton);
    }
    // getResourceName gives the package-qualified name of the failed id, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
