/*
 * Binds the payment_list_activity layout, whose root is a LinearLayout, to a header view and a
 * FrameLayout container. inflate inflates the layout and passes the root to bind, which looks up
 * both children by id and throws an exception naming the first one that is missing.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

public final class PaymentListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final FrameLayout paymentPickerContainer;

  private PaymentListActivityBinding(@NonNull LinearLayout rootView, @NonNull HeaderView header,
      @NonNull FrameLayout paymentPickerContainer) {
    this.rootView = rootView;
    this.header = header;
    this.paymentPickerContainer = paymentPickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attach false plus the manual addView keeps root as the new
    // LinearLayout rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // header is checked before paymentPickerContainer, so when both are missing the exception
    // names header's id.
    missingId: {
      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.paymentPickerContainer;
      FrameLayout paymentPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentPickerContainer == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups pass. A root of another type therefore
      // throws ClassCastException rather than the missing-view error.
      return new PaymentListActivityBinding((LinearLayout) rootView, header,
          paymentPickerContainer);
    }
    // Reachable only through a break, with id still holding the lookup that failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
