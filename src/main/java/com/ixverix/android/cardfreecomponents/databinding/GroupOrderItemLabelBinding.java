package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

/**
 * Holds the views of group_order_item_label: one group member's initial, name, host tag, subtotal
 * and remove button.
 */
public final class GroupOrderItemLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupOrderSubtotal;

  @NonNull
  public final TextView hostTag;

  @NonNull
  public final TextView initial;

  @NonNull
  public final TextView name;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final TextView removeButton;

  private GroupOrderItemLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupOrderSubtotal, @NonNull TextView hostTag, @NonNull TextView initial,
      @NonNull TextView name, @NonNull View nameDivider, @NonNull TextView removeButton) {
    this.rootView = rootView;
    this.groupOrderSubtotal = groupOrderSubtotal;
    this.hostTag = hostTag;
    this.initial = initial;
    this.name = name;
    this.nameDivider = nameDivider;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOrderItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOrderItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_order_item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOrderItemLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupOrderSubtotal;
      TextView groupOrderSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderSubtotal == null) {
        break missingId;
      }

      id = R.id.hostTag;
      TextView hostTag = ViewBindings.findChildViewById(rootView, id);
      if (hostTag == null) {
        break missingId;
      }

      id = R.id.initial;
      TextView initial = ViewBindings.findChildViewById(rootView, id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameDivider;
      View nameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameDivider == null) {
        break missingId;
      }

      id = R.id.removeButton;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      return new GroupOrderItemLabelBinding((LinearLayout) rootView, groupOrderSubtotal, hostTag,
          initial, name, nameDivider, removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
