/*
 * Holds typed references to the twelve named descendants of the group_order_checkout_layout
 * resource plus its RelativeLayout root. inflate builds the view tree and then runs bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only when all are
 * present. Otherwise the first absent id ends the lookup with a NullPointerException carrying that
 * id's resource name. Apart from rootView, every field is a descendant found by id.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.GroupOrderDetailsView;

public final class GroupOrderCheckoutLayoutBinding implements ViewBinding {
  /**
   * Holds the view bind received. It is cast to RelativeLayout only when the constructor call is
   * built, so a root of another type fails after every child lookup has already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final FrameLayout contentsContainer;

  @NonNull
  public final GroupOrderDetailsView groupOrderDetails;

  @NonNull
  public final TextView orderSubtotal;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final Button submit;

  @NonNull
  public final LinearLayout subtotalContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Argument order must match the call in bind. bottomContainer, contents and subtotalContainer
   * are all LinearLayout, and cancel and submit are both Button, so a swap among them would still
   * compile.
   */
  private GroupOrderCheckoutLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull Button cancel, @NonNull ImageView close,
      @NonNull ConstraintLayout container, @NonNull LinearLayout contents,
      @NonNull FrameLayout contentsContainer, @NonNull GroupOrderDetailsView groupOrderDetails,
      @NonNull TextView orderSubtotal, @NonNull ScrollView scroller, @NonNull Button submit,
      @NonNull LinearLayout subtotalContainer, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cancel = cancel;
    this.close = close;
    this.container = container;
    this.contents = contents;
    this.contentsContainer = contentsContainer;
    this.groupOrderDetails = groupOrderDetails;
    this.orderSubtotal = orderSubtotal;
    this.scroller = scroller;
    this.submit = submit;
    this.subtotalContainer = subtotalContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOrderCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOrderCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control; parent, when given, only decides
    // the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.group_order_checkout_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOrderCheckoutLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      // Each lookup below follows one pattern: set id, search the descendants, and break on null.
      // The views are looked up in the same order as the constructor's parameters.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contents;
      LinearLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.contentsContainer;
      FrameLayout contentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      id = R.id.groupOrderDetails;
      GroupOrderDetailsView groupOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderDetails == null) {
        break missingId;
      }

      id = R.id.orderSubtotal;
      TextView orderSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (orderSubtotal == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.subtotalContainer;
      LinearLayout subtotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtotalContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast here, after all twelve lookups, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-id error.
      return new GroupOrderCheckoutLayoutBinding((RelativeLayout) rootView, bottomContainer, cancel,
          close, container, contents, contentsContainer, groupOrderDetails, orderSubtotal, scroller,
          submit, subtotalContainer, swipeRefresh);
    }
    // For example, if scroller is the first lookup to return null, id is R.id.scroller and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
