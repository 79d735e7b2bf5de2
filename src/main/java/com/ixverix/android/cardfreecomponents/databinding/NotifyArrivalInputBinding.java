/*
 * Wraps a layout whose root is itself a CAFEditText, so the binding has no child fields and
 * getRoot returns the inflated text field directly.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;

public final class NotifyArrivalInputBinding implements ViewBinding {
  @NonNull
  private final CAFEditText rootView;

  private NotifyArrivalInputBinding(@NonNull CAFEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CAFEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyArrivalInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyArrivalInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_arrival_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyArrivalInputBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only argument error bind
    // raises itself. A root of another class fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotifyArrivalInputBinding((CAFEditText) rootView);
  }
}
