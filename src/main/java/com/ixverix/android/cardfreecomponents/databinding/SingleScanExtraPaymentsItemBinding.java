/*
 * Binds the single_scan_extra_payments_item layout, whose RelativeLayout root doubles as the
 * paidWithRow field, to a holder with an icon and three text views. inflate produces the tree and
 * hands it to bind. bind searches for the four children by id and only then calls the private
 * constructor, so no instance exists with a missing view.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class SingleScanExtraPaymentsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout paidWithRow;

  @NonNull
  public final ImageView paymentsIcon;

  @NonNull
  public final TextView paymentsPaidAmount;

  @NonNull
  public final TextView paymentsPaidWith;

  @NonNull
  public final TextView paymentsRemainingBalance;

  private SingleScanExtraPaymentsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout paidWithRow, @NonNull ImageView paymentsIcon,
      @NonNull TextView paymentsPaidAmount, @NonNull TextView paymentsPaidWith,
      @NonNull TextView paymentsRemainingBalance) {
    this.rootView = rootView;
    this.paidWithRow = paidWithRow;
    this.paymentsIcon = paymentsIcon;
    this.paymentsPaidAmount = paymentsPaidAmount;
    this.paymentsPaidWith = paymentsPaidWith;
    this.paymentsRemainingBalance = paymentsRemainingBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleScanExtraPaymentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleScanExtraPaymentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the item root; a non-null parent only
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.single_scan_extra_payments_item, parent, false);
    // Needs a non-null parent when true; addView runs after inflation so bind gets the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleScanExtraPaymentsItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // paidWithRow is the root itself, taken by cast rather than looked up, so it can never be
      // the missing view, and getRoot() and paidWithRow return the same object. A root that is not
      // a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout paidWithRow = (RelativeLayout) rootView;

      id = R.id.paymentsIcon;
      ImageView paymentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentsIcon == null) {
        break missingId;
      }

      id = R.id.paymentsPaidAmount;
      TextView paymentsPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentsPaidAmount == null) {
        break missingId;
      }

      id = R.id.paymentsPaidWith;
      TextView paymentsPaidWith = ViewBindings.findChildViewById(rootView, id);
      if (paymentsPaidWith == null) {
        break missingId;
      }

      id = R.id.paymentsRemainingBalance;
      TextView paymentsRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (paymentsRemainingBalance == null) {
        break missingId;
      }

      return new SingleScanExtraPaymentsItemBinding((RelativeLayout) rootView, paidWithRow,
          paymentsIcon, paymentsPaidAmount, paymentsPaidWith, paymentsRemainingBalance);
    }
    // id holds whichever of the four children was not found; for example, it is paymentsPaidWith
    // if the icon and paid amount exist but that view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
