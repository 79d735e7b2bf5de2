/*
 * Binds the country_dropdown_item layout, whose root is a single TextView; bind does no id lookups
 * and uses the root for both the root and the text1 field.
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

@SuppressWarnings("all")
public final class CountryDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * text1 is the same object as the root, not a child view.
   */
  @NonNull
  public final TextView text1;

  private CountryDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no child to look up, so bind only checks the argument and casts it.
   */
  @NonNull
  public static CountryDropdownItemBinding bind(@NonNull View rootView) {
    // This check stands in for the missing-view check the other bindings get from their lookups,
    // so a null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView text1 = (TextView) rootView;
    return new CountryDropdownItemBinding((TextView) rootView, text1);
  }
}
