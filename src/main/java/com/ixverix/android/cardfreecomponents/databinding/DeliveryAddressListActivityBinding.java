/*
 * Binds the delivery address list screen, a LinearLayout root with a header, an address list, an
 * empty-state container, warning text and a button area, to typed final fields. inflate loads
 * delivery_address_list_activity and passes the root to bind; bind can also be called on a view
 * already built from that layout. Seven children are found by ID, and the first one missing aborts
 * binding with a NullPointerException that names it.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

public final class DeliveryAddressListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAddressButton;

  @NonNull
  public final ListView addressList;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Typed as a plain View, so the lookup accepts whatever view class the layout uses for this
   * divider.
   */
  @NonNull
  public final View buttonDivider;

  /**
   * Same object as rootView: bind assigns both from the root view itself.
   */
  @NonNull
  public final LinearLayout deliveryAddressRoot;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView fullAddressWarning;

  @NonNull
  public final HeaderView header;

  private DeliveryAddressListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAddressButton, @NonNull ListView addressList,
      @NonNull LinearLayout buttonContainer, @NonNull View buttonDivider,
      @NonNull LinearLayout deliveryAddressRoot, @NonNull LinearLayout empty,
      @NonNull TextView fullAddressWarning, @NonNull HeaderView header) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addressList = addressList;
    this.buttonContainer = buttonContainer;
    this.buttonDivider = buttonDivider;
    this.deliveryAddressRoot = deliveryAddressRoot;
    this.empty = empty;
    this.fullAddressWarning = fullAddressWarning;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root afterwards when asked, so a non-null
   * parent can lend layout parameters. Passing attachToParent as true requires a non-null parent.
   */
  @NonNull
  public static DeliveryAddressListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_address_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressListActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the ID of the first missing view. The
    // order here decides which view is reported when several are absent.
    missingId: {
      id = R.id.addAddressButton;
      Button addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.addressList;
      ListView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      // The root is taken by cast, not searched for, because findChildViewById looks only beneath
      // rootView. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout deliveryAddressRoot = (LinearLayout) rootView;

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fullAddressWarning;
      TextView fullAddressWarning = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressWarning == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new DeliveryAddressListActivityBinding((LinearLayout) rootView, addAddressButton,
          addressList, buttonContainer, buttonDivider, deliveryAddressRoot, empty,
          fullAddressWarning, header);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null; the resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
