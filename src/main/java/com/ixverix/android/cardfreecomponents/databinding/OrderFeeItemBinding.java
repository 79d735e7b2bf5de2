/*
 * Binds the two text views of the order_fee_item layout, feeCost and feeName. Unlike the other
 * bindings, inflate attaches the layout straight to a required parent and binds against that
 * parent, so the binding's root is the parent itself.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class OrderFeeItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView feeCost;

  @NonNull
  public final TextView feeName;

  private OrderFeeItemBinding(@NonNull View rootView, @NonNull TextView feeCost,
      @NonNull TextView feeName) {
    this.rootView = rootView;
    this.feeCost = feeCost;
    this.feeName = feeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Backs up the @NonNull annotation, which callers can ignore, and fails before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout and returns parent, so
    // bind searches the whole parent. If the parent already holds views with these IDs, the
    // lookups may return those instead of the newly added ones.
    inflater.inflate(R.layout.order_fee_item, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderFeeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same labeled-block pattern as the other bindings: id names the first view not found when the
    // block is left by a break.
    missingId: {
      id = R.id.feeCost;
      TextView feeCost = ViewBindings.findChildViewById(rootView, id);
      if (feeCost == null) {
        break missingId;
      }

      id = R.id.feeName;
      TextView feeName = ViewBindings.findChildViewById(rootView, id);
      if (feeName == null) {
        break missingId;
      }

      return new OrderFeeItemBinding(rootView, feeCost, feeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
