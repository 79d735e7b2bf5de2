/*
 * Ties the views of the order_details_fragment layout to typed fields, so callers can reach them
 * without their own findViewById calls. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind called directly on a view tree the caller
 * already holds. bind looks up every required ID under the root in a fixed order and stops at the
 * first one it cannot find, throwing an exception that names that ID. So an instance exists only
 * when all thirty-six child views were found. The root must itself be a LinearLayout, and getRoot
 * returns that same object.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.GroupOrderDetailsView;
import com.ixverix.android.cardfreecomponents.views.StaticListView;

/**
 * Implements ViewBinding, so any code that needs only getRoot can accept it. The private
 * constructor sets every view field once, and the fields are final.
 */
public final class OrderDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its static type is LinearLayout because bind casts
   * the passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountPaidContainer;

  @NonNull
  public final TextView amountPaidText;

  @NonNull
  public final TextView deliveryChargeLabel;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final LinearLayout deliveryFeeRow;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final LinearLayout feeContainer;

  /**
   * groupOrderDetails and orderItemsList use view classes from this library's views package, so
   * bind also requires the layout to hold those classes, or subclasses of them, at these IDs.
   */
  @NonNull
  public final GroupOrderDetailsView groupOrderDetails;

  /**
   * Declared as a plain View, so any widget type under this ID satisfies bind, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View orderDivider;

  @NonNull
  public final LinearLayout orderFeesContainer;

  @NonNull
  public final LinearLayout orderHeader;

  @NonNull
  public final StaticListView orderItemsList;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final LinearLayout pricesContainer;

  @NonNull
  public final TextView removeOffer;

  @NonNull
  public final TextView serviceCharge;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final LinearLayout shippingContainer;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView surcharge;

  @NonNull
  public final LinearLayout surchargeContainer;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxAndFee;

  @NonNull
  public final LinearLayout taxAndFeeContainer;

  @NonNull
  public final ImageView taxArrow;

  @NonNull
  public final LinearLayout taxContainer;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView tip;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final View totalsDivider;

  @NonNull
  public final TextView utensils;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once it
   * exists. Parameters follow the alphabetical order of the fields and of the lookups in bind.
   * Many of them share a type, so swapping two TextView or LinearLayout arguments still compiles;
   * keep the order when adding a view.
   */
  private OrderDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountPaidContainer, @NonNull TextView amountPaidText,
      @NonNull TextView deliveryChargeLabel, @NonNull TextView deliveryFee,
      @NonNull LinearLayout deliveryFeeRow, @NonNull TextView discount,
      @NonNull LinearLayout discountContainer, @NonNull TextView discountLabel,
      @NonNull LinearLayout feeContainer, @NonNull GroupOrderDetailsView groupOrderDetails,
      @NonNull View orderDivider, @NonNull LinearLayout orderFeesContainer,
      @NonNull LinearLayout orderHeader, @NonNull StaticListView orderItemsList,
      @NonNull TextView orderNumber, @NonNull TextView orderTime,
      @NonNull LinearLayout pricesContainer, @NonNull TextView removeOffer,
      @NonNull TextView serviceCharge, @NonNull TextView shipping,
      @NonNull LinearLayout shippingContainer, @NonNull TextView subtotal,
      @NonNull TextView surcharge, @NonNull LinearLayout surchargeContainer, @NonNull TextView tax,
      @NonNull TextView taxAndFee, @NonNull LinearLayout taxAndFeeContainer,
      @NonNull ImageView taxArrow, @NonNull LinearLayout taxContainer, @NonNull TextView taxLabel,
      @NonNull TextView tip, @NonNull LinearLayout tipContainer, @NonNull TextView total,
      @NonNull LinearLayout totalContainer, @NonNull View totalsDivider,
      @NonNull TextView utensils) {
    // Only stores references; no view is read or changed here.
    this.rootView = rootView;
    this.amountPaidContainer = amountPaidContainer;
    this.amountPaidText = amountPaidText;
    this.deliveryChargeLabel = deliveryChargeLabel;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeRow = deliveryFeeRow;
    this.discount = discount;
    this.discountContainer = discountContainer;
    this.discountLabel = discountLabel;
    this.feeContainer = feeContainer;
    this.groupOrderDetails = groupOrderDetails;
    this.orderDivider = orderDivider;
    this.orderFeesContainer = orderFeesContainer;
    this.orderHeader = orderHeader;
    this.orderItemsList = orderItemsList;
    this.orderNumber = orderNumber;
    this.orderTime = orderTime;
    this.pricesContainer = pricesContainer;
    this.removeOffer = removeOffer;
    this.serviceCharge = serviceCharge;
    this.shipping = shipping;
    this.shippingContainer = shippingContainer;
    this.subtotal = subtotal;
    this.surcharge = surcharge;
    this.surchargeContainer = surchargeContainer;
    this.tax = tax;
    this.taxAndFee = taxAndFee;
    this.taxAndFeeContainer = taxAndFeeContainer;
    this.taxArrow = taxArrow;
    this.taxContainer = taxContainer;
    this.taxLabel = taxLabel;
    this.tip = tip;
    this.tipContainer = tipContainer;
    this.total = total;
    this.totalContainer = totalContainer;
    this.totalsDivider = totalsDivider;
    this.utensils = utensils;
  }

  /**
   * Returns the LinearLayout that was passed to bind, narrowed from the View return type declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root have no container to
   * build LayoutParams from; use the three-argument form when the parent is known.
   */
  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so that LayoutInflater returns the new root rather than the
    // parent, while a non-null parent still supplies LayoutParams for it; attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.order_details_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout that contains all the required IDs, including
   * one inflated elsewhere.
   */
  @NonNull
  public static OrderDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup breaks out of this labeled block, id
    // still holds the ID that was not found. Reaching the end of the block means every view was
    // found, and the method returns there instead. The label shares its name with the String local
    // below, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.amountPaidContainer;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // type under this ID throws ClassCastException here rather than the missing-view exception.
      LinearLayout amountPaidContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidContainer == null) {
        break missingId;
      }

      id = R.id.amountPaidText;
      TextView amountPaidText = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidText == null) {
        break missingId;
      }

      id = R.id.deliveryChargeLabel;
      TextView deliveryChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeLabel == null) {
        break missingId;
      }

      id = R.id.deliveryFee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.deliveryFeeRow;
      LinearLayout deliveryFeeRow = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeRow == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.feeContainer;
      LinearLayout feeContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeContainer == null) {
        break missingId;
      }

      id = R.id.groupOrderDetails;
      GroupOrderDetailsView groupOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderDetails == null) {
        break missingId;
      }

      id = R.id.orderDivider;
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.orderFeesContainer;
      LinearLayout orderFeesContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderFeesContainer == null) {
        break missingId;
      }

      id = R.id.orderHeader;
      LinearLayout orderHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderHeader == null) {
        break missingId;
      }

      id = R.id.orderItemsList;
      StaticListView orderItemsList = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsList == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.pricesContainer;
      LinearLayout pricesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricesContainer == null) {
        break missingId;
      }

      id = R.id.removeOffer;
      TextView removeOffer = ViewBindings.findChildViewById(rootView, id);
      if (removeOffer == null) {
        break missingId;
      }

      id = R.id.serviceCharge;
      TextView serviceCharge = ViewBindings.findChildViewById(rootView, id);
      if (serviceCharge == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shippingContainer;
      LinearLayout shippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingContainer == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.surcharge;
      TextView surcharge = ViewBindings.findChildViewById(rootView, id);
      if (surcharge == null) {
        break missingId;
      }

      id = R.id.surchargeContainer;
      LinearLayout surchargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (surchargeContainer == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.taxAndFee;
      TextView taxAndFee = ViewBindings.findChildViewById(rootView, id);
      if (taxAndFee == null) {
        break missingId;
      }

      id = R.id.taxAndFeeContainer;
      LinearLayout taxAndFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxAndFeeContainer == null) {
        break missingId;
      }

      id = R.id.taxArrow;
      ImageView taxArrow = ViewBindings.findChildViewById(rootView, id);
      if (taxArrow == null) {
        break missingId;
      }

      id = R.id.taxContainer;
      LinearLayout taxContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxContainer == null) {
        break missingId;
      }

      id = R.id.taxLabel;
      TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. If both tip and total are absent,
      // this lookup fails first, the message names tip, and total is never looked up.
      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tipContainer;
      LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalContainer;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.totalsDivider;
      View totalsDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalsDivider == null) {
        break missingId;
      }

      id = R.id.utensils;
      TextView utensils = ViewBindings.findChildViewById(rootView, id);
      if (utensils == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. It runs only after all 36 lookups succeed,
      // so a root of another type that does hold every ID fails here with ClassCastException.
      return new OrderDetailsFragmentBinding((LinearLayout) rootView, amountPaidContainer,
          amountPaidText, deliveryChargeLabel, deliveryFee, deliveryFeeRow, discount,
          discountContainer, discountLabel, feeContainer, groupOrderDetails, orderDivider,
          orderFeesContainer, orderHeader, orderItemsList, orderNumber, orderTime, pricesContainer,
          removeOffer, serviceCharge, shipping, shippingContainer, subtotal, surcharge,
          surchargeContainer, tax, taxAndFee, taxAndFeeContainer, taxArrow, taxContainer, taxLabel,
          tip, tipContainer, total, totalContainer, totalsDivider, utensils);
    }
    // getResourceName gives the "package:type/entry" form, so a missing tip view produces a
    // message ending in ":id/tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
