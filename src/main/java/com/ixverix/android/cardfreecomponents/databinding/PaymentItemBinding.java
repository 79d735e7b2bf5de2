/*
 * Binds the views of the payment_item layout, whose root is a SwipeLayout, to typed final fields
 * so callers need no per-view lookups. Each inflate overload inflates the layout and passes the
 * new root to bind, which looks up each required child by id in a fixed order and throws if one is
 * absent. bind can also be called directly on a view that is already inflated. Once built, the
 * binding holds only references set at construction and does not look views up again.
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

public final class PaymentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to swipeLayout.
   */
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
   * Not a child lookup but the root itself, cast in bind, so this and rootView are the same
   * SwipeLayout.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView text;

  private PaymentItemBinding(@NonNull SwipeLayout rootView, @NonNull ImageView autoReloadIcon,
      @NonNull CheckableImageButton checkbox, @NonNull CAFEditText cvv,
      @NonNull LinearLayout cvvContainer, @NonNull TextView cvvError, @NonNull TextView delete,
      @NonNull TextView edit, @NonNull TextView expDate, @NonNull ImageView icon,
      @NonNull RelativeLayout itemContainer, @NonNull LinearLayout itemContainerElevator,
      @NonNull LinearLayout rightWrapper, @NonNull TextView secondaryText,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView text) {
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
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps root as the inflated SwipeLayout; with true
    // the inflater would return the parent instead. Passing parent still lets the inflater build
    // layout params from it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run top to bottom, so when several views are missing only the first in this order is
   * named in the NullPointerException. A root that is not a SwipeLayout throws ClassCastException
   * instead, because that cast runs before text is looked up.
   */
  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed,
      // which the code after the block turns into a readable name.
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

      // There is no lookup or null check here because the field is the root. The cast throws
      // ClassCastException when the layout root is another view type.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for rootView,
      // giving the same object as swipeLayout.
      return new PaymentItemBinding((SwipeLayout) rootView, autoReloadIcon, checkbox, cvv,
          cvvContainer, cvvError, delete, edit, expDate, icon, itemContainer,
          itemContainerElevator, rightWrapper, secondaryText, swipeLayout, text);
    }
    // Reachable only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing cvv produces a message ending in the entry name cvv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
