/*
 * Binds one payment account row from the payment_account_item layout, whose root is a SwipeLayout.
 * It exposes fifteen references, among them a checkable image button, a CAFEditText for the CVV
 * with its container and error text, and delete and edit text views. inflate builds the tree and
 * hands it to bind. bind resolves fourteen children by ID and takes swipeLayout from the root
 * itself. Either every lookup succeeds and the binding is built, or a NullPointerException names
 * the first missing ID.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.internal.CheckableImageButton;

public final class PaymentAccountItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView autoReloadIcon;

  @NonNull
  public final CheckableImageButton checkbox;

  @NonNull
  public final CAFEditText cvv;

  @NonNull
  public final LinearLayout cvvContainer;

  @NonNull
  public final TextView cvvError;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView expDate;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final LinearLayout itemContainerElevator;

  @NonNull
  public final LinearLayout rightWrapper;

  @NonNull
  public final TextView secondaryText;

  /**
   * Same object as rootView, obtained by casting the root in bind, so it never takes part in the
   * missing-ID reporting.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView text;

  private PaymentAccountItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ImageView autoReloadIcon, @NonNull CheckableImageButton checkbox,
      @NonNull CAFEditText cvv, @NonNull LinearLayout cvvContainer, @NonNull TextView cvvError,
      @NonNull TextView delete, @NonNull TextView edit, @NonNull TextView expDate,
      @NonNull ImageView icon, @NonNull RelativeLayout itemContainer,
      @NonNull LinearLayout itemContainerElevator, @NonNull LinearLayout rightWrapper,
      @NonNull TextView secondaryText, @NonNull SwipeLayout swipeLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.autoReloadIcon = autoReloadIcon;
    this.checkbox = checkbox;
    this.cvv = cvv;
    this.cvvContainer = cvvContainer;
    this.cvvError = cvvError;
    this.delete = delete;
    this.edit = edit;
    this.expDate = expDate;
    this.icon = icon;
    this.itemContainer = itemContainer;
    this.itemContainerElevator = itemContainerElevator;
    this.rightWrapper = rightWrapper;
    this.secondaryText = secondaryText;
    this.swipeLayout = swipeLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    // Returns the SwipeLayout itself, the same object also held in swipeLayout.
    return rootView;
  }

  @NonNull
  public static PaymentAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the parent only provides layout params here. A true
    // attachToParent needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.payment_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAccountItemBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in the written order and the first failure ends the block. For example,
    // with cvv and edit both absent, id is R.id.cvv at the break, so the message names cvv.
    missingId: {
      id = R.id.autoReloadIcon;
      ImageView autoReloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoReloadIcon == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckableImageButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cvv;
      // The generic result is cast on assignment. A view with this ID that is not a CAFEditText
      // throws ClassCastException instead of taking the missing-ID path.
      CAFEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.cvvContainer;
      LinearLayout cvvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvvContainer == null) {
        break missingId;
      }

      id = R.id.cvvError;
      TextView cvvError = ViewBindings.findChildViewById(rootView, id);
      if (cvvError == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.expDate;
      TextView expDate = ViewBindings.findChildViewById(rootView, id);
      if (expDate == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.itemContainerElevator;
      LinearLayout itemContainerElevator = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerElevator == null) {
        break missingId;
      }

      // The layout ID uses an underscore while the field is camelCase, so a missing wrapper is
      // reported as right_wrapper, not rightWrapper.
      id = R.id.right_wrapper;
      LinearLayout rightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rightWrapper == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root cast sits between two lookups but does not change id. A root that is not a
      // SwipeLayout throws ClassCastException here, before text is ever searched for.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. rootView and swipeLayout end up as the
      // same SwipeLayout.
      return new PaymentAccountItemBinding((SwipeLayout) rootView, autoReloadIcon, checkbox, cvv,
          cvvContainer, cvvError, delete, edit, expDate, icon, itemContainer, itemContainerElevator,
          rightWrapper, secondaryText, swipeLayout, text);
    }
    // Reached only through a break. getResourceName gives the package-qualified name of the ID
    // that failed, ending in something like id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
