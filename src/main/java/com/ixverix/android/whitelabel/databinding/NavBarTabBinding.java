/*
 * Binds the three child views of the nav bar tab layout after inflating that layout directly into
 * a caller-supplied parent, which becomes the binding's root. There is no detached inflate: the
 * parent is required and receives the layout's views at once.
 */
package com.ixverix.android.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.whitelabel.R;

public final class NavBarTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView alertCircle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private NavBarTabBinding(@NonNull View rootView, @NonNull ImageView alertCircle,
      @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.alertCircle = alertCircle;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check makes a null parent fail here with the message "parent" rather than
    // somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent. bind is then given the parent
    // itself, so the returned root is the caller's view and not one created from the layout.
    inflater.inflate(R.layout.nav_bar_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static NavBarTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alertCircle;
      ImageView alertCircle = ViewBindings.findChildViewById(rootView, id);
      if (alertCircle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any kind of parent can serve as the
      // root.
      return new NavBarTabBinding(rootView, alertCircle, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
