/*
 * Binds the state_selected_item layout, a RelativeLayout with three required children, to typed
 * fields. inflate builds the view detached, optionally adds it to a parent and then calls bind.
 * bind either returns a complete binding or throws, naming the first child id it could not find.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class StateSelectedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView label;

  /**
   * text1 is looked up through this module's R.id.text1, so the layout must use that id for the
   * view.
   */
  @NonNull
  public final TextView text1;

  private StateSelectedItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView label, @NonNull TextView text1) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.label = label;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only shapes the root's LayoutParams, and it
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.state_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateSelectedItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order arrow, label, text1. For example, if label is missing, id still
    // holds R.id.label when the block is left, and text1 is never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all three children are found, and it throws
      // ClassCastException for any other root type.
      return new StateSelectedItemBinding((RelativeLayout) rootView, arrow, label, text1);
    }
    // The failure surfaces as a NullPointerException carrying the full resource name rather than
    // as a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
