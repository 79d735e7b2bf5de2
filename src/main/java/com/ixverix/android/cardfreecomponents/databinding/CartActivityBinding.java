/*
 * Binds the cart_activity layout, rooted in a RelativeLayout, to typed fields for its header,
 * order and upsell containers, subtotal and action views. Every inflate path ends in bind, which
 * looks up twelve children in field order. bind either returns a binding with all of them set or
 * throws NullPointerException naming the first absent id. Each of the two upsell divider views is
 * wrapped by its own AdapterDividerBinding.bind call, so one binding type serves both ids.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

public final class CartActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addItems;

  @NonNull
  public final Button continueBtn;

  /**
   * A HeaderView from this library's views package, found by id and typed like the stock widgets.
   */
  @NonNull
  public final HeaderView header;

  @NonNull
  public final FrameLayout orderContainer;

  @NonNull
  public final TextView orderHeader;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View orderHeaderDivider;

  @NonNull
  public final TextView resetOrder;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final FrameLayout upsellContainer;

  @NonNull
  public final FrameLayout upsellContainer2;

  /**
   * upsellDivider and upsellDivider2 share a binding type but wrap separate views, so working
   * through one leaves the other untouched.
   */
  @NonNull
  public final AdapterDividerBinding upsellDivider;

  @NonNull
  public final AdapterDividerBinding upsellDivider2;

  private CartActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addItems,
      @NonNull Button continueBtn, @NonNull HeaderView header,
      @NonNull FrameLayout orderContainer, @NonNull TextView orderHeader,
      @NonNull View orderHeaderDivider, @NonNull TextView resetOrder, @NonNull TextView subtotal,
      @NonNull FrameLayout upsellContainer, @NonNull FrameLayout upsellContainer2,
      @NonNull AdapterDividerBinding upsellDivider, @NonNull AdapterDividerBinding upsellDivider2) {
    this.rootView = rootView;
    this.addItems = addItems;
    this.continueBtn = continueBtn;
    this.header = header;
    this.orderContainer = orderContainer;
    this.orderHeader = orderHeader;
    this.orderHeaderDivider = orderHeaderDivider;
    this.resetOrder = resetOrder;
    this.subtotal = subtotal;
    this.upsellContainer = upsellContainer;
    this.upsellContainer2 = upsellContainer2;
    this.upsellDivider = upsellDivider;
    this.upsellDivider2 = upsellDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields layout params suited to parent; false leaves attaching to the check
    // below.
    View root = inflater.inflate(R.layout.cart_activity, parent, false);
    // addView on a null parent throws NullPointerException, so a true attachToParent needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartActivityBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      id = R.id.addItems;
      LinearLayout addItems = ViewBindings.findChildViewById(rootView, id);
      if (addItems == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.header;
      // findChildViewById returns a generic type, so a view with this id that is not a HeaderView
      // fails here with ClassCastException rather than being reported as missing.
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.orderContainer;
      FrameLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.orderHeader;
      TextView orderHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderHeader == null) {
        break missingId;
      }

      id = R.id.orderHeaderDivider;
      View orderHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderDivider == null) {
        break missingId;
      }

      id = R.id.resetOrder;
      TextView resetOrder = ViewBindings.findChildViewById(rootView, id);
      if (resetOrder == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.upsellContainer;
      FrameLayout upsellContainer = ViewBindings.findChildViewById(rootView, id);
      if (upsellContainer == null) {
        break missingId;
      }

      id = R.id.upsellContainer2;
      FrameLayout upsellContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (upsellContainer2 == null) {
        break missingId;
      }

      id = R.id.upsellDivider;
      View upsellDivider = ViewBindings.findChildViewById(rootView, id);
      if (upsellDivider == null) {
        break missingId;
      }
      // The divider binding is built as soon as its view is found, so upsellDivider2 is looked up
      // only after this call returns.
      AdapterDividerBinding binding_upsellDivider = AdapterDividerBinding.bind(upsellDivider);

      id = R.id.upsellDivider2;
      View upsellDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (upsellDivider2 == null) {
        break missingId;
      }
      AdapterDividerBinding binding_upsellDivider2 = AdapterDividerBinding.bind(upsellDivider2);

      // The cast requires the inflated root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new CartActivityBinding((RelativeLayout) rootView, addItems, continueBtn, header,
          orderContainer, orderHeader, orderHeaderDivider, resetOrder, subtotal, upsellContainer,
          upsellContainer2, binding_upsellDivider, binding_upsellDivider2);
    }
    // Reached only via break; if subtotal were the first missing view, id would still equal
    // R.id.subtotal here and its resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
