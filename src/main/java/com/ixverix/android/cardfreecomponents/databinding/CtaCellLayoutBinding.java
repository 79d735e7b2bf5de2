/*
 * Binds four child views of cta_cell_layout into a typed object whose root is the parent the
 * layout was inflated into, not a view of its own. inflate adds the layout's content into the
 * given parent and then binds against that parent, so getRoot returns the caller's ViewGroup.
 */
package com.ixverix.android.cardfreecomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.android.cardfreecomponents.R;

public final class CtaCellLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView text;

  private CtaCellLayoutBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView secondaryText, @NonNull ImageView startIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.secondaryText = secondaryText;
    this.startIcon = startIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This binding has no parentless inflate, because the content goes straight into parent. A
    // null parent is therefore rejected up front with a NullPointerException whose message is
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and its return value is ignored. bind runs on
    // parent itself, so each call adds another copy of the content, and the lookups search the
    // whole of parent.
    inflater.inflate(R.layout.cta_cell_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CtaCellLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so bind accepts a parent of
      // any type.
      return new CtaCellLayoutBinding(rootView, icon, secondaryText, startIcon, text);
    }
    // id holds the first failed lookup, checked in the order icon, secondaryText, startIcon, text.
    // If icon is missing, for example, only icon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
