/*
 * Binds the favorite_order_add_dialog layout to typed view fields: inflate builds the view tree
 * and hands its root to bind, which looks up the close icon, name input, subtitle, submit button
 * and title by id. Only when every lookup succeeds does bind call the private constructor, so a
 * returned binding has no null field. bind also accepts a tree inflated elsewhere. The binding
 * keeps no state beyond these view references, all of which point into the single tree returned by
 * getRoot.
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

public final class FavoriteOrderAddDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CAFEditText fvDialogNameInput;

  @NonNull
  public final TextView fvDialogSubTitle;

  @NonNull
  public final Button fvDialogSubmit;

  @NonNull
  public final TextView fvDialogTitle;

  private FavoriteOrderAddDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogClose, @NonNull CAFEditText fvDialogNameInput,
      @NonNull TextView fvDialogSubTitle, @NonNull Button fvDialogSubmit,
      @NonNull TextView fvDialogTitle) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.fvDialogNameInput = fvDialogNameInput;
    this.fvDialogSubTitle = fvDialogSubTitle;
    this.fvDialogSubmit = fvDialogSubmit;
    this.fvDialogTitle = fvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteOrderAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteOrderAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent; parent is still passed so the root's layout attributes become params for it, and
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.favorite_order_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteOrderAddDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the exception below names the first missing view in lookup order.
    missingId: {
      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.fvDialogNameInput;
      CAFEditText fvDialogNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fvDialogNameInput == null) {
        break missingId;
      }

      id = R.id.fvDialogSubTitle;
      TextView fvDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (fvDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.fvDialogSubmit;
      Button fvDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fvDialogSubmit == null) {
        break missingId;
      }

      id = R.id.fvDialogTitle;
      TextView fvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (fvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FavoriteOrderAddDialogBinding((RelativeLayout) rootView, dialogClose,
          fvDialogNameInput, fvDialogSubTitle, fvDialogSubmit, fvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
