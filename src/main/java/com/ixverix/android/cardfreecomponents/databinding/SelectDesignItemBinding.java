/*
 * Gives typed references to the two ImageViews of the select_design_item layout under a
 * RelativeLayout root. The inflate overloads create the tree, and bind checks design and then
 * designCheck before building the binding.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class SelectDesignItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView design;

  @NonNull
  public final ImageView designCheck;

  private SelectDesignItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView design,
      @NonNull ImageView designCheck) {
    this.rootView = rootView;
    this.design = design;
    this.designCheck = designCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDesignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDesignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the RelativeLayout root, not parent, is returned and bound; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.select_design_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDesignItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.design;
      ImageView design = ViewBindings.findChildViewById(rootView, id);
      if (design == null) {
        break missingId;
      }

      // Only reached once design was found, so if both views are absent the error names
      // R.id.design.
      id = R.id.designCheck;
      ImageView designCheck = ViewBindings.findChildViewById(rootView, id);
      if (designCheck == null) {
        break missingId;
      }

      // Both image views must exist and the root must be a RelativeLayout; otherwise a
      // NullPointerException or ClassCastException is thrown instead of a binding.
      return new SelectDesignItemBinding((RelativeLayout) rootView, design, designCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
