/*
 * Wraps an inflated delivery address row, a SwipeLayout root holding icon, text and action views,
 * and exposes each child as a typed final field. Callers get an instance through inflate, which
 * loads the delivery_address_item layout and hands its root to bind, or they call bind directly on
 * a view already inflated from that layout. bind looks up every required child by ID in a fixed
 * order and stops at the first one missing. It turns that ID into a resource name for the
 * exception message.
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
import com.daimajia.swipe.SwipeLayout;

public final class DeliveryAddressItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressType;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final LinearLayout rightWrapper;

  @NonNull
  public final TextView streetAddress;

  /**
   * Holds the same SwipeLayout object as rootView; bind fills both from a single cast of the root
   * view.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private DeliveryAddressItemBinding(@NonNull SwipeLayout rootView, @NonNull ImageView addressIcon,
      @NonNull TextView addressType, @NonNull ImageView arrow, @NonNull TextView cityStateZip,
      @NonNull ImageView delete, @NonNull ImageView edit, @NonNull RelativeLayout itemContainer,
      @NonNull LinearLayout rightWrapper, @NonNull TextView streetAddress,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressType = addressType;
    this.arrow = arrow;
    this.cityStateZip = cityStateZip;
    this.delete = delete;
    this.edit = edit;
    this.itemContainer = itemContainer;
    this.rightWrapper = rightWrapper;
    this.streetAddress = streetAddress;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag calls
   * parent.addView. The layout is always inflated with attach set to false, so the parent can
   * still supply layout parameters, and the root is added by hand afterwards.
   */
  @NonNull
  public static DeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so breaking out of this block leaves id
    // naming the first view not found. Checks run in this order, so if both delete and edit are
    // absent, the message names delete.
    missingId: {
      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressType;
      TextView addressType = ViewBindings.findChildViewById(rootView, id);
      if (addressType == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cityStateZip;
      TextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.right_wrapper;
      LinearLayout rightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rightWrapper == null) {
        break missingId;
      }

      id = R.id.streetAddress;
      TextView streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child search only looks beneath
      // rootView. A root that is not a SwipeLayout fails here with ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new DeliveryAddressItemBinding((SwipeLayout) rootView, addressIcon, addressType, arrow,
          cityStateZip, delete, edit, itemContainer, rightWrapper, streetAddress, swipeLayout);
    }
    // getResourceName turns the numeric ID into its package-qualified name, for example one ending
    // in id/right_wrapper, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
