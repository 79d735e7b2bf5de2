/*
 * Holds typed references to the views of the upsell_modal_dialog layout: title and message text, a
 * RecyclerView for items, main and cancel buttons, a close image and a progress bar. Callers
 * either use the inflate overloads, which pass the new root to bind, or call bind on a view
 * inflated elsewhere. bind checks each required child and stops with the missing id named, so a
 * returned binding never holds a null field.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class UpsellModalDialogBinding implements ViewBinding {
  /**
   * Outer RelativeLayout returned by getRoot; the public root field refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout root;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private UpsellModalDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull ImageView dialogClose, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle, @NonNull RecyclerView itemsList, @NonNull Button mainButton,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogClose = dialogClose;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.itemsList = itemsList;
    this.mainButton = mainButton;
    this.progressBar = progressBar;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellModalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind. When
    // attachToParent is true the view is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.upsell_modal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellModalDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block can name the view that is absent.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.mainButton;
      Button mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new UpsellModalDialogBinding((RelativeLayout) rootView, cancelButton, dialogClose,
          dialogMessage, dialogTitle, itemsList, mainButton, progressBar, root);
    }
    // Reached only through a break. Lookups run in the order above and stop at the first miss, so
    // id holds the first required view that was absent; for example, a missing progressBar is
    // reported only when the six earlier views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
