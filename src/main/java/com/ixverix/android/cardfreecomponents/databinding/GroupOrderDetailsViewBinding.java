/*
 * Holds typed references to the views of the group_order_details_view resource, whose root is a
 * LinearLayout. One included layout is kept as its own nested binding. bind looks up each required
 * descendant by id in a fixed order. The hostLabel view is found as a plain View and wrapped by
 * GroupOrderItemLabelBinding.bind before the remaining lookups run. The private constructor is
 * reached only when every lookup succeeded; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.StaticListView;

public final class GroupOrderDetailsViewBinding implements ViewBinding {
  /**
   * The LinearLayout bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emptyButton;

  @NonNull
  public final LinearLayout groupMemberHeader;

  @NonNull
  public final ImageView groupMemberHeaderArrow;

  @NonNull
  public final TextView groupMemberHeaderLabel;

  @NonNull
  public final LinearLayout groupMemberItemsContainer;

  @NonNull
  public final LinearLayout groupMemberNoMembersContainer;

  @NonNull
  public final LinearLayout hostItemsEmpty;

  @NonNull
  public final StaticListView hostItemsList;

  @NonNull
  public final LinearLayout hostItemsSubtotal;

  /**
   * Holds the nested binding built from the view with id hostLabel, not that view itself.
   */
  @NonNull
  public final GroupOrderItemLabelBinding hostLabel;

  @NonNull
  public final LinearLayout hostOrderContainer;

  @NonNull
  public final TextView hostSubtotal;

  @NonNull
  public final Button inviteButton;

  /**
   * Argument order must follow bind's return call. Six of the child parameters are LinearLayout
   * and two are Button, so a swap among them would compile unnoticed.
   */
  private GroupOrderDetailsViewBinding(@NonNull LinearLayout rootView, @NonNull Button emptyButton,
      @NonNull LinearLayout groupMemberHeader, @NonNull ImageView groupMemberHeaderArrow,
      @NonNull TextView groupMemberHeaderLabel, @NonNull LinearLayout groupMemberItemsContainer,
      @NonNull LinearLayout groupMemberNoMembersContainer, @NonNull LinearLayout hostItemsEmpty,
      @NonNull StaticListView hostItemsList, @NonNull LinearLayout hostItemsSubtotal,
      @NonNull GroupOrderItemLabelBinding hostLabel, @NonNull LinearLayout hostOrderContainer,
      @NonNull TextView hostSubtotal, @NonNull Button inviteButton) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.groupMemberHeader = groupMemberHeader;
    this.groupMemberHeaderArrow = groupMemberHeaderArrow;
    this.groupMemberHeaderLabel = groupMemberHeaderLabel;
    this.groupMemberItemsContainer = groupMemberItemsContainer;
    this.groupMemberNoMembersContainer = groupMemberNoMembersContainer;
    this.hostItemsEmpty = hostItemsEmpty;
    this.hostItemsList = hostItemsList;
    this.hostItemsSubtotal = hostItemsSubtotal;
    this.hostLabel = hostLabel;
    this.hostOrderContainer = hostOrderContainer;
    this.hostSubtotal = hostSubtotal;
    this.inviteButton = inviteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only shapes the root's LayoutParams, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.group_order_details_view, parent, false);
    // parent must be non-null whenever this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOrderDetailsViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the throw after the block can name the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.emptyButton;
      Button emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.groupMemberHeader;
      LinearLayout groupMemberHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberHeader == null) {
        break missingId;
      }

      id = R.id.groupMemberHeaderArrow;
      ImageView groupMemberHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberHeaderArrow == null) {
        break missingId;
      }

      id = R.id.groupMemberHeaderLabel;
      TextView groupMemberHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberHeaderLabel == null) {
        break missingId;
      }

      id = R.id.groupMemberItemsContainer;
      LinearLayout groupMemberItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberItemsContainer == null) {
        break missingId;
      }

      id = R.id.groupMemberNoMembersContainer;
      LinearLayout groupMemberNoMembersContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberNoMembersContainer == null) {
        break missingId;
      }

      id = R.id.hostItemsEmpty;
      LinearLayout hostItemsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (hostItemsEmpty == null) {
        break missingId;
      }

      id = R.id.hostItemsList;
      StaticListView hostItemsList = ViewBindings.findChildViewById(rootView, id);
      if (hostItemsList == null) {
        break missingId;
      }

      id = R.id.hostItemsSubtotal;
      LinearLayout hostItemsSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (hostItemsSubtotal == null) {
        break missingId;
      }

      id = R.id.hostLabel;
      // Typed as View because it is only handed to the nested bind. The null check here still
      // catches a missing include under this id.
      View hostLabel = ViewBindings.findChildViewById(rootView, id);
      if (hostLabel == null) {
        break missingId;
      }
      // Runs before the hostOrderContainer, hostSubtotal and inviteButton lookups, so anything
      // this nested bind throws escapes before those views are checked and never reaches this
      // method's own throw.
      GroupOrderItemLabelBinding binding_hostLabel = GroupOrderItemLabelBinding.bind(hostLabel);

      id = R.id.hostOrderContainer;
      LinearLayout hostOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (hostOrderContainer == null) {
        break missingId;
      }

      id = R.id.hostSubtotal;
      TextView hostSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (hostSubtotal == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      // The root is cast here, after all thirteen lookups. The constructor receives the nested
      // binding in place of the raw hostLabel view.
      return new GroupOrderDetailsViewBinding((LinearLayout) rootView, emptyButton,
          groupMemberHeader, groupMemberHeaderArrow, groupMemberHeaderLabel,
          groupMemberItemsContainer, groupMemberNoMembersContainer, hostItemsEmpty, hostItemsList,
          hostItemsSubtotal, binding_hostLabel, hostOrderContainer, hostSubtotal, inviteButton);
    }
    // For example, if only inviteButton is absent, twelve lookups pass, id is R.id.inviteButton,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
