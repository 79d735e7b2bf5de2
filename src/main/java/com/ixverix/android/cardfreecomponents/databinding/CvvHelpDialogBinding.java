/*
 * Binds the eight child views of the cvv_help_dialog layout, plus its FrameLayout root, into one
 * object with a public final field for each. Both inflate variants inflate the layout and hand the
 * root to bind. bind looks up each child in turn and either returns a complete binding or throws,
 * naming the first absent ID. Callers read the fields directly, and the object holds no other
 * state.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

/**
 * View Binding class for the CVV help dialog layout
 */
public final class CvvHelpDialogBinding implements ViewBinding {
  /**
   * The private root. getRoot returns it typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  @NonNull
  public final RelativeLayout popupContainer;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private CvvHelpDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView message1,
      @NonNull TextView message2, @NonNull RelativeLayout popupContainer, @NonNull Button submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.image1 = image1;
    this.image2 = image2;
    this.message1 = message1;
    this.message2 = message2;
    this.popupContainer = popupContainer;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvvHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvvHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout's root, which bind needs.
    // Attaching happens afterwards through addView, and with attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.cvv_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvvHelpDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      // The field is typed RelativeLayout, so the view with this ID must be a RelativeLayout or a
      // subclass. Any other class fails with ClassCastException at this assignment.
      RelativeLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast makes FrameLayout a requirement on the layout's outermost view.
      return new CvvHelpDialogBinding((FrameLayout) rootView, close, image1, image2, message1,
          message2, popupContainer, submit, title);
    }
    // Example: if close, image1 and image2 are found but message1 is not, id is R.id.message1 and
    // the message names message1. message2 through title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
