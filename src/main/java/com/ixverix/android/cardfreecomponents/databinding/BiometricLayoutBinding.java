/*
 * Wraps the biometric_layout layout: a FrameLayout root holding a close image, a popup container,
 * a CAFEditText input, a submit button and a title text. inflate builds the tree, and bind finds
 * all five children by id in a fixed order. bind returns a binding only when every child is
 * present.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;

public final class BiometricLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final CAFEditText popupInput;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView titleText;

  private BiometricLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout popupContainer, @NonNull CAFEditText popupInput,
      @NonNull Button submit, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.close = close;
    this.popupContainer = popupContainer;
    this.popupInput = popupInput;
    this.submit = submit;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which is null from the one-argument inflate, only supplies layout params to the
    // inflater. addView attaches the root afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.biometric_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, skipping
    // the constructor and falling through to the error below.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.popupInput;
      // The assignment types the result as CAFEditText, so a view with this id but of another
      // class throws ClassCastException instead of the missing-view error.
      CAFEditText popupInput = ViewBindings.findChildViewById(rootView, id);
      if (popupInput == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now, so missing children are reported before a wrong
      // root type.
      return new BiometricLayoutBinding((FrameLayout) rootView, close, popupContainer, popupInput,
          submit, titleText);
    }
    // For example, a layout without a submit view gives a message ending in submit's resource
    // name, and titleText, later in the order, is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
