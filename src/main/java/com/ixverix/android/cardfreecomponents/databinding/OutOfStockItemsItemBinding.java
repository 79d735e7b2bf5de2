/*
 * Binds the out_of_stock_items_item layout, whose whole content is a single TextView. The root and
 * the name field are the same object. inflate delegates to bind, which does no child lookups and
 * only casts the root.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixverix.android.cardfreecomponents.R;

public final class OutOfStockItemsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private OutOfStockItemsItemBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfStockItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfStockItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.out_of_stock_items_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfStockItemsItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would produce a binding whose
    // fields are both null instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name and rootView point to one view, so text set through either shows in the same place. A
    // root that is not a TextView throws ClassCastException here.
    TextView name = (TextView) rootView;

    return new OutOfStockItemsItemBinding((TextView) rootView, name);
  }
}
