/*
 * Holds typed references to the views of the item_unavailable_dialog layout: a close icon, a
 * title, a list of unavailable items, and a bottom container with a negative text control and a
 * positive button. Callers can inflate the layout, which then binds it, or call bind on a view
 * they already hold. Both paths end in bind, which looks up each required child by id and stops at
 * the first one missing, reporting its resource name. A finished binding never changes and exposes
 * its RelativeLayout root through getRoot.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

/**
 * The constructor is private, so every instance comes from bind with all six child fields set to
 * views that were actually found.
 */
public final class ItemUnavailableDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final android.widget.ListView unavailableItemsList;

  private ItemUnavailableDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomContainer, @NonNull ImageView dialogClose,
      @NonNull TextView negativeButton, @NonNull Button positiveButton, @NonNull TextView title,
      @NonNull android.widget.ListView unavailableItemsList) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.dialogClose = dialogClose;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.unavailableItemsList = unavailableItemsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnavailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnavailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind can cast that root; attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.item_unavailable_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnavailableDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break, id still names the view that was
    // not found; for example, if dialogClose is absent the checks stop there and the message names
    // dialogClose, not any later view.
    missingId: {
      id = R.id.bottomContainer;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unavailableItemsList;
      android.widget.ListView unavailableItemsList = ViewBindings.findChildViewById(rootView, id);
      if (unavailableItemsList == null) {
        break missingId;
      }

      // The root cast expects the layout's top view to be a RelativeLayout; any other root type
      // throws ClassCastException here, after every lookup has passed.
      return new ItemUnavailableDialogBinding((RelativeLayout) rootView, bottomContainer,
          dialogClose, negativeButton, positiveButton, title, unavailableItemsList);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
