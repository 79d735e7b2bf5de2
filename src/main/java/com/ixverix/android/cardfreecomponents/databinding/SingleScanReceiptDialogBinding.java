/*
 * Binds the single_scan_receipt_dialog layout, whose root is a FrameLayout, to twenty-one typed
 * child fields. inflate always builds the view tree detached, optionally adds it to a parent, and
 * then passes it to bind. bind looks up each child by id in a fixed order and either builds a
 * complete binding or throws, naming the first id it could not find. Apart from the views
 * themselves, no state is held.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

/**
 * The fields are final and filled only through the private constructor, so the set of views is
 * fixed once bind returns.
 */
public final class SingleScanReceiptDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressRow;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView discount;

  /**
   * discountDivider, taxDivider and tipDivider are typed as plain View, so bind accepts any view
   * class under those ids and checks only that they are present.
   */
  @NonNull
  public final View discountDivider;

  @NonNull
  public final LinearLayout discountRow;

  @NonNull
  public final LinearLayout extraPaymentsContainer;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final LinearLayout orderDateRow;

  @NonNull
  public final LinearLayout paidWithRow;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView tax;

  @NonNull
  public final View taxDivider;

  @NonNull
  public final LinearLayout taxRow;

  @NonNull
  public final TextView tip;

  @NonNull
  public final View tipDivider;

  @NonNull
  public final LinearLayout tipRow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * The argument order must match the call in bind. Since most parameters are TextView or
   * LinearLayout, a reordered call would still compile but would cross-wire fields.
   */
  private SingleScanReceiptDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressRow, @NonNull Button button, @NonNull LinearLayout container,
      @NonNull TextView discount, @NonNull View discountDivider, @NonNull LinearLayout discountRow,
      @NonNull LinearLayout extraPaymentsContainer, @NonNull TextView orderDate,
      @NonNull LinearLayout orderDateRow, @NonNull LinearLayout paidWithRow,
      @NonNull LinearLayout popupContainer, @NonNull TextView subtotal, @NonNull TextView tax,
      @NonNull View taxDivider, @NonNull LinearLayout taxRow, @NonNull TextView tip,
      @NonNull View tipDivider, @NonNull LinearLayout tipRow, @NonNull TextView title,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.address = address;
    this.addressRow = addressRow;
    this.button = button;
    this.container = container;
    this.discount = discount;
    this.discountDivider = discountDivider;
    this.discountRow = discountRow;
    this.extraPaymentsContainer = extraPaymentsContainer;
    this.orderDate = orderDate;
    this.orderDateRow = orderDateRow;
    this.paidWithRow = paidWithRow;
    this.popupContainer = popupContainer;
    this.subtotal = subtotal;
    this.tax = tax;
    this.taxDivider = taxDivider;
    this.taxRow = taxRow;
    this.tip = tip;
    this.tipDivider = tipDivider;
    this.tipRow = tipRow;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind was given, not a new view.
    return rootView;
  }

  @NonNull
  public static SingleScanReceiptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving it to the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleScanReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size LayoutParams for that parent while
    // deferring the attach to the explicit addView below.
    View root = inflater.inflate(R.layout.single_scan_receipt_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true; a null parent here throws
    // NullPointerException before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so a layout missing a view leaves the root added to parent when
    // bind throws.
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it is tried, so after a break the variable holds exactly the
   * id that failed.
   */
  @NonNull
  public static SingleScanReceiptDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressRow;
      LinearLayout addressRow = ViewBindings.findChildViewById(rootView, id);
      if (addressRow == null) {
        break missingId;
      }

      id = R.id.button;
      // Assigning to Button casts the lookup result, so a view under this id that is not a Button
      // throws ClassCastException rather than being reported as missing.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountDivider;
      // Because this variable is declared as View, only a missing child can end the block here,
      // not a type mismatch.
      View discountDivider = ViewBindings.findChildViewById(rootView, id);
      if (discountDivider == null) {
        break missingId;
      }

      id = R.id.discountRow;
      LinearLayout discountRow = ViewBindings.findChildViewById(rootView, id);
      if (discountRow == null) {
        break missingId;
      }

      id = R.id.extraPaymentsContainer;
      LinearLayout extraPaymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraPaymentsContainer == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderDateRow;
      LinearLayout orderDateRow = ViewBindings.findChildViewById(rootView, id);
      if (orderDateRow == null) {
        break missingId;
      }

      id = R.id.paidWithRow;
      LinearLayout paidWithRow = ViewBindings.findChildViewById(rootView, id);
      if (paidWithRow == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.taxDivider;
      View taxDivider = ViewBindings.findChildViewById(rootView, id);
      if (taxDivider == null) {
        break missingId;
      }

      id = R.id.taxRow;
      LinearLayout taxRow = ViewBindings.findChildViewById(rootView, id);
      if (taxRow == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tipDivider;
      View tipDivider = ViewBindings.findChildViewById(rootView, id);
      if (tipDivider == null) {
        break missingId;
      }

      id = R.id.tipRow;
      LinearLayout tipRow = ViewBindings.findChildViewById(rootView, id);
      if (tipRow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups succeeded, and the cast fails with
      // ClassCastException if the root is not a FrameLayout.
      return new SingleScanReceiptDialogBinding((FrameLayout) rootView, address, addressRow, button,
          container, discount, discountDivider, discountRow, extraPaymentsContainer, orderDate,
          orderDateRow, paidWithRow, popupContainer, subtotal, tax, taxDivider, taxRow, tip,
          tipDivider, tipRow, title, total);
    }
    // For example, if every view up to tax is found but taxDivider is missing, id is
    // R.id.taxDivider, and the message ends with that resource's package:id/taxDivider name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
