/*
 * Holds typed references to the ten named descendants of the group_order_invite_layout resource
 * and its RelativeLayout root. inflate creates the tree and passes it to bind. bind finds each
 * descendant by id in a fixed order and builds the binding only if none is missing; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;

public final class GroupOrderInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button browse;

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
  public final ImageButton copy;

  @NonNull
  public final CAFEditText link;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final ImageButton share;

  /**
   * Order must match bind's call. browse and cancel are both Button, and copy and share are both
   * ImageButton, so swapping either pair would still compile.
   */
  private GroupOrderInviteLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button browse,
      @NonNull Button cancel, @NonNull ImageView close, @NonNull ConstraintLayout container,
      @NonNull LinearLayout contents, @NonNull FrameLayout contentsContainer,
      @NonNull ImageButton copy, @NonNull CAFEditText link, @NonNull LinearLayout linkContainer,
      @NonNull ImageButton share) {
    this.rootView = rootView;
    this.browse = browse;
    this.cancel = cancel;
    this.close = close;
    this.container = container;
    this.contents = contents;
    this.contentsContainer = contentsContainer;
    this.copy = copy;
    this.link = link;
    this.linkContainer = linkContainer;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOrderInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOrderInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching is done only by the explicit addView below; parent, if
    // any, just supplies LayoutParams.
    View root = inflater.inflate(R.layout.group_order_invite_layout, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOrderInviteLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it is the id that returned null.
    int id;
    missingId: {
      id = R.id.browse;
      Button browse = ViewBindings.findChildViewById(rootView, id);
      if (browse == null) {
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

      id = R.id.copy;
      ImageButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.link;
      CAFEditText link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.linkContainer;
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root is cast to RelativeLayout only at
      // this point.
      return new GroupOrderInviteLayoutBinding((RelativeLayout) rootView, browse, cancel, close,
          container, contents, contentsContainer, copy, link, linkContainer, share);
    }
    // For example, with every view present except share, nine lookups pass and id here is
    // R.id.share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
