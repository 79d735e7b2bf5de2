/*
 * Gives typed access to the order history screen built from the order_history_activity layout: a
 * LinearLayout root and three required children, the empty-list view, the header and the list.
 * Both inflate overloads create the view tree and pass its root to bind. bind finds each child by
 * ID in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.HeaderView;

public final class OrderHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ListView orderHistoryList;

  private OrderHistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyListView, @NonNull HeaderView header,
      @NonNull ListView orderHistoryList) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.header = header;
    this.orderHistoryList = orderHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes have nothing to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching happens
    // below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.order_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryActivityBinding bind(@NonNull View rootView) {
    // id always holds the view currently being looked up, so the code after the labelled block can
    // report which lookup failed. A break skips the return.
    int id;
    missingId: {
      id = R.id.emptyListView;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.orderHistoryList;
      ListView orderHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all lookups have succeeded.
      return new OrderHistoryActivityBinding((LinearLayout) rootView, emptyListView, header,
          orderHistoryList);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example ending in id/header when the header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
