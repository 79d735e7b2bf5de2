/*
 * Binds one order history row from the order_history_item layout: a LinearLayout root with nine
 * required children, including text fields, an icon, a ConstraintLayout and two buttons. inflate
 * creates the row and hands its root to bind. bind resolves each child by ID, stops at the first
 * one it cannot find and throws with that view's name. Otherwise it returns a binding whose public
 * fields reach every child without further lookups.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class OrderHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountPaid;

  @NonNull
  public final ConstraintLayout contents;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final Button reorderBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewReceiptBtn;

  private OrderHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountPaid,
      @NonNull ConstraintLayout contents, @NonNull ImageView icon, @NonNull TextView itemCount,
      @NonNull TextView orderNumber, @NonNull Button reorderBtn, @NonNull TextView time,
      @NonNull TextView title, @NonNull Button viewReceiptBtn) {
    this.rootView = rootView;
    this.amountPaid = amountPaid;
    this.contents = contents;
    this.icon = icon;
    this.itemCount = itemCount;
    this.orderNumber = orderNumber;
    this.reorderBtn = reorderBtn;
    this.time = time;
    this.title = title;
    this.viewReceiptBtn = viewReceiptBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root layout attributes are not applied and the row
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and needs
    // a non-null parent, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.order_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and the first failure wins. If both icon and title are
    // absent, id still holds R.id.icon when the break leaves the block, so the message names icon.
    missingId: {
      id = R.id.amountPaid;
      // findChildViewById returns a generic type, so the assignment casts. A view with this ID
      // that is not a TextView fails with ClassCastException rather than taking the missing-ID
      // path.
      TextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.contents;
      ConstraintLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.reorderBtn;
      Button reorderBtn = ViewBindings.findChildViewById(rootView, id);
      if (reorderBtn == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewReceiptBtn;
      Button viewReceiptBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiptBtn == null) {
        break missingId;
      }

      // The row root must be a LinearLayout; the cast throws ClassCastException otherwise, even
      // though every child was found.
      return new OrderHistoryItemBinding((LinearLayout) rootView, amountPaid, contents, icon,
          itemCount, orderNumber, reorderBtn, time, title, viewReceiptBtn);
    }
    // Reached only through a break. The resource name comes from the ID of the failed lookup,
    // giving a message ending in something like id/reorderBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
