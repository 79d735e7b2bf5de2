/*
 * Holds typed references to the seven child views of the bottom_aligned_message_dialog layout,
 * whose root is a FrameLayout. Both inflate overloads delegate to bind. bind looks up each child
 * under the root and builds the holder only once all seven are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. The fields are final
 * and set once in the private constructor, so a binding always refers to the view tree it was
 * bound to.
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

public final class BottomAlignedMessageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * for null.
   */
  private BottomAlignedMessageDialogBinding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView close,
      @NonNull LinearLayout container, @NonNull TextView message,
      @NonNull LinearLayout popupContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.close = close;
    this.container = container;
    this.message = message;
    this.popupContainer = popupContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAlignedMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAlignedMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_aligned_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAlignedMessageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path, so
    // all seven lookups share a single throw site.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the input dialog binding, this binding casts the root only here, after all lookups.
      // A non-FrameLayout root that also lacks a child therefore reports the missing id rather
      // than a ClassCastException.
      return new BottomAlignedMessageDialogBinding((FrameLayout) rootView, button, buttonContainer,
          close, container, message, popupContainer, title);
    }
    // Turns the numeric id into its package:type/entry name so the exception text identifies the
    // view. For example, a missing popupContainer gives a name ending in :id/popupContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
