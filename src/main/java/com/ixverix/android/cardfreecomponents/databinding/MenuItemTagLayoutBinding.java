/*
 * Wraps the menu_item_tag_layout layout, whose root is itself a single TextView with no children
 * to look up, so bind only checks and casts that root.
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

public final class MenuItemTagLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Only bind calls this, after its null check.
   */
  private MenuItemTagLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemTagLayoutBinding bind(@NonNull View rootView) {
    // There is no child ID to report here, so a null root fails with the parameter name as the
    // message; a root that is not a TextView fails with ClassCastException on the return line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuItemTagLayoutBinding((TextView) rootView);
  }
}
