/*
 * Wraps the adapter_divider layout. Its LinearLayoutCompat root is the only bound view, so getRoot
 * and dividerRoot return the same object.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixverix.android.cardfreecomponents.R;

public final class AdapterDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat dividerRoot;

  private AdapterDividerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat dividerRoot) {
    this.rootView = rootView;
    this.dividerRoot = dividerRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // it without adding the view, and addView then attaches it only when asked. With no parent,
    // the root's layout_ attributes are dropped.
    View root = inflater.inflate(R.layout.adapter_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is cast directly, so a view of another type throws ClassCastException.
    LinearLayoutCompat dividerRoot = (LinearLayoutCompat) rootView;

    return new AdapterDividerBinding((LinearLayoutCompat) rootView, dividerRoot);
  }
}
